package com.pelnedor.vest8

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rainy.dialog.CommonBindDialog
import org.robolectric.RuntimeEnvironment
import app.tools.ToolLauncher
import com.welsalia.common.AhzyApplication
import com.pelnedor.vest8.util.SensorHelper
import com.welsalia.base.arch.FragmentContainerActivity
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The tools module as the app runs it: its Koin module loaded by ToolLauncher.initAds, pages opened by their own start
 * helpers into the fragment container, sensor values fed through Robolectric's sensor manager.
 */
object Vest8Pages {

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start() {
        // the app's Application has started Koin; the tools module adds its definitions
        ToolLauncher.initAds(app as AhzyApplication)
        LitePal.initialize(app)
        // SensorHelper keeps the sensor manager of the first context it saw; each test has its own
        SensorHelper::class.java.getDeclaredField("sensorManager").apply { isAccessible = true }.set(SensorHelper, null)
    }

    fun stop() {
        LitePal.close()
    }

    /** Runs [start] (a page's start helper called with the application) and shows the page it starts. */
    fun <F : Fragment> open(start: (Context) -> Unit): F {
        start(app)
        return show(shadowOf(app).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> show(intent: Intent): F {
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.fragments.first() as F
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The binding of the bind dialog shown by [host] (its child fragments, or an activity's fragments). */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewDataBinding> dialogOf(host: Any): VB {
        idle()
        val manager = if (host is Fragment) host.childFragmentManager else (host as FragmentActivity).supportFragmentManager
        return (manager.fragments.filterIsInstance<CommonBindDialog<*>>().last().binding as VB)
    }

    private val sensorManager get() = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Makes the device report sensors of these types. */
    fun addSensors(vararg types: Int) {
        types.forEach { shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(it)) }
    }

    fun sendSensor(type: Int, vararg values: Float) {
        val sensor: Sensor = sensorManager.getDefaultSensor(type)
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build()
        )
        idle()
    }
}

/** The texts of this view and of the views inside it. */
fun android.view.View.texts(): List<String> = if (this is android.view.ViewGroup) {
    (0 until childCount).flatMap { getChildAt(it).texts() }
} else listOfNotNull((this as? android.widget.TextView)?.text?.toString())
