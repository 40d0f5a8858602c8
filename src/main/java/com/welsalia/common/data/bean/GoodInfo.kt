package com.welsalia.common.data.bean

/**
 * A VIP good as the server lists it: [realPrice] in yuan for [dayNum] days (null: no end);
 * [bottomCopy] is the line shown under the price; [id] names it in an order.
 */
data class GoodInfo(
    val id: Long? = null,
    val name: String? = null,
    val realPrice: Double = 0.0,
    val bottomCopy: String? = null,
    val dayNum: Int? = null
)
