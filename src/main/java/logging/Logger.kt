package logging

import android.util.Log

/**
 * TEMPORARY (branch step4a): the project's logger is written in Step 2, which is not merged yet.
 * This holds only what ResponseDecryptInterceptor calls; drop this file for Step 2's logger.
 */
object Logger {

    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }
}
