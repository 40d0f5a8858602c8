/*
 * Exercises the tool hub, the decibel meter, the NFC card pages and the lucky wheel, each opened
 * through Vest8Pages, which starts and stops around every test. The system around each page is
 * supplied in code. The microphone is a MediaRecorder subclass with a fixed amplitude, and the
 * reader gets a tag built by reflection plus Robolectric's NFC shadows. LitePal rows are saved up
 * front for the card list and the wheel. Results are read back from view models, rendered texts,
 * started intents and the database, and RecyclerViews are measured and laid out by hand so that
 * their rows exist.
 */
package com.pelnedor.vest8

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaRecorder
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnedor.vest8.data.bean.ToolNfcDataTable
import com.pelnedor.vest8.data.bean.ToolTurntableListTable
import com.pelnedor.vest8.databinding.PelnedorVest8DialogAddNfcLayoutBinding
import com.pelnedor.vest8.databinding.PelnedorVest8ToolsDialogEtLayoutBinding
import com.pelnedor.vest8.module.all_tool_manage.AllToolManageListFragment
import com.pelnedor.vest8.module.decibel.DecibelMeasureFragment
import com.pelnedor.vest8.module.nfc.AddNfcActivity
import com.pelnedor.vest8.module.nfc.NfcListFragment
import com.pelnedor.vest8.module.ruler.RulerMeasureFragment
import com.pelnedor.vest8.module.turntable.TurntableFragment
import com.welsalia.base.arch.FragmentContainerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testsupport.waitUntil
import java.time.Duration

/** The hub, the decibel meter, the NFC cards and the lucky wheel. */
@RunWith(RobolectricTestRunner::class)
class EverydayToolsTest {

    @Before
    fun setUp() = Vest8Pages.start()

    @After
    fun tearDown() = Vest8Pages.stop()

    @Test
    fun hubListsTheToolsAndOpensTheTappedOne() {
        val hub = Vest8Pages.open<AllToolManageListFragment>(AllToolManageListFragment::start)
        val list = hub.recyclerView
        // Without an explicit measure and layout the RecyclerView creates no child views, leaving
        // no rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)

        // The adapter is expected to hold 16 tools; only the row whose texts include "尺子" is
        // tapped.
        assertEquals(16, list.adapter!!.itemCount)
        val ruler = (0 until list.childCount).map { list.getChildAt(it) }.single { "尺子" in it.texts() }
        ruler.performClick()

        val started = shadowOf(hub.requireActivity()).nextStartedActivity
        assertEquals(RulerMeasureFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
    }

    @Test
    fun decibelFromAnAmplitude() {
        shadowOf(Vest8Pages.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val page = Vest8Pages.open<DecibelMeasureFragment>(DecibelMeasureFragment::start)
        // The subclass replaces the page's recorder, so sampleAmplitude reads a fixed amplitude of
        // 1000.
        page.noiseSensor.recorder = object : MediaRecorder() {
            override fun getMaxAmplitude() = 1000
        }

        page.noiseSensor.sampleAmplitude()   // 20 * log10(1000) = 60
        // Running the main looper lets the LiveData updates reach the bound views.
        Vest8Pages.idle()

        assertEquals(60, page.viewModel.currentDecibel.value)
        assertEquals(60, page.viewModel.peakDecibel.value)
        // Exactly three all-digit texts are expected on screen, each reading "60".
        assertEquals(listOf("60", "60", "60"), page.mViewBinding.root.texts().filter { it.all(Char::isDigit) })
        page.noiseSensor.recorder = null
    }

    @Test
    fun nfcCardIsReadNamedAndStored() {
        // The NFC feature, the hardware flag and the enabled adapter are all set up before
        // AddNfcActivity starts.
        shadowOf(Vest8Pages.app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(Vest8Pages.app)).setEnabled(true)
        AddNfcActivity.start(Vest8Pages.app)
        // start only records an intent on the application, and the activity is then built from
        // that intent.
        val controller = Robolectric.buildActivity(AddNfcActivity::class.java, shadowOf(Vest8Pages.app).nextStartedActivity).setup()
        val activity = controller.get()
        // createMockTag is not public API, so it is called by reflection with id bytes 0x04 then
        // 0xA1, no technologies, no extras and 0 as the last argument.
        val tag = ReflectionHelpers.callStaticMethod<Tag>(
            Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, byteArrayOf(0x04, 0xA1.toByte())),
            ClassParameter.from(IntArray::class.java, intArrayOf()),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf<Bundle>()),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L),
        )

        // The tag arrives as a new intent to the already running activity.
        controller.newIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        // The expected decimal takes the last id byte as the high byte: 0xA1 * 256 + 0x04 = 41220;
        // the stored hex below lists the bytes in that reversed order.
        assertEquals("41220", activity.viewModel.decimalId.value)
        val dialog = Vest8Pages.dialogOf<PelnedorVest8DialogAddNfcLayoutBinding>(activity)
        dialog.content.setText("公司门禁")
        dialog.dialogNotarize.performClick()
        Vest8Pages.idle()

        val card = LitePal.findAll(ToolNfcDataTable::class.java).single()
        assertEquals("a1 04", card.uidHex)
        assertEquals("2", card.uidByteLength)
        assertEquals("41220", card.uidLSBDec)
        assertEquals("公司门禁", card.editName)
        assertEquals(0, card.type)
        // Saving the named card is expected to close the activity.
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun renamedNfcCardShowsItsNewName() {
        // The row is stored before the page opens, so it is part of the first load.
        ToolNfcDataTable(editName = "门禁").save()
        val page = Vest8Pages.open<NfcListFragment>(NfcListFragment::openAsTop)
        val list = page.recyclerView
        // The list is measured and laid out again on each call, so the rows follow adapter changes
        // between polls.
        fun rows(): List<View> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 2000)
            return (0 until list.childCount).map { list.getChildAt(it) }
        }
        waitUntil { rows().any { "门禁" in it.texts() } }

        // single() requires the saved card to be the only row before its edit control is clicked.
        rows().single().findViewById<View>(com.pelnedor.vest8.R.id.edit).performClick()
        val dialog = Vest8Pages.dialogOf<PelnedorVest8ToolsDialogEtLayoutBinding>(page.requireActivity())
        dialog.content.setText("公司门禁")
        dialog.dialogNotarize.performClick()

        waitUntil { rows().any { "公司门禁" in it.texts() } }
    }

    @Test
    fun wheelWithStoredOptionsStopsOnTheChosenOne() {
        // Three options are stored at indexes 0 to 2, all with the same last field, 0.1.
        listOf("A" to "#FF0000", "B" to "#00FF00", "C" to "#0000FF").forEach { (name, color) ->
            ToolTurntableListTable(0, name, color, 0.1).save()
        }
        val page = Vest8Pages.open<TurntableFragment>(TurntableFragment::start0)

        page.mViewBinding.turntable.spinTo(1)
        // Six seconds of main-looper time are given for the spin to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // Index 1 of the stored options is "B".
        assertEquals("B", page.viewModel.resultLiveData.value)
        assert("B" in page.mViewBinding.root.texts())
    }

    @Test
    fun wheelWithAnEmptyTableDrawsAndSpinsWithoutCrashing() {
        // No rows are saved, so the wheel has no options to draw or land on.
        val page = Vest8Pages.open<TurntableFragment>(TurntableFragment::start0)
        val wheel = page.mViewBinding.turntable

        wheel.draw(Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)))
        page.startSpin()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(null, page.viewModel.resultLiveData.value)
        // After a spin with no options, no result is set and the wheel is not left rotating.
        assertEquals(false, wheel.isRotating())
    }
}

/** The hub opens the wheel with no extras; this does the same. */
private fun TurntableFragment.Companion.start0(context: android.content.Context) {
    com.welsalia.base.util.EventBusUtil.with(context).startFragment(TurntableFragment::class.java)
}
