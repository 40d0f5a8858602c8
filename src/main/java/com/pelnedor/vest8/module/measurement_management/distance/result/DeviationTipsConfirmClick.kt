/*
 * Sets the deviation tips dialog's confirm button to dismiss the dialog it was given, and does
 * nothing when that dialog is null.
 */
package com.pelnedor.vest8.module.measurement_management.distance.result

import android.app.Dialog
import com.pelnedor.vest8.databinding.PelnedorVest8DialogDeviationTipsBinding

object DeviationTipsConfirmClick : (PelnedorVest8DialogDeviationTipsBinding, Dialog?) -> Unit {
    override fun invoke(binding: PelnedorVest8DialogDeviationTipsBinding, dialog: Dialog?) {
        binding.confirm.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
