package com.pelnedor.vest8.data.bean

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the marquee lamp shows: the text, its speed (pixels per frame), direction (0 left, 1 right),
 * font size, text colour and background colour.
 */
@Parcelize
data class LampData(
    var text: String = "",
    var speed: Int = 6,
    var direction: Int = 0,
    var fontSize: Float = 60f,
    var fontColor: Int = Color.WHITE,
    var fontBg: Int = Color.BLACK,
) : Parcelable
