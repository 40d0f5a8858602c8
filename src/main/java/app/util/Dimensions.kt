/*
 * Converts dp to pixels via DensityUtil with a Koin-supplied Context; Double and Float truncate
 * first, so 1.9.dp equals 1.dp.
 */
package app.util

import android.content.Context
import di.KoinHolder
import util.DensityUtil

val Double.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().get<Context>(),
        this.toInt()
    )

val Float.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().get<Context>(),
        this.toInt()
    )

val Int.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().get<Context>(),
        this
    )
