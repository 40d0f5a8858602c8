package com.jalvilin.ixdaysontime

import app.net.RetrofitClient
import com.squareup.moshi.Moshi
import com.welsalia.common.AhzyApplication
import com.welsalia.common.di.AhzyModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Application: starts Koin with the Android context (the Application and Context
 * definitions) and the definitions the code fetches.
 */
class App : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        // A device process creates one Application; the JVM tests create one per test in one
        // process, so a Koin left by an earlier one is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(coreModule, AhzyModules.commonModule)
        }
    }

    companion object {
        /**
         * The framework's definitions: the app's Moshi (the one its Retrofit clients read with).
         * The server APIs (AhzyApi, ServerTimeService) and the audit ad service are bound here too;
         * AhzyApi and the framework's page view models are in AhzyModules.commonModule.
         */
        val coreModule: Module = module {
            single<Moshi> { RetrofitClient.moshi }
        }
    }
}
