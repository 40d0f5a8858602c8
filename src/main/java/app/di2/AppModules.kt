/*
 * Declares the Koin dependency graph. viewModelModule registers a factory for each screen's view
 * model, and each get() resolves a constructor argument by type from the loaded modules, such as
 * the WeatherApi singleton in appModule. Both modules need to be loaded together for those lookups
 * to succeed.
 */
package app.di2

import app.network.NetworkConfig
import com.jalvilin.ixdaysontime.module.agenda.AgendaViewModel
import com.jalvilin.ixdaysontime.module.calendar.CalendarViewModel
import com.jalvilin.ixdaysontime.module.city.CityListViewModel
import com.jalvilin.ixdaysontime.module.city.CityViewModel
import com.jalvilin.ixdaysontime.module.health.HealthViewModel
import com.jalvilin.ixdaysontime.module.home.Day40ViewModel
import com.jalvilin.ixdaysontime.module.home.HomeViewModel
import com.jalvilin.ixdaysontime.module.main.MainViewModel
import com.jalvilin.ixdaysontime.module.mine.MineViewModel
import com.jalvilin.ixdaysontime.module.note.NoteViewModel
import com.jalvilin.ixdaysontime.module.vip.VipViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    /**
     * ViewModel 模块。
     */
    val viewModelModule = module {
        // viewModel hands creation to the Android ViewModel machinery, so an instance lives as
        // long as its owning screen, not for the whole app.
        viewModel { MainViewModel(get()) }
        // Each get() is resolved separately by the type of its own constructor parameter.
        viewModel { HomeViewModel(get(), get()) }
        viewModel { Day40ViewModel(get(), get()) }
        viewModel { CalendarViewModel(get()) }
        viewModel { MineViewModel(get()) }
        viewModel { VipViewModel(get()) }
        viewModel { CityViewModel(get()) }
        viewModel { CityListViewModel(get(), get()) }
        viewModel { AgendaViewModel(get()) }
        viewModel { HealthViewModel(get()) }
        viewModel { NoteViewModel(get()) }
    }

    /**
     * App 基础模块，提供共享的 WeatherApi 单例。
     */
    val appModule = module {
        // single builds the API once, on first request, and then every consumer shares that
        // instance.
        single { NetworkConfig().createWeatherApi() }
    }
}
