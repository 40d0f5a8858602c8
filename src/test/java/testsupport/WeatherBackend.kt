package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.RetrofitClient
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.module.home.RegionStore
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The weather screens' surroundings in a test: the stub server as the app's backend (the App's
 * Koin builds WeatherApi through NetworkConfig on first use), and the saved cities a test starts
 * from.
 */
object WeatherBackend {

    val beijing = Region("110100", "北京市")
    val shanghai = Region("310100", "上海市")
    val guangzhou = Region("440100", "广州市")

    fun startServer(): StubServer = StubServer.start().useAsAppBackend()

    fun stopServer(server: StubServer) {
        server.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    /** The WeatherApi the App's Koin binds. */
    fun api(): WeatherApi = GlobalContext.get().get()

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
