/*
 * Installs itself as the process-wide default uncaught-exception handler, keeping the handler that
 * was set before so exceptions the callback does not claim still reach it.
 */
package app.crash

class CrashHandler : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var callback: ((Thread, Throwable) -> Boolean)? = null

    fun install(handler: ((Thread, Throwable) -> Boolean)? = null) {
        callback = handler
        // Captured before replacing the default, so uncaughtException can forward to it; null if
        // none was set.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            // A callback returning true consumes the exception; otherwise the previous handler gets it
            if (callback?.invoke(t, e) == true) return
            defaultHandler?.uncaughtException(t, e)
        } catch (ignore: Exception) {
        }
    }
}
