package com.welsalia.common.common

import android.view.View
import logging.Logger

/**
 * Names views for accessibility and for the click tracking: the name becomes the view's content
 * description.
 */
object ViewDescriber {

    fun describe(view: View, description: String) {
        view.contentDescription = description
    }

    /** Names a clicked view and logs the click. */
    fun describeClick(view: View, description: String) {
        describe(view, description)
        Logger.d("click: $description")
    }
}
