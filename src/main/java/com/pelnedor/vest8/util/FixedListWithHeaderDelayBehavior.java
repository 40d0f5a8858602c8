/*
 * Keeps AppBarLayout's default nested-scroll handling and, after each pre-scroll and scroll step,
 * lets AppBarScrollHelper end a fling that has driven the bar to either end. The two-argument
 * constructor is the one CoordinatorLayout uses when the behavior is named in a layout attribute.
 */
package com.pelnedor.vest8.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixedListWithHeaderDelayBehavior extends AppBarLayout.Behavior {

    public FixedListWithHeaderDelayBehavior() {
        super();
    }

    public FixedListWithHeaderDelayBehavior(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // super runs first so the helper reads the offset after this step has moved the bar.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        AppBarScrollHelper.handleNestedScroll(this, dy, child, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes dyConsumed, the distance the target actually scrolled, rather than the requested
        // distance used in the pre-scroll step.
        AppBarScrollHelper.handleNestedScroll(this, dyConsumed, child, target, type);
    }
}
