package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import testsupport.RealTabHostShadow
import testsupport.RealTabSpecShadow
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start (README): runs the app under Robolectric from its launcher activity, as the launcher
 * intent does, with the stub server as its backend; then the steps of `-Dstart.steps`, separated
 * by ';': `text` taps the view showing that text, `#id` taps the view of that id, `#id=text` types
 * into it, `@hint=text` types into the field showing that hint, `back` presses back. Activities are
 * held as a device holds them: the top one resumed, those beneath it stopped. Prints the visible
 * texts of the screen it reaches and writes it to `-Dstart.png` (default target/start/screen.png).
 */
@RunWith(StartApp.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [RealTabHostShadow::class, RealTabSpecShadow::class])
class StartApp {

    /** Draws real pixels (Robolectric's native graphics) where its native runtime exists. */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        companion object {
            init {
                val os = System.getProperty("os.name").lowercase()
                val arch = System.getProperty("os.arch")
                if (arch == "amd64" || arch == "x86_64" || os.contains("mac")) {
                    System.setProperty("robolectric.graphicsMode", "NATIVE")
                }
            }
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /** An activity on the stack, the intent that started it and its request code (-1: no result wanted). */
    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int)
    private val screens = ArrayList<Screen>()

    @Test
    fun start() {
        val server = StubServer.start().useAsAppBackend()
        try {
            open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            settle()
            System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEach { step ->
                    perform(step)
                    settle()
                }
            val top = screens.lastOrNull()?.controller?.get()
            println("== screen: ${top?.javaClass?.name ?: "(none: the app has left)"}")
            windows().forEach { root -> texts(root).forEach { println(it) } }
            val png = File(System.getProperty("start.png") ?: "target/start/screen.png")
            screenshot(png)
            println("== screenshot: ${png.absolutePath}")
        } finally {
            server.stop()
        }
    }

    private fun open(intent: Intent, requestCode: Int = -1) {
        // A stopped activity's window is hidden, as the system hides it.
        screens.lastOrNull()?.controller?.pause()?.stop()?.get()?.window?.decorView?.visibility = View.INVISIBLE
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        screens += Screen(Robolectric.buildActivity(cls, intent).setup(), intent, requestCode)
    }

    /**
     * Destroys a finishing activity. The top one is paused first; the one beneath it gets its
     * result (when it asked for one), then is restarted and resumed.
     */
    private fun close(screen: Screen) {
        val wasTop = screen === screens.last()
        screens.remove(screen)
        if (wasTop) {
            val finished = shadowOf(screen.controller.pause().get())
            screens.lastOrNull()?.let { beneath ->
                if (screen.requestCode >= 0) {
                    shadowOf(beneath.controller.get()).receiveResult(screen.intent, finished.resultCode, finished.resultIntent)
                }
                beneath.controller.restart().resume().get().window.decorView.visibility = View.VISIBLE
            }
            screen.controller.stop()
        }
        screen.controller.destroy()
    }

    /**
     * Lets the app run for six seconds of its time, opening the activities it starts; the real
     * pauses let the stub server's answers arrive.
     */
    private fun settle() {
        repeat(12) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            while (true) {
                val started = screens.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult } ?: break
                if (started.intent.component?.packageName == app.packageName) open(started.intent, started.requestCode)
            }
            screens.filter { it.controller.get().isFinishing }.forEach(::close)
        }
    }

    /** The shown window roots, bottom to top: the activities' windows, then those above them. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
        .filter { it.isShown }
        .sortedBy { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }

    private fun perform(step: String) {
        val roots = windows().reversed()
        if (step == "back") {
            // The top window (a shown dialog before its activity) takes the key.
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { roots.first().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        } else if (step.startsWith("@")) {
            val hint = step.substring(1).substringBefore('=')
            val field = roots.firstNotNullOfOrNull { root -> find(root) { (it as? EditText)?.hint?.toString() == hint } }
                ?: error("no field with the hint \"$hint\"")
            (field as EditText).setText(step.substringAfter('='))
        } else if (step.startsWith("#")) {
            val name = step.substring(1).substringBefore('=')
            val view = roots.firstNotNullOfOrNull { root -> find(root) { idName(it) == name } }
                ?: error("no view with id $name")
            if ('=' in step) {
                (view as EditText).setText(step.substringAfter('='))
            } else {
                tap(view)
            }
        } else {
            val view = roots.firstNotNullOfOrNull { root -> find(root) { shownText(it) == step } }
                ?: roots.firstNotNullOfOrNull { root -> find(root) { shownText(it)?.contains(step) == true } }
                ?: error("no view showing \"$step\"")
            tap(view)
        }
        println("-- $step")
    }

    /** Clicks the view, or its nearest clickable parent. */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun shownText(view: View): String? =
        (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString()

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        }
        return null
    }

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return listOfNotNull(own) + children
    }

    /** The activity's window with each window above it centred over a dimmed screen. */
    private fun screenshot(file: File) {
        val metrics = app.resources.displayMetrics
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows().forEachIndexed { index, root ->
            canvas.save()
            if (index > 0) {
                canvas.drawColor(0x99000000.toInt())
                canvas.translate((bitmap.width - root.width) / 2f, (bitmap.height - root.height) / 2f)
            }
            root.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
