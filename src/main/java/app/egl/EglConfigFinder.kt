/*
 * Builds the EGL attribute list for an 8-bit RGBA window config and asks EGL14 for one matching
 * config, wrapped in a holder. Callers get null both when the query fails and when nothing
 * matches.
 */
package app.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import eglcore.EglAttributes
import eglcore.EglConfigHolder
import eglcore.EglDisplayWrapper

open class EglConfigFinder {
    fun findConfig(display: EglDisplayWrapper, version: Int, recordable: Boolean): EglConfigHolder? {
        val attribs = buildAttributes(version, recordable)
        val holders = arrayOfNulls<EglConfigHolder>(1)
        val configNum = IntArray(1)
        val configs = arrayOfNulls<EGLConfig>(1)
        // Asks for at most one config. With zero matches the call still succeeds, but configs[0]
        // stays null, so the returned holder is null.
        val found = EGL14.eglChooseConfig(display.display, attribs, 0, configs, 0, 1, configNum, 0)
        if (found) {
            for (i in holders.indices) {
                val config = configs[i]
                holders[i] = if (config == null) null else EglConfigHolder(config)
            }
        }
        if (!found) {
            "Unable to find RGB8888 / $version EGLConfig"
            return null
        }
        return holders.single()
    }

    fun buildAttributes(version: Int, recordable: Boolean): IntArray {
        // Version 3 or higher accepts configs that support both ES2 and ES3; anything lower,
        // including 0, asks for ES2 only.
        val renderableType = if (version >= 3) {
            EglAttributes.es2Bit() or EglAttributes.es3Bit()
        } else {
            EglAttributes.es2Bit()
        }
        // Key/value pairs. When not recordable, the recordable pair becomes eglNone() and 0, the
        // same value as the closing entry.
        return intArrayOf(
            EglAttributes.redSize(), 8,
            EglAttributes.greenSize(), 8,
            EglAttributes.blueSize(), 8,
            EglAttributes.alphaSize(), 8,
            EglAttributes.surfaceTypeKey(), EglAttributes.windowBit() or EglAttributes.extraSurfaceBit(),
            EglAttributes.renderableTypeKey(), renderableType,
            if (recordable) EGL_RECORDABLE_ANDROID else EglAttributes.eglNone(),
            if (recordable) 1 else 0,
            EglAttributes.eglNone()
        )
    }

    companion object {
        protected const val EGL_RECORDABLE_ANDROID = 12610
    }
}
