package com.welsalia.base.util

import androidx.fragment.app.FragmentActivity

class BackPressUtil {
    companion object {
        /**
         * Back on an activity that handles back itself: pops its fragment back stack, or finishes
         * it when that is empty.
         */
        fun onBackPressed(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (manager.backStackEntryCount > 0) {
                manager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
