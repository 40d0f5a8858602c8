package com.jalvilin.ixdaysontime.data.bean

/**
 * A place the weather is shown for. [code] is its adcode, the key of every weather request;
 * [nameEx] is the longer name search results show; [isLocal] marks the region found by locating;
 * [weather] is display data that is never saved (RegionStore clears it).
 */
data class Region(
    val code: String?,
    val name: String,
    val weather: String? = null,
    val nameEx: String = name,
    val isLocal: Boolean = false
)
