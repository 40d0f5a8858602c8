package servertime

import android.app.Application
import android.content.Context
import org.koin.java.KoinJavaComponent
import app.util.PrefsHelper

object ServerTimeOffset {


    fun getLazyDiffTime() = diffTimeLazy.value


    fun currentServerTime(): Long {
        // Prefers the offset set during this run; otherwise the saved one, read once and cached,
        // which is 0 when nothing was saved.
        val diffTime = serverTimeDiff ?: getLazyDiffTime()
        return System.currentTimeMillis() + diffTime
    }

    fun hasDiffTime() = serverTimeDiff!=null


    fun saveDiffTime(time: Long){
        // A server time of 1000 against a local 900 stores an offset of 100.
        serverTimeDiff = time-System.currentTimeMillis()
        val app: Context = KoinJavaComponent.get(Application::class.java)
        PrefsHelper.put(app, "sp_diff_time", serverTimeDiff!!)
    }


    // Offset of the server clock from the local clock in milliseconds, once known
    private var serverTimeDiff:Long? = null

    // Falls back to the offset persisted by a previous saveDiffTime call
    private object SavedOffsetReader : () -> Long {
        override fun invoke(): Long {
            val app: Context = KoinJavaComponent.get(Application::class.java)
            return PrefsHelper.getLong(app, "sp_diff_time", 0L)
        }
    }
    private val diffTimeLazy = lazy(SavedOffsetReader)
}
