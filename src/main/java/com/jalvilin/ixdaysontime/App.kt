package com.jalvilin.ixdaysontime

import app.di2.AppModules
import app.navigation.MeasureNavigator
import app.net.RetrofitClient
import app.tools.ToolLauncher
import com.squareup.moshi.Moshi
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AhzyConfig
import com.welsalia.common.AhzyLib
import com.welsalia.common.auditad.AuditAdManager
import com.welsalia.common.auditad.AuditAdService
import com.welsalia.common.di.AhzyModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import servertime.ServerTimeService

/**
 * The app's Application: starts Koin with the Android context (the Application and Context
 * definitions) and the definitions the code fetches (the app's page view models and WeatherApi in
 * app.di2.AppModules), then lets the tool modules load theirs.
 */
class App : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        // A device process creates one Application; the JVM tests create one per test in one
        // process, so a Koin left by an earlier one is stopped first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(coreModule, AhzyModules.commonModule, AppModules.viewModelModule, AppModules.appModule)
        }
        // The framework's settings: its defaults, read from this app's storage.
        AhzyLib.setConfig(AhzyConfig())
        // The two tool modules load their Koin definitions and take their ad ids (none here).
        ToolLauncher.initAds(this)
        MeasureNavigator.initAds(this)
    }

    companion object {
        /**
         * The framework's definitions: the app's Moshi (the one its Retrofit clients read with),
         * the plain HTTP service and the audit ads. AhzyApi and the framework's page view models are
         * in AhzyModules.commonModule, the app's view models and weather API in AppModules.
         */
        val coreModule: Module = module {
            single<Moshi> { RetrofitClient.moshi }
            single<ServerTimeService> { RetrofitClient().genRetrofitClient().create(ServerTimeService::class.java) }
            single<AuditAdService> { AuditAdManager() }
        }
    }
}
