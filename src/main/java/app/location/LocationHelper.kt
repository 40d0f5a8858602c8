/*
 * Keeps one shared location client and the selected City, and turns location fixes into suspend
 * results. startLocation builds and starts the client, and its listener passes each fix to
 * dispatchLocation, which hands it to every registered Consumer. requestLocation suspends by
 * registering a LocationCallback. The first fix that callback gets resumes the coroutine, stops
 * the client and unregisters the callback.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import location.LocationClient

@SuppressLint("StaticFieldLeak")
object LocationHelper {
    /**
     * Assigned only by startLocation. LocationCallback.accept also uses it, so startLocation must
     * run before a fix is delivered.
     */
    private lateinit var client: LocationClient

    /**
     * Set only through updateCity. The getters below return an empty string until then instead of
     * throwing.
     */
    lateinit var city: City
        private set

    private val listeners = LinkedList<Consumer<AMapLocation>>()

    fun updateCity(city: City) {
        this.city = city
    }

    fun getCityCode(): String {
        return if (this::city.isInitialized) city.code.toString() else ""
    }

    fun getCityName(): String {
        return if (this::city.isInitialized) city.name else ""
    }

    fun getCityRegion(): String {
        return if (this::city.isInitialized) city.region else ""
    }

    /**
     * 启动定位
     */
    @Throws(Exception::class)
    fun startLocation(context: Context) {
        // The application context is used so this static object does not retain an Activity.
        client = LocationClient(context.applicationContext)
        client.setLocationOption(AMapLocationClientOption().apply {
            setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn)

            setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)

            OoooOoo(true)

            OoooOo0(true)

            OoooOOo(true)

            Oooo(30000L)
        })

        client.setLocationListener {
            dispatchLocation(it)
        }
        client.startLocation()
    }


    private fun dispatchLocation(it: AMapLocation) {
        println("onLocationChanged - $it")
        // 遍历副本：回调会把自己从 listeners 中移除
        val iterator = listeners.toList().iterator()
        while (iterator.hasNext())
            iterator.next().accept(it)
    }

    /**
     * A continuation may be resumed only once, so accept removes itself after handling one fix.
     */
    class LocationCallback(val continuation: Continuation<AMapLocation>) : Consumer<AMapLocation> {

        override fun accept(location: AMapLocation?) {
            println("Consumer - ${location?.Oooo000()} - ${location?.OooOo0O()}")
            when {
                location == null -> continuation.resumeWithException(NullPointerException())
                // A nonzero Oooo000() fails the request with IllegalStateException carrying
                // Oooo00O(). Zero resumes with the location.
                location.Oooo000() != 0 -> {
                    continuation.resumeWithException(IllegalStateException(location.Oooo00O()))
                }
                else -> {
                    continuation.resume(location)
                }
            }
            // Runs on success and on failure alike.
            client.stopLocation()
            listeners.remove(this)
        }
    }

    /**
     * Only registers a callback. The coroutine stays suspended until a started client delivers a
     * fix.
     */
    suspend fun requestLocation(): AMapLocation = suspendCoroutine { continuation ->
        listeners.add(LocationCallback(continuation))
    }

}
