/*
 * Implements the function type that a CommonBindDialog configurator takes. invoke forwards to
 * bindEditDialog, which sets the edit layout, width factor, bottom gravity and a content binder.
 * The constructor values pass unchanged into EditDialogContent, which wires the views once the
 * binding exists.
 */
package com.pelnedor.vest8.data.adapter

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogEtLayoutBinding
import com.rainy.dialog.CommonBindDialog

class EditDialogBuilder(private val title: String, private val inputType: Int?,
                        private val onClickNotarize: (String) -> Unit,
                        private val fragmentActivity: FragmentActivity
                        ) : (CommonBindDialog<PelnedorVest8ToolsDialogEtLayoutBinding>) -> Unit {

    fun bindEditDialog(
        dialogBuilder: CommonBindDialog<PelnedorVest8ToolsDialogEtLayoutBinding>
    ) {
        // Configures the bottom-aligned input dialog and its view binding.
        dialogBuilder.OoooO0O(R.layout.pelnedor_vest8_tools_dialog_et_layout)
        dialogBuilder.Oooo0o(1f)
        dialogBuilder.setGravity(Gravity.BOTTOM)
        dialogBuilder.OoooO0(EditDialogContent(title, inputType, onClickNotarize, fragmentActivity))
    }

    /**
     * This override lets bindDialog in DialogHelper accept the instance directly as its
     * configuration function.
     */
    override fun invoke(dialogBuilder: CommonBindDialog<PelnedorVest8ToolsDialogEtLayoutBinding>) {
        bindEditDialog(dialogBuilder)
    }
}
