/*
 * Sets the hint dialog's title and message text and wires two buttons. Each button runs its own
 * callback and then cancels the dialog, so either choice closes it.
 */
package com.pelnedor.vest8.data.adapter

import android.app.Dialog
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogHintLayoutBinding

class HintDialogContent(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit
) : (PelnedorVest8ToolsDialogHintLayoutBinding, Dialog?) -> Unit {

    fun bindViews(
        dialogEtLayoutBinding: PelnedorVest8ToolsDialogHintLayoutBinding,
        dialog: Dialog?
    ) {
        dialogEtLayoutBinding.let {
            it.title.text = title
            it.content.text = content
            it.dialogCancel.setOnClickListener { _ ->
                onClickCancel()
                // cancel runs only after the callback returns; an exception from onClickCancel
                // leaves the dialog showing.
                dialog?.cancel()
            }
            // Here the implicit View parameter shadows the binding, which has no effect because
            // only the callback and the dialog are used.
            it.dialogNotarize.setOnClickListener {
                onClickNotarize()
                dialog?.cancel()
            }
        }
    }

    override fun invoke(dialogEtLayoutBinding: PelnedorVest8ToolsDialogHintLayoutBinding, dialog: Dialog?) {
        bindViews(dialogEtLayoutBinding, dialog)
    }
}
