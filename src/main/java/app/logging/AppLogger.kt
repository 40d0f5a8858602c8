package app.logging

import o00oo0OO.o0OOO0o_2
import org.koin.core.logger.Level

class AppLogger(level: Level = Level.INFO) : o0OOO0o_2(level) {
    override fun OooO0oo(level: Level, msg: String) {
        // Only levels at or above OooO0o0() reach logMessage, which outputs nothing at any level.
        if (OooO0o0() <= level) {
            logMessage(msg, level)
        }
    }

    private fun logMessage(msg: String, level: Level) {
        // 各级别均不做输出
        when (level) {
            Level.DEBUG -> Unit
            Level.INFO -> Unit
            Level.ERROR -> Unit
            else -> Unit
        }
    }
}
