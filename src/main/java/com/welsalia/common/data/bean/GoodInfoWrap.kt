package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** A good in the VIP grid with its selection, which the item layout observes. */
data class GoodInfoWrap(
    val goodInfo: GoodInfo,
    val select: ObservableBoolean = ObservableBoolean(false)
)
