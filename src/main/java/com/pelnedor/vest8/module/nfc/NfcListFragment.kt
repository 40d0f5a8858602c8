/*
 * Shows the saved NFC cards as a one-column list, with no paging or preloading, backed by
 * NfcListViewModel. Clicks on a row's child views open the add, rename, delete, slide-menu and use
 * actions. initView wires up the binding and the callback before the first refresh, and every
 * resume reloads the list so it follows changes made on other screens. When a load comes back
 * empty, the view model calls onEmpty, which hooks up the add-card button in the custom empty
 * layout.
 */
package com.pelnedor.vest8.module.nfc

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.EventBusUtil
import com.pelnedor.vest8.R
import com.pelnedor.vest8.data.adapter.showEditDialog
import com.pelnedor.vest8.data.adapter.showHintDialog
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.databinding.PelnedorVest8NfcListFragmentListBinding
import com.pelnedor.vest8.module.base.MYBaseListFragment
import com.pelnedor.vest8.view.LeftSlideView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import pagestate.PageState

class NfcListFragment : MYBaseListFragment<PelnedorVest8NfcListFragmentListBinding, NfcListViewModel, ToolNfcDataTable>(),
    NfcListViewModel.Callback {


    companion object {
        fun newInstance(fragmentManager: FragmentManager): Fragment {
            // Builds the fragment through the manager's fragment factory and gives it an empty
            // arguments bundle, so the view model gets a non-null bundle and topStatus reads
            // false.
            return fragmentManager.fragmentFactory.instantiate(
                NfcListFragment::class.java.classLoader,
                NfcListFragment::class.java.name
            ).apply {
                arguments = Bundle()
            }
        }

        fun openAsTop(obj: Any) {
            // Starts the fragment through EventBusUtil with topStatus set to true; the view model
            // reads a key of that same name from its bundle.
            EventBusUtil.with(obj)
                .put("topStatus", true).startFragment(NfcListFragment::class.java)
        }
    }

    // The fragment arguments are handed to the view model as its bundle
    override val viewModel: NfcListViewModel by viewModel { parametersOf(arguments) }

    override fun getEmptyViewConfig(): PageState.Builder {
        val builder = super.getEmptyViewConfig()
        // This layout holds the nfc_empty_add_btn button that onEmpty wires to openAddCard.
        builder.setEmptyLayout(R.layout.pelnedor_vest8_nfc_empty_list_layout)
        return builder
    }

    override fun onEmpty() {
        launch {
            // The button is looked up only after a half-second wait; if the view is gone by then
            // or has no such button, no listener is set.
            delay(500)
            view?.apply {
                findViewById<Button>(R.id.nfc_empty_add_btn)?.setOnClickListener {
                    openAddCard()
                }
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // With a lifecycle owner set, the binding can observe LiveData such as emptyState while
        // the view is alive.
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The callback is registered before refresh, so an empty first load still reaches onEmpty.
        viewModel.setCallback(this)

        viewModel.refresh()
        topBar?.setTitle("")
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 lays the cards out one per row.
        return GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
    }

    override fun isPreloadEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }



    override fun getAdapter(): CommonAdapter<ToolNfcDataTable> {
        return adapter
    }

    /**
     * The rows bind the item and listener data-binding variables on the home-page item layout;
     * this same instance is returned by getAdapter and notified after a rename.
     */
    private val adapter: CommonAdapter<ToolNfcDataTable> = createAdapter(
        BR.item, R.layout.pelnedor_vest8_item_home_page_bean, BR.listener
    )

    fun openAddCard() {
        AddNfcActivity.start(this)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from AddNfcActivity or
        // UseCardFragment, so added or removed cards show up.
        viewModel.reload()
    }

    override fun onItemChildClick(itemView: View, view: View, t: ToolNfcDataTable, position: Int) {
        when (view.id) {
            com.pelnedor.vest8.R.id.delete -> {
                // Cancel does nothing; confirm deletes the record from the database and then
                // reloads so the row disappears.
                showHintDialog(
                    requireActivity(),
                    "删除提示!",
                    "确认删除当前卡片么?",
                    {},
                    {
                        t.delete()
                        viewModel.reload()
                    }
                )
            }

            com.pelnedor.vest8.R.id.edit -> {
                showEditDialog(
                    requireActivity(),
                    "请输入卡片名"
                ) { str ->
                    t.editName = str
                    t.save()
                    // The row's item is the one renamed, so a reload would diff equal and redraw
                    // nothing: the row is redrawn instead.
                    adapter.notifyItemChanged(position)
                }
            }

            com.pelnedor.vest8.R.id.manage -> {
                // manageStatus mirrors whether the row's slide menu is open. True closes the menu
                // and false opens it, then the flag flips to match; for example, a closed row
                // (false) opens and the flag becomes true.
                if (t.manageStatus.get()) {
                    itemView.findViewById<LeftSlideView>(R.id.left_slide_view)
                        .closeMenu()
                } else {
                    itemView.findViewById<LeftSlideView>(R.id.left_slide_view)
                        .openMenu()
                }
                t.manageStatus.set(!t.manageStatus.get())
            }

            else -> {
                // Any other child click opens the card in UseCardFragment.
                UseCardFragment.start(this, t)
            }
        }
    }

}
