/*
 * Uses the same configurator shape as EditDialogBuilder, but for the hint layout, centred on
 * screen. invoke delegates to bindHintDialog, which sets the layout, width factor and gravity,
 * then attaches a HintDialogContent built from the four constructor values.
 */
package com.pelnedor.vest8.data.adapter

import android.view.Gravity
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogHintLayoutBinding
import com.rainy.dialog.CommonBindDialog

class HintDialogBuilder(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit
) : (CommonBindDialog<PelnedorVest8ToolsDialogHintLayoutBinding>) -> Unit {

    fun bindHintDialog(
        dialogBuilder: CommonBindDialog<PelnedorVest8ToolsDialogHintLayoutBinding>
    ) {
        // Configures the centered hint dialog and its view binding.
        dialogBuilder.OoooO0O(R.layout.pelnedor_vest8_tools_dialog_hint_layout)
        dialogBuilder.Oooo0o(1f)
        dialogBuilder.setGravity(Gravity.CENTER)
        dialogBuilder.OoooO0(HintDialogContent(title, content, onClickCancel, onClickNotarize))
    }

    /**
     * Forwarding here lets bindDialog in DialogHelper take this object as its configuration
     * lambda.
     */
    override fun invoke(dialogBuilder: CommonBindDialog<PelnedorVest8ToolsDialogHintLayoutBinding>) {
        bindHintDialog(dialogBuilder)
    }
}
