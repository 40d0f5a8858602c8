/*
 * Fills the edit dialog's views from the constructor values: the title, an optional input type,
 * and the close and confirm buttons. Confirm reads the field; non-empty text goes to the callback
 * and the dialog is cancelled, while empty text shows a toast and leaves the dialog open.
 */
package com.pelnedor.vest8.data.adapter

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.util.toast
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogEtLayoutBinding

class EditDialogContent(
    private val title: String,
    private val inputType: Int?,
    private val onClickNotarize: (String) -> Unit,
    private val fragmentActivity: FragmentActivity
) : (PelnedorVest8ToolsDialogEtLayoutBinding, Dialog?) -> Unit {

    fun bindViews(
        dialogEtLayoutBinding: PelnedorVest8ToolsDialogEtLayoutBinding,
        dialog: Dialog?
    ) {
        dialogEtLayoutBinding.let {
            it.title.text = title
            // When inputType is null, the field keeps whatever input type the layout defines.
            inputType?.let { input ->
                it.content.inputType = input
            }
            it.dialogClose.setOnClickListener {
                dialog?.cancel()
            }
            // The listener's View parameter is named _ so that `it` still refers to the binding
            // inside this lambda.
            it.dialogNotarize.setOnClickListener { _ ->
                val editable = it.content.text.toString()
                // Only an exactly empty string is rejected; "  " passes isNotEmpty and reaches the
                // callback unchanged.
                if (editable.isNotEmpty()) {
                    // The callback runs before cancel, so if it throws the dialog stays open; with
                    // a null dialog the callback runs but nothing closes.
                    onClickNotarize(editable)
                    dialog?.cancel()
                } else {
                    fragmentActivity.toast("请输入内容!")
                }
            }
        }
    }

    override fun invoke(dialogEtLayoutBinding: PelnedorVest8ToolsDialogEtLayoutBinding, dialog: Dialog?) {
        bindViews(dialogEtLayoutBinding, dialog)
    }
}
