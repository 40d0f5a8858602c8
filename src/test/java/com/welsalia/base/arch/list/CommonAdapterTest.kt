/*
 * Checks that CommonAdapter sets each item and a click listener on the row's binding under the
 * given variable ids. It also checks that a click reports the row, the clicked view, the item and
 * its position. The row layout is inflated as a RecordingBinding, whose recorded variables the
 * test reads.
 */
package com.welsalia.base.arch.list

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import listener.ItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.RecordingBinding
import testsupport.registerRecordingLayout

@RunWith(RobolectricTestRunner::class)
class CommonAdapterTest {

    @Test
    fun bindsItemAndClickVariablesAndReportsClicks() {
        // Rows of this layout are inflated as RecordingBinding, which keeps each variable set on
        // it in its variables map.
        registerRecordingLayout(android.R.layout.simple_list_item_1)
        val clicks = ArrayList<List<Any>>()
        // BR.viewModel receives the item and BR.onItemClickListener the click listener. The
        // ItemClickListener records the arguments of each call.
        val adapter = object : CommonAdapter<String>(
            ListHelper.createItemCallback(), BR.viewModel, BR.onItemClickListener,
            ItemClickListener { itemView, view, t, position -> clicks.add(listOf(itemView, view, t, position)) }
        ) {
            override fun getLayoutId(viewType: Int) = android.R.layout.simple_list_item_1
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply {
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        adapter.submitList(listOf("a", "b"))
        shadowOf(Looper.getMainLooper()).idle()
        // The RecyclerView creates view holders only once it is measured and laid out; 480×800
        // leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        val holder = list.findViewHolderForAdapterPosition(1) as BaseViewHolder<*>
        val row = holder.itemView
        val binding = holder.binding as RecordingBinding
        assertEquals("b", binding.variables[BR.viewModel])
        val click = binding.variables[BR.onItemClickListener] as View.OnClickListener
        // The listener bound to row 1, clicked with the row itself, must report row, row, "b" and
        // position 1.
        click.onClick(row)
        assertEquals(listOf(listOf(row, row, "b", 1)), clicks)
    }
}
