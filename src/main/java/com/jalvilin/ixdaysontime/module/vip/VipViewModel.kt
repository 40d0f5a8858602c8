/*
 * ViewModel for the membership screen that takes all its behaviour from AhzyVipViewModel and adds
 * only an empty static reportPrice.
 */
package com.jalvilin.ixdaysontime.module.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

/**
 * 会员中心
 */
class VipViewModel(app: Application) : AhzyVipViewModel(app) {
    companion object {
        /**
         * 空实现
         */
        @JvmStatic
        fun reportPrice(
            price: Float,
            day: Int,
        ) {
        }
    }
}
