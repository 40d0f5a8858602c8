/*
 * Feeds chosen sensor values through Vest8Pages into the distance, height, compass, level and
 * light pages, and checks what they show or start. Setup registers an accelerometer, a
 * magnetic-field sensor and a light sensor once Vest8Pages has started. Each test then sends
 * readings and reads back the view model, the rendered texts or the intent the page started. The
 * shared tilt45 value gives a known 45° angle to the distance and height results.
 */
package com.pelnedor.vest8

import android.hardware.Sensor
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.util.PrefsHelper
import com.pelnedor.vest8.databinding.PelnedorVest8DialogHeightInputBinding
import com.pelnedor.vest8.module.compass.CompassFragment
import com.pelnedor.vest8.module.level.LevelMeasureFragment
import com.pelnedor.vest8.module.light.LightSensorFragment
import com.pelnedor.vest8.module.measurement_management.distance.DistanceMeasureFragment
import com.pelnedor.vest8.module.measurement_management.distance.result.DistanceResultFragment
import com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment
import com.pelnedor.vest8.module.measurement_management.height.result.HeightResultFragment
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tilt, compass, level and light tools, with sensor values fed to them. */
@RunWith(RobolectricTestRunner::class)
class MeasureToolsTest {

    @Before
    fun setUp() {
        Vest8Pages.start()
        Vest8Pages.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT)
    }

    @After
    fun tearDown() = Vest8Pages.stop()

    /** A y tilt of 308° reads as a 45° down angle: (560 - 308) * 90 / 560 + 5 = 45.5. */
    private val tilt45 = Math.toRadians(308.0).toFloat()

    @Test
    fun distanceFromTheSetHeightAndTilt() {
        // Storing the height before the page opens lets the measurement run without asking for it.
        PrefsHelper.put(Vest8Pages.app, "height", 150)
        val page = Vest8Pages.open<DistanceMeasureFragment>(DistanceMeasureFragment::start)
        // Only the y axis carries the tilt; x and z stay at 0.
        Vest8Pages.sendSensor(Sensor.TYPE_ACCELEROMETER, 0f, tilt45, 0f)

        page.onMeasureClick(page.mViewBinding.root)

        val result = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(DistanceResultFragment::class.java.name, result.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // At a 45° down angle the expected distance equals the 150 cm set height.
        assertEquals(150, result.getIntExtra("distance", -1))
        assertEquals(45, result.getIntExtra("down_angle", -1))
        // show builds the result page from the started intent so that its texts can be read.
        val shown = Vest8Pages.show<DistanceResultFragment>(result)
        assert("150cm" in shown.mViewBinding.root.texts())
    }

    @Test
    fun distanceAsksForTheHeightFirstAndKeepsIt() {
        // No height is stored here, so the measure click is expected to open the height dialog.
        val page = Vest8Pages.open<DistanceMeasureFragment>(DistanceMeasureFragment::start)

        page.onMeasureClick(page.mViewBinding.root)
        val dialog = Vest8Pages.dialogOf<PelnedorVest8DialogHeightInputBinding>(page)
        dialog.editText.setText("160")
        dialog.confirm.performClick()

        // The entered height is expected both in prefs and in the view model.
        assertEquals(160, PrefsHelper.getInt(Vest8Pages.app, "height"))
        assertEquals(160, page.viewModel.height.value)
    }

    @Test
    fun heightFromTwoTilts() {
        PrefsHelper.put(Vest8Pages.app, "height", 150)
        val page = Vest8Pages.open<HeightMeasureFragment>(HeightMeasureFragment::start)
        Vest8Pages.sendSensor(Sensor.TYPE_ACCELEROMETER, 0f, tilt45, 0f)
        // The first click records the down angle; the second, after a new reading, records the up
        // angle.
        page.onMeasureClick(page.mViewBinding.root)
        // the second tilt is the up angle: 308° again reads 45°
        Vest8Pages.sendSensor(Sensor.TYPE_ACCELEROMETER, 0f, tilt45, 0f)
        page.onMeasureClick(page.mViewBinding.root)

        val result = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(HeightResultFragment::class.java.name, result.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        assertEquals(45, result.getIntExtra("down_angle", -1))
        assertEquals(45, result.getIntExtra("up_angle", -1))
        // With both angles at 45° and a set height of 150, the expected target height is 300,
        // twice the set height.
        assertEquals(300, result.getIntExtra("target_height", -1))
    }

    @Test
    fun compassLabelForAnAzimuth() {
        val page = Vest8Pages.open<CompassFragment>(CompassFragment::start)
        // flat device, magnetic north 44.6° to the right of the device's top: azimuth -44.6°
        Vest8Pages.sendSensor(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f)
        Vest8Pages.sendSensor(Sensor.TYPE_MAGNETIC_FIELD, 0.70215f * 30, 0.71203f * 30, -40f)

        // The label's 316 and the dial's 44 are both expected from the same azimuth of about
        // -44.6°.
        assertEquals("西北316", page.viewModel.direction.value)
        assert("西北316" in page.mViewBinding.root.texts())
        assertEquals(44f, page.mViewBinding.compass.rotation)

        // paused, the page stops listening: north straight ahead no longer turns the dial
        page.parentFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        // The lifecycle cap just above takes effect at once through commitNow, so the page is
        // already paused when this reading arrives.
        Vest8Pages.sendSensor(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f)
        assertEquals(44f, page.mViewBinding.compass.rotation)
    }

    @Test
    fun levelAndLightReadouts() {
        val level = Vest8Pages.open<LevelMeasureFragment>(LevelMeasureFragment::start)
        // atan(1.0 / 9.8) is about 5.8° and atan(-0.5 / 9.8) about -2.9°; the expected 5° and -2°
        // match those angles with the fraction dropped.
        Vest8Pages.sendSensor(Sensor.TYPE_ACCELEROMETER, 1.0f, -0.5f, 9.8f)
        assertEquals(listOf("5°", "-2°"), level.mViewBinding.root.texts().filter { it.endsWith("°") })

        // The light page is opened after the level page, and a reading of 12 is expected to show
        // as "12.0".
        val light = Vest8Pages.open<LightSensorFragment>(LightSensorFragment::start)
        Vest8Pages.sendSensor(Sensor.TYPE_LIGHT, 12f)
        assert("12.0" in light.mViewBinding.root.texts())
    }
}
