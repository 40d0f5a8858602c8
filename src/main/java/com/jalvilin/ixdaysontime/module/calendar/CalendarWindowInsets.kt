/*
 * Reads the activity's root window insets from its content view to get the status bar height.
 */
package com.jalvilin.ixdaysontime.module.calendar

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.getRootWindowInsets(): WindowInsetsCompat? = ViewCompat
    .getRootWindowInsets(findViewById<View>(android.R.id.content))

/**
 * Gives 0 when the insets are unavailable, such as before the view is attached.
 */
fun FragmentActivity.getStatusBarHeight(): Int = getRootWindowInsets()?.getInsets(
    WindowInsetsCompat.Type.statusBars()
)?.top ?: 0
