package testsupport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.network.WeatherApi
import com.jalvilin.ixdaysontime.data.bean.Region
import com.jalvilin.ixdaysontime.module.home.RegionStore
import org.koin.core.context.GlobalContext

/**
 * The weather screens' surroundings in a test, beside the stub server that AhzyBackend starts as the
 * app's backend (the App's Koin builds WeatherApi through NetworkConfig on first use): the saved
 * cities a test starts from.
 */
object WeatherBackend {

    val beijing = Region("110100", "北京市")
    val shanghai = Region("310100", "上海市")
    val guangzhou = Region("440100", "广州市")

    /** The WeatherApi the App's Koin binds. */
    fun api(): WeatherApi = GlobalContext.get().get()

    /** Makes [regions] the saved cities, the first being the one shown; none means a first run. */
    fun saveRegions(vararg regions: Region) {
        RegionStore.saveRegions(regions.toList())
        RegionStore.hasRegionFlow.value = regions.isNotEmpty()
    }

    /** The first view under [root] showing [text]. */
    fun find(root: View, text: String): View = all(root).first { (it as? TextView)?.text?.toString() == text }

    fun all(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }
}
