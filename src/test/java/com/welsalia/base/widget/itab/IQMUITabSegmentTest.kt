package com.welsalia.base.widget.itab

import android.app.Activity
import android.view.View
import android.view.ViewGroup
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
        val segment = IQMUITabSegment(activity)
        segment.setIndicatorDrawable(IndicatorDrawable())
        listOf("今天", "明天", "后天").forEach {
            segment.addTab(IQMUITabSegment.TabModel(activity, it, 14, 16))
        }
        activity.setContentView(segment, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120))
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

        assertEquals(2, segment.selectedIndex)
    }
}
