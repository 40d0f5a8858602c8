package logging

import android.util.Log

/**
 * The app's logger: android.util.Log at one level per call, under a tag. [Logger] logs under
 * "Logger"; [tag] gives a [Printer] for another tag. A message with arguments is formatted with
 * String.format first.
 */
object Logger {

    private val default = Printer("Logger")

    fun tag(tag: String): Printer = Printer(tag)

    fun v(message: String, vararg args: Any?) = default.v(message, *args)

    fun d(message: String, vararg args: Any?) = default.d(message, *args)

    /** Info level, the level of plain log lines. */
    fun log(message: String, vararg args: Any?) = default.log(message, *args)

    fun w(message: String, vararg args: Any?) = default.w(message, *args)

    fun e(message: String, vararg args: Any?) = default.e(message, *args)

    fun e(throwable: Throwable?, message: String, vararg args: Any?) = default.e(throwable, message, *args)

    class Printer(private val tag: String) {
        fun v(message: String, vararg args: Any?) = print(Log.VERBOSE, null, message, args)

        fun d(message: String, vararg args: Any?) = print(Log.DEBUG, null, message, args)

        fun log(message: String, vararg args: Any?) = print(Log.INFO, null, message, args)

        fun w(message: String, vararg args: Any?) = print(Log.WARN, null, message, args)

        fun e(message: String, vararg args: Any?) = print(Log.ERROR, null, message, args)

        fun e(throwable: Throwable?, message: String, vararg args: Any?) =
            print(Log.ERROR, throwable, message, args)

        private fun print(priority: Int, throwable: Throwable?, message: String, args: Array<out Any?>) {
            val text = if (args.isEmpty()) message else String.format(message, *args)
            Log.println(priority, tag,
                if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
