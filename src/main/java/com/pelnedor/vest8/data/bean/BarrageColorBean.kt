package com.pelnedor.vest8.data.bean

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

/**
 * One colour of the marquee lamp: its swatch, its "#RRGGBB" value and whether it is selected.
 */
data class BarrageColorBean(
    @DrawableRes val imgRes: Int,
    val colorName: String,
    val colorSelect: ObservableBoolean = ObservableBoolean(false),
)
