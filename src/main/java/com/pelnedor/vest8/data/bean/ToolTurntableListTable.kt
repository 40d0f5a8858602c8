/*
 * Database-backed, parcelable record of one turntable prize with its type, name, colour and
 * priority.
 */
package com.pelnedor.vest8.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.litepal.crud.LitePalSupport

@Parcelize
data class ToolTurntableListTable(
    var type: Int = 0,
    var prizeName: String = "",
    var color: String = "",
    var priority: Double = 0.1,
) : LitePalSupport(), Parcelable
