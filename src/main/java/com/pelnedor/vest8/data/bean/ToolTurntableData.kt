package com.pelnedor.vest8.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the lucky wheel shows: the spin's length in seconds, the wheel's type and its options.
 */
@Parcelize
data class ToolTurntableData(
    val animDuration: Int = 5,
    val type: Int = 0,
    val prizeList: List<ToolTurntableListTable>,
) : Parcelable
