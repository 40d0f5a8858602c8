package com.pelnedor.vest8.data.bean

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

/**
 * One choice of a tools dialog: its name, its icon and whether it is selected.
 */
data class ToolDialogBean(
    val name: String,
    @DrawableRes val icon: Int,
) {
    val selectStatus: ObservableBoolean? = ObservableBoolean(false)
}
