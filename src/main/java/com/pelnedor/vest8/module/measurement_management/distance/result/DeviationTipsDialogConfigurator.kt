/*
 * Sets up a CommonBindDialog for the deviation tips. It passes the layout resource to OoooO0O,
 * sets a 20f horizontal margin, and passes DeviationTipsConfirmClick to OoooO0.
 */
package com.pelnedor.vest8.module.measurement_management.distance.result

import com.pelnedor.vest8.R
import com.pelnedor.vest8.databinding.PelnedorVest8DialogDeviationTipsBinding
import com.rainy.dialog.CommonBindDialog

object DeviationTipsDialogConfigurator : (CommonBindDialog<PelnedorVest8DialogDeviationTipsBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<PelnedorVest8DialogDeviationTipsBinding>) {
        dialog.OoooO0O(R.layout.pelnedor_vest8_dialog_deviation_tips)
        dialog.setHorizontalMargin(20f)
        dialog.OoooO0(DeviationTipsConfirmClick)
    }
}
