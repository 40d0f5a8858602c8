/*
 * Covers the remaining vest8 tools, each opened through Vest8Pages between a fresh start and stop.
 * The torch tools run against Robolectric's CameraManager, which is given one back camera "0" with
 * a flash, and their state is read from its torch mode. Timed behaviour, such as the strobe, the
 * CameraX provider and the lamp's path through the interstitial, is advanced by idling the main
 * looper. The lamp tests follow the intent the barrage page starts into a real VestLampActivity,
 * while the list and chooser tests read the adapter, LitePal rows and started intents.
 */
package com.pelnedor.vest8

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.View
import com.pelnedor.vest8.data.bean.LampData
import com.pelnedor.vest8.data.bean.ToolTurntableListTable
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogEtLayoutBinding
import com.pelnedor.vest8.module.barrage.BarrageFragment
import com.pelnedor.vest8.module.barrage.VestLampActivity
import com.pelnedor.vest8.module.flashlight.FlashLightFragment
import com.pelnedor.vest8.module.magnifier.MagnifierFragment
import com.pelnedor.vest8.module.measurement_management.MeasurementManagementFragment
import com.pelnedor.vest8.module.measurement_management.height.HeightMeasureFragment
import com.pelnedor.vest8.module.mirror.MirrorFragment
import com.pelnedor.vest8.module.sos.SosFragment
import com.pelnedor.vest8.module.turntable.TurntableListFragment
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyApplication
import app.tools.ToolLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.time.Duration

/** The marquee lamp, torch, SOS, mirror, magnifier, wheel options and the measurement chooser. */
@RunWith(RobolectricTestRunner::class)
class MoreToolsTest {

    @Before
    fun setUp() = Vest8Pages.start()

    @After
    fun tearDown() = Vest8Pages.stop()

    /**
     * The service is looked up on each use, so every access goes through the current application.
     */
    private val cameraManager get() = Vest8Pages.app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /** A back camera with a flash. */
    private fun addTorchCamera() {
        // The shadow lets the test set values that a CameraCharacteristics object otherwise only
        // reports.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // The camera is registered under id "0", the id that every torch assertion below reads.
        shadowOf(cameraManager).addCamera("0", characteristics)
    }

    @Test
    fun lampOpensAfterItsInterstitialAndTheLockKeepsItOpen() {
        // an interstitial unit id: the ad is shown (and closed) before the lamp opens
        ToolLauncher.initAds(Vest8Pages.app as AhzyApplication, interId = "inter")
        val page = Vest8Pages.open<BarrageFragment>(BarrageFragment::start)
        // The field is clicked before the text is typed, and commitText then hands the text to the
        // page.
        page.mViewBinding.text.performClick()
        page.mViewBinding.text.setText("Hi")
        page.commitText(page.mViewBinding.text)

        page.sendBarrage(page.mViewBinding.root)
        // Running pending main-looper work lets the interstitial step complete, so the lamp intent
        // has been started.
        Vest8Pages.idle()

        val intent = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(VestLampActivity::class.java.name, intent.component!!.className)
        // With no choices made, the lamp is expected to run at speed 6.
        assertEquals(6, intent.getParcelableExtra<LampData>(VestLampActivity.EXTRA_LAMP_DATA)!!.speed)
        val lamp = Robolectric.buildActivity(VestLampActivity::class.java, intent).setup().get()
        // The text is expected padded with six spaces before it and three after it.
        assertEquals("      Hi   ", lamp.mViewBinding.lamp.text.toString())
        assertEquals(6, lamp.mViewBinding.lamp.speed)

        // The first clickLock locks the lamp so that back does not finish it; the second unlocks
        // it, and back then closes the activity.
        lamp.clickLock(lamp.mViewBinding.root)
        lamp.onBackPressed()
        assertFalse(lamp.isFinishing)
        lamp.clickLock(lamp.mViewBinding.root)
        lamp.onBackPressed()
        assertTrue(lamp.isFinishing)
    }

    @Test
    fun lampTakesEachGroupsChoiceAndAColourKeepsTheText() {
        val page = Vest8Pages.open<BarrageFragment>(BarrageFragment::start)
        page.mViewBinding.text.performClick()
        page.mViewBinding.text.setText("Hi")
        page.commitText(page.mViewBinding.text)
        page.mViewBinding.tvFont3.performClick()   // 大
        page.mViewBinding.fast.performClick()      // 快
        page.mViewBinding.right.performClick()     // 向右
        // The colour listener is called directly with the second entry of barrageColors, at
        // position 1.
        BarrageFragment.ColorSelectListener(page).onItemClick(page.mViewBinding.root, page.mViewBinding.root, page.viewModel.barrageColors[1], 1)

        page.sendBarrage(page.mViewBinding.root)
        Vest8Pages.idle()

        val lamp = Robolectric.buildActivity(VestLampActivity::class.java, shadowOf(page.requireActivity()).nextStartedActivity).setup().get()
        // The large-font and fast choices together are expected to give speed 14.
        assertEquals(14, lamp.mViewBinding.lamp.speed)
        val xs = mutableListOf<Float>()
        // This Canvas only records the x position of each drawText call.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { xs += x }
        }
        repeat(2) { lamp.mViewBinding.lamp.draw(canvas) }
        // The lamp is drawn twice in a row; a larger second x means the text moved right.
        assertTrue(xs[1] > xs[0])
    }

    @Test
    fun flashlightSwitchesTheBackCamerasTorch() {
        addTorchCamera()
        val page = Vest8Pages.open<FlashLightFragment>(FlashLightFragment::start)

        // Each toggle flips both the view model flag and the torch mode of camera "0".
        page.toggleTorch(page.mViewBinding.root)
        assertEquals(true, page.viewModel.torchOn.value)
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        page.toggleTorch(page.mViewBinding.root)
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun sosTorchTogglesAndTheStrobeBlinksUntilStopped() {
        addTorchCamera()
        val page = Vest8Pages.open<SosFragment>(SosFragment::start)

        page.toggleTorch()
        assertTrue(shadowOf(cameraManager).getTorchMode("0"))
        page.toggleTorch()
        assertFalse(shadowOf(cameraManager).getTorchMode("0"))

        page.toggleStrobe()
        // Across four steps of 600 ms, the strobe must turn the torch both on and off at least
        // once.
        val seen = (1..4).map {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            shadowOf(cameraManager).getTorchMode("0")
        }
        assertTrue(true in seen && false in seen)
        page.toggleStrobe()
        // Once the strobe is stopped, the torch state must stay the same through two more seconds.
        val after = shadowOf(cameraManager).getTorchMode("0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(after, shadowOf(cameraManager).getTorchMode("0"))
    }

    @Test
    fun mirrorFlipsUntilLocked() {
        // with the permission the page binds CameraX's front camera; this device has none
        shadowOf(Vest8Pages.app).grantPermissions(android.Manifest.permission.CAMERA)
        val page = Vest8Pages.open<MirrorFragment>(MirrorFragment::start)
        val provider = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(Vest8Pages.app)
        // Idling lets the camera provider finish initialising, and get then waits up to five
        // seconds for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The provider lists no cameras, so the preview has no camera to bind.
        assertEquals(emptyList<Any>(), provider.get(5, java.util.concurrent.TimeUnit.SECONDS).availableCameraInfos)

        page.onHorizontalMirrorClick(page.mViewBinding.root)
        Vest8Pages.idle()
        // A horizontal flip is expected to set the preview's scaleX to -1.
        assertEquals(-1f, page.mViewBinding.previewView.scaleX)

        // Once the page is locked, the vertical flip is expected to leave scaleY at 1, and the
        // zoom bar is expected to be disabled.
        page.onLockClick(page.mViewBinding.root)
        page.onVerticalMirrorClick(page.mViewBinding.root)
        Vest8Pages.idle()
        assertEquals(1f, page.mViewBinding.previewView.scaleY)
        assertFalse(page.mViewBinding.zoomBar.isEnabled)
    }

    @Test
    fun magnifierZoomsInBandsOfTwenty() {
        val page = Vest8Pages.open<MagnifierFragment>(MagnifierFragment::start)

        // 45 falls in the band from 40 to 59, the third band of twenty, which is expected to give
        // label "2" and zoom 0.4.
        page.mViewBinding.seekBarOne.progress = 45
        Vest8Pages.idle()

        assertEquals("2", page.viewModel.zoomLabel.value)
        assertEquals(0.4f, page.cameraView.zoom)
    }

    @Test
    fun wheelOptionsStartWithTheAddRowAndGrowWhenOneIsAdded() {
        val page = Vest8Pages.open<TurntableListFragment>(TurntableListFragment::launch)
        // The list starts with only the add row, and the option count is 0.
        assertEquals(1, page.listAdapter.itemCount)
        assertEquals(0, page.viewModel.countLiveData.value)

        val addRow = page.listAdapter.currentList.single()
        // Clicking the add row at position 0 opens the text dialog on the activity.
        page.onItemChildClick(View(page.requireContext()), View(page.requireContext()), addRow, 0)
        val dialog = Vest8Pages.dialogOf<PelnedorVest8ToolsDialogEtLayoutBinding>(page.requireActivity())
        dialog.content.setText("火锅")
        dialog.dialogNotarize.performClick()
        Vest8Pages.idle()

        // The new option is stored in LitePal, and the list grows to the add row plus one option.
        assertEquals(listOf("火锅"), LitePal.findAll(ToolTurntableListTable::class.java).map { it.prizeName })
        assertEquals(2, page.listAdapter.itemCount)
        assertEquals(1, page.viewModel.countLiveData.value)
    }

    @Test
    fun measurementChooserOpensTheChosenMeasurement() {
        // Argument 2 is expected to select the height measurement.
        val page = Vest8Pages.open<MeasurementManagementFragment> { MeasurementManagementFragment.start(it, 2) }

        page.openMeasurementPage()

        val started = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(HeightMeasureFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }
}
