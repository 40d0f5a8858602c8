/*
 * Stops a fling-driven (non-touch) nested scroll once the app bar can move no further in the
 * fling's direction, so momentum does not keep pushing against a fully expanded or collapsed bar.
 */
package com.pelnedor.vest8.util;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description: 处理appBarLayout的RecyclerView滑动问题
 */
public class AppBarScrollHelper {

    public static void handleNestedScroll(AppBarLayout.Behavior behavior, int dy, AppBarLayout abl, View target, int scrollType) {
        if (scrollType == ViewCompat.TYPE_NON_TOUCH) {
            final int offset = behavior.getTopAndBottomOffset();
            final int totalScrollRange = abl.getTotalScrollRange();
            // An offset of 0 means fully expanded and -totalScrollRange means fully collapsed. For
            // example, with a range of 300, an offset of -300 and a dy of 12 stop the fling.
            if ((dy < 0 && offset == 0)
                    || (dy > 0 && offset == -totalScrollRange)) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}
