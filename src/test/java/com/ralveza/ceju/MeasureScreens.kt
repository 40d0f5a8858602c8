package com.ralveza.ceju

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.navigation.MeasureNavigator
import com.pelnedor.vest8.util.SensorHelper
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * Runs the measure module's screens as the app does: its Koin definitions loaded through
 * MeasureNavigator.initAds, each screen shown by FragmentContainerActivity from the intent its
 * start sent, and the accelerometer fed through Robolectric's sensor shadows.
 */
object MeasureScreens {

    val app: AhzyApplication
        get() = RuntimeEnvironment.getApplication() as AhzyApplication

    private val sensorManager: SensorManager
        get() = app.getSystemService(SensorManager::class.java)

    /** Loads the module and gives the device an accelerometer. */
    fun setUp() {
        MeasureNavigator.initAds(app)
        // The sensor helper keeps the manager of the first context it was given; each test has
        // its own application, so it starts from this one.
        SensorHelper::class.java.getDeclaredField("sensorManager").apply { isAccessible = true }.set(SensorHelper, null)
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }

    /**
     * The intent of the screen started since the last look, or fails when none was; other starts
     * (the system's permission request) are passed over.
     */
    fun nextStarted(): Intent {
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        return requireNotNull(started.singleOrNull { it.hasExtra(FragmentContainerActivity.EXTRA_FRAGMENT) }) {
            "no single screen was started: $started"
        }
    }

    fun startedFragmentName(): String? = nextStarted().getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

    /** Shows the screen of the last start and returns its page, which must be an [F]. */
    inline fun <reified F : Fragment> showStarted(): F {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, nextStarted()).setup().get()
        idle()
        val page = activity.supportFragmentManager.findFragmentById(com.welsalia.base.R.id.fragmentContainer)
        return requireNotNull(page as? F) { "${F::class.java.simpleName} expected, $page shown" }
    }

    /** An accelerometer reading whose y axis, read as radians, is [yDegrees]. */
    fun tilt(yDegrees: Double) {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val event = SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(0f, Math.toRadians(yDegrees).toFloat(), 0f)).setTimestamp(1L).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The view under [root] showing [text]. */
    fun viewWithText(root: View, text: String): TextView =
        requireNotNull(find(root) { it is TextView && it.text.toString() == text } as TextView?) { "no view shows \"$text\"" }

    fun texts(root: View): List<String> = all(root).filterIsInstance<TextView>().map { it.text.toString() }

    fun find(root: View, test: (View) -> Boolean): View? = all(root).firstOrNull(test)

    private fun all(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()
}
