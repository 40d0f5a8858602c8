/*
 * Offers EGL config selection in two forms: shared GLSurfaceView choosers for GLES 2 and 3 that
 * use the EGL10 API, and a static EGL14 lookup that hands off to the inherited findConfig. Both
 * paths build their attribute list with the inherited buildAttributes, so they ask for the same
 * 8-bit RGBA window configs.
 */
package app.egl

import android.opengl.EGLConfig
import android.opengl.EGLDisplay
import android.opengl.GLSurfaceView
import javax.microedition.khronos.egl.EGL10
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import eglcore.EglDisplayWrapper

object EglConfigChooserFactory : EglConfigFinder() {
    /**
     * Exposed as static fields for Java callers; one stateless chooser instance is shared by every
     * caller.
     */
    @JvmField
    val es2ConfigChooser: GLSurfaceView.EGLConfigChooser = SimpleEglConfigChooser(2)

    @JvmField
    val es3ConfigChooser: GLSurfaceView.EGLConfigChooser = SimpleEglConfigChooser(3)

    /**
     * Wraps the raw display for findConfig and unwraps the holder, returning null when no config
     * is found.
     */
    @JvmStatic
    fun chooseRecordableEglConfig(display: EGLDisplay, version: Int, recordable: Boolean): EGLConfig? =
        super.findConfig(EglDisplayWrapper(display), version, recordable)?.config

    /**
     * Always asks for recordable configs, whatever GLES version it is given.
     */
    class SimpleEglConfigChooser(private val glesVersion: Int) : GLSurfaceView.EGLConfigChooser {
        override fun chooseConfig(
            egl: EGL10,
            display: javax.microedition.khronos.egl.EGLDisplay
        ): javax.microedition.khronos.egl.EGLConfig {
            // Counting pass: with a null array, eglChooseConfig only reports the match count in
            // num. The second call then fills an array of exactly that size, so 3 matches give a
            // 3-slot array.
            val num = IntArray(1)
            val attribs = buildAttributes(glesVersion, true)
            if (!egl.eglChooseConfig(display, attribs, null, 0, num)) {
                throw IllegalArgumentException("eglChooseConfig failed")
            }
            val numConfig = num.single()
            if (numConfig <= 0) {
                throw IllegalArgumentException("No configs match configSpec")
            }
            val configs = arrayOfNulls<javax.microedition.khronos.egl.EGLConfig>(numConfig)
            if (!egl.eglChooseConfig(display, attribs, configs, numConfig, num)) {
                throw IllegalArgumentException("eglChooseConfig#2 failed")
            }
            return pickBestConfig(egl, display, configs.filterNotNull().toTypedArray())
                ?: throw IllegalArgumentException("No config chosen")
        }

        private fun pickBestConfig(
            egl: EGL10,
            display: javax.microedition.khronos.egl.EGLDisplay,
            configs: Array<javax.microedition.khronos.egl.EGLConfig>
        ): javax.microedition.khronos.egl.EGLConfig? {
            // Returns the first config, in the driver's order, whose red, green, blue and alpha
            // sizes are all exactly 8; configs with wider or narrower channels are passed over.
            for (config in configs) {
                val depth = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE)
                val stencil = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE)
                // A failed query returns the default 0 rather than a negative, so only a negative
                // reported size skips the config here.
                if (depth < 0 || stencil < 0) {
                    continue
                }
                val r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE)
                val g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE)
                val b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE)
                val a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE)
                if (r == 8 && g == 8 && b == 8 && a == 8) {
                    return config
                }
            }
            return null
        }

        private fun getConfigAttrib(
            egl: EGL10,
            display: javax.microedition.khronos.egl.EGLDisplay,
            config: javax.microedition.khronos.egl.EGLConfig,
            attribute: Int,
            defaultValue: Int = 0
        ): Int {
            val value = IntArray(1)
            return if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
                value.single()
            } else {
                defaultValue
            }
        }
    }
}
