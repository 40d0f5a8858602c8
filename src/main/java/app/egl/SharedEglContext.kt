/*
 * Render thread built on an EglContextWrapper of an optional shared context, with no shared
 * context and flags 0 by default. Pause and resume go straight to the base class, and finalization
 * pauses it.
 */
package app.egl

import android.opengl.EGL14
import android.opengl.EGLContext
import kotlin.jvm.JvmOverloads
import eglcore.EglContextWrapper

class SharedEglContext @JvmOverloads constructor(
    sharedContext: EGLContext? = EGL14.EGL_NO_CONTEXT,
    flags: Int = 0
) : EglRenderThread(
    EglContextWrapper(sharedContext), flags
) {
    override fun onPause() = pauseRenderer()

    override fun onResume() = resumeRenderer()

    fun pauseRenderer() {
        super.onPause()
    }

    fun resumeRenderer() {
        super.onResume()
    }

    protected fun finalize() {
        pauseRenderer()
    }

    companion object {
        const val FLAG_ONE = 1
        const val FLAG_TWO = 2
    }
}
