package app.util

import android.content.Context
import di.KoinHolder
import utils.DensityUtil

/**
 * toInt() drops the fraction before conversion, so 1.9.dp converts 1 dp. Koin must already provide
 * a Context.
 */
val Double.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().scopeRegistry.rootScope.get<Context>(Context::class, null, null),
        this.toInt()
    )

val Float.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().scopeRegistry.rootScope.get<Context>(Context::class, null, null),
        this.toInt()
    )

val Int.dp: Int
    get() = DensityUtil.dp2px(
        KoinHolder.get().scopeRegistry.rootScope.get<Context>(Context::class, null, null),
        this
    )
