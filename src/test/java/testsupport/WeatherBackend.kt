package testsupport

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.RetrofitClient
import app.network.ResponseDecryptInterceptor
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.module.city.CityListViewModel
import com.jalvilin.ixdaysontime.module.city.CityViewModel
import com.jalvilin.ixdaysontime.module.home.Day40ViewModel
import com.jalvilin.ixdaysontime.module.home.HomeViewModel
import com.jalvilin.ixdaysontime.module.home.RegionStore
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The weather screens' surroundings in a test: the stub server as the backend, Koin with what the
 * Application binds (the Application, the app's Moshi), and the saved cities a test starts from.
 */
object WeatherBackend {

    val beijing = Region("110100", "北京市")
    val shanghai = Region("310100", "上海市")
    val guangzhou = Region("440100", "广州市")

    /** The weather API as NetworkConfig builds it (RetrofitClient with the decrypt interceptor). */
    fun api(server: StubServer): WeatherApi = object : RetrofitClient() {
        override fun configureOkHttp(builder: OkHttpClient.Builder) {
            builder.addInterceptor(ResponseDecryptInterceptor(emptyMap()))
        }
    }.genRetrofitClient(server.baseUrl).create(WeatherApi::class.java)

    /** The weather screens' view models, on the weather API of [server]. */
    fun screens(server: StubServer): Module = module(override = true) {
        single { api(server) }
        viewModel { HomeViewModel(get(), get()) }
        viewModel { Day40ViewModel(get(), get()) }
        viewModel { CityViewModel(get()) }
        viewModel { CityListViewModel(get(), get()) }
    }

    private var loaded: List<Module> = emptyList()

    /**
     * Adds [modules] to the Koin the App started (with the Application and the app's Moshi),
     * overriding what it binds under the same types; without an App, starts Koin like it.
     */
    fun start(app: Application, vararg modules: Module) {
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                modules(module {
                    single { app }
                    single<Moshi> { RetrofitClient.moshi }
                })
            }
        }
        loaded = modules.toList()
        loadKoinModules(loaded)
    }

    fun stop() {
        unloadKoinModules(loaded)
        loaded = emptyList()
    }

    /** Makes [regions] the saved cities, the first being the one shown; none means a first run. */
    fun saveRegions(vararg regions: Region) {
        RegionStore.saveRegions(regions.toList())
        RegionStore.hasRegionFlow.value = regions.isNotEmpty()
    }

    /** Runs the main looper until [done] holds (answers of the stub server arrive on other threads). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The first view under [root] showing [text]. */
    fun find(root: View, text: String): View = all(root).first { (it as? TextView)?.text?.toString() == text }

    fun all(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }
}
