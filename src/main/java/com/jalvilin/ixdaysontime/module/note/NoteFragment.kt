/*
 * Lists notes in a one-column grid and adds new notes from a dialog, stamped with today's date.
 * Each row can delete its note, the list is searched as the query field changes, and measuring
 * tools are launched by their position. Both all notes and search results go through showNotes
 * into one adapter, which keeps a single observed LiveData in shownNotes. initView binds the
 * layout, then shows viewModel.noteList before the search listener is added.
 */
package com.jalvilin.ixdaysontime.module.note

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agenda.db.NoteBean
import app.navigation.MeasureNavigator
import app.tools.ToolLauncher
import app.util.toast
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.jalvilin.ixdaysontime.R
import com.jalvilin.ixdaysontime.databinding.FragmentNoteBinding
import com.jalvilin.ixdaysontime.databinding.ItemNoteBinding
import com.jalvilin.ixdaysontime.util.DialogHelper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NoteFragment : BaseVMFragment<FragmentNoteBinding, NoteViewModel>() {

    private val mViewModel by viewModel<NoteViewModel>()

    override val viewModel: NoteViewModel get() = mViewModel

    /**
     * Built lazily once, so the list of all notes and the search results feed the same adapter.
     */
    private val adapter by lazy {
        object : CommonAdapter<NoteBean>(ListHelper.createItemCallback(), 19) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_note
            }

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val bean = getItem(position)
                val binding = holder.binding as ItemNoteBinding
                // The listener is set again on every bind, replacing the earlier one, so a
                // recycled row deletes the note it currently shows.
                binding.imageDelete.setOnClickListener {
                    viewModel.deleteNote(bean)
                    toast("删除成功")
                }
            }
        }
    }

    /**
     * Holds the LiveData being observed now, or null until setupRecyclerView first calls
     * showNotes, so that showNotes can detach the previous source.
     */
    private var shownNotes: LiveData<List<NoteBean>>? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()
        setupSearch()
    }


    fun showAddNoteDialog(view: View) {
        // The date is formatted once, when the dialog opens, as yyyy-MM-dd in the device locale. A
        // note saved after midnight therefore keeps the day on which the dialog was opened.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val time = dateFormat.format(Date())
        DialogHelper.showNotesDialog(requireActivity()) { title, content ->
            viewModel.insertNote(NoteBean(title = title, content = content, time = time))
        }
    }

    fun onToolSelected(position: Int) {
        // Positions 0 to 7 map in order to compass, ruler, angle, mirror, SOS, flashlight, level
        // and decibel. Any other position is ignored.
        when (position) {
            0 -> {
                MeasureNavigator.openCompass(requireContext())
            }

            1 -> {
                MeasureNavigator.openRulerMeasure(requireContext())
            }

            2 -> {
                MeasureNavigator.openAngleMeasure(requireContext())
            }

            3 -> {
                ToolLauncher.startMirror(requireContext())
            }

            4 -> {
                ToolLauncher.startSos(requireContext())
            }

            5 -> {
                MeasureNavigator.openFlashLight(requireContext())
            }

            6 -> {
                MeasureNavigator.openLevelMeasure(requireContext())
            }

            7 -> {
                MeasureNavigator.openDecibelMeasure(requireContext())
            }

            else -> {
            }
        }
    }

    private fun setupSearch() {
        mViewBinding.edtQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, asks for a fresh search. The LiveData
                // passed to the callback replaces whichever list was shown before.
                val query = s.toString()
                viewModel.searchNotes(query) {
                    showNotes(it)
                }
            }
        })
    }


    private fun setupRecyclerView() {
        val binding = mViewBinding
        // A span count of 1 lays the notes out as a single vertical column.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        showNotes(viewModel.noteList)
    }

    /**
     * Shows the notes of [notes], the latest search's (all notes at first), and stops showing the
     * ones shown before, so a change to the notes cannot bring back an earlier search's list.
     */
    private fun showNotes(notes: LiveData<List<NoteBean>>) {
        // This drops every observer that viewLifecycleOwner registered on the old LiveData before
        // the new one is observed.
        shownNotes?.removeObservers(viewLifecycleOwner)
        shownNotes = notes
        notes.observe(viewLifecycleOwner) { noteList ->
            adapter.submitList(noteList)
        }
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }
}
