package com.welsalia.common.di

import com.welsalia.common.AhzyLib
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.net.AhzyApiClient
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The framework's Koin definitions: the backend [AhzyApi] (its calls carry the signed-in
 * account's token) and the view models of the feedback and sign-in pages.
 */
object AhzyModules {

    val commonModule = module {
        single<AhzyApi> {
            val app = androidApplication()
            AhzyApiClient { AhzyLib.getToken(app) }.create()
        }
        viewModel { FeedbackViewModel(get(), get()) }
        viewModel { WeChatLoginViewModel(get()) }
    }
}
