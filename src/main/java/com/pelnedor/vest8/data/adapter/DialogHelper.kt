/*
 * Top-level helpers that wrap a builder object in bindDialog and show the result on the given
 * activity. The edit variant hands entered text to its callback; the hint variant takes separate
 * cancel and confirm callbacks.
 */
package com.pelnedor.vest8.data.adapter

import android.text.InputType
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.bindDialog

/**
 * inputType defaults to plain text; passing null keeps the layout's own input type, because
 * EditDialogContent applies only non-null values.
 */
fun showEditDialog(
    fragmentActivity: FragmentActivity, title: String, inputType: Int? = InputType.TYPE_CLASS_TEXT,
    onClickNotarize: (String) -> Unit
) {
    bindDialog(EditDialogBuilder(title, inputType, onClickNotarize, fragmentActivity)).show(fragmentActivity)
}

fun showHintDialog(
    fragmentActivity: FragmentActivity, title: String, content: String, onClickCancel: () -> Unit,
    onClickNotarize: () -> Unit
) {
    bindDialog(HintDialogBuilder(title, content, onClickCancel, onClickNotarize)).show(fragmentActivity)
}
