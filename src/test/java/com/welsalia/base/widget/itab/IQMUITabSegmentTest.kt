/*
 * Drives the tab segment under Robolectric. One test feeds the page listener the scroll frames a
 * pager would send, including one aimed past the last tab, and then taps a tab. The other test
 * fills both segment classes from a pager twice: first from three pages with the last one current,
 * then from an adapter of two. It then compares the titles shown and the selection with the
 * pager's page.
 */
package com.welsalia.base.widget.itab

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IQMUITabSegmentTest {

    @Test
    fun swipingPastTheLastTabSelectsItWithoutAnIndexError() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Three tabs give indices 0 to 2, so the later scroll frame aimed at 3 is one past the
        // end.
        val segment = IQMUITabSegment(activity)
        segment.setIndicatorDrawable(IndicatorDrawable())
        listOf("今天", "明天", "后天").forEach {
            segment.addTab(IQMUITabSegment.TabModel(activity, it, 14, 16))
        }
        activity.setContentView(segment, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        // Measures and lays out by hand at a fixed 1080 by 120 pixels, so the tabs have sizes and
        // positions before the listener's frames arrive.
        segment.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY)
        )
        segment.layout(0, 0, 1080, 120)

        // The pager's frames as the segment gets them: a drag from the middle tab to the last,
        // an overscroll frame at the last tab aiming one past it, then the settled page.
        val listener = IQMUITabSegment.PageListener(segment)
        listener.onPageScrollFinish(1)
        listener.onPageScrolled(1, 2, 0.5f)
        listener.onPageScrolled(2, 3, 0.3f)
        listener.onPageScrollFinish(2)

        // The frame aimed past the end must not move the selection beyond the last tab, so the
        // settled page 2 is what stays selected.
        assertEquals(2, segment.selectedIndex)

        // with no pager, a tap selects the tab itself
        (segment.withText("今天")!!.parent as View).performClick()
        assertEquals(0, segment.selectedIndex)
    }

    private class Titles(private vararg val titles: String) : PagerAdapter() {
        override fun getCount() = titles.size
        override fun getPageTitle(position: Int) = titles[position]
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int) = View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    /**
     * Searches depth first for the first TextView whose text equals the given one; the test clicks
     * that view's parent, the tab holding the title.
     */
    private fun View.withText(text: String): View? = when (this) {
        is TextView -> takeIf { this.text.toString() == text }
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Collects every TextView's text depth first, so titles come back in child order.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Fills [segment] from a pager on its last of three pages, then again from two other pages: the titles it shows and the pager's page. */
    private fun fillTwice(segment: ViewGroup, setup: (ViewPager) -> Unit, populate: (PagerAdapter) -> Unit): Pair<List<String>, Int> {
        (segment.context as Activity).setContentView(segment, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
        // Page 2 is current when the segment is linked, and the two-page adapter that follows has
        // no such index.
        val pager = ViewPager(segment.context).apply { adapter = Titles("今天", "明天", "后天"); currentItem = 2 }
        setup(pager)
        pager.adapter = Titles("小时", "逐日")
        // Fills again from the new adapter; the returned page is whatever the pager settled on,
        // and the caller compares it with the selection.
        populate(pager.adapter!!)
        return segment.texts() to pager.currentItem
    }

    @Test
    fun fillingTheTabsAgainShowsTheNewTitlesAndSelectsThePagersPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val segment = IQMUITabSegment(activity).apply { setIndicatorDrawable(IndicatorDrawable()) }
        val (titles, page) = fillTwice(segment, segment::setupWithViewPager, segment::populateFromAdapter)
        assertEquals(listOf("小时", "逐日"), titles)
        // Only equality with the pager's page is checked, not a fixed index.
        assertEquals(page, segment.selectedIndex)

        // The second segment class runs the same sequence, filled through its own populateTabs.
        val second = IQMUITabSegment2(activity).apply { setIndicatorDrawable(IndicatorDrawable()) }
        val (titles2, page2) = fillTwice(second, second::setupWithViewPager, second::populateTabs)
        assertEquals(listOf("小时", "逐日"), titles2)
        assertEquals(page2, second.selectedIndex)
    }
}
