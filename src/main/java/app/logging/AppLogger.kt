package app.logging

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class AppLogger(level: Level = Level.INFO) : Logger(level) {
    override fun log(level: Level, msg: String) {
        // Only levels at or above the logger's level reach logMessage, which outputs nothing at any level.
        if (this.level <= level) {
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
