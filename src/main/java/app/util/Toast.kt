/*
 * Shows short and long toasts from any Context or Fragment. The Context functions check whether
 * the caller is on the main looper, and if not, post the toast there through a new Handler. The
 * Fragment versions forward to their activity and do nothing when it is null.
 */
package app.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * <pre>
 *     desc   : 土司工具类
 * </pre>
 */

fun Fragment.toastRes(@StringRes messageId: Int) = activity?.toast(activity!!.getString(messageId))

/**
 * The string is resolved on the calling thread, before any hop to the main thread.
 */
fun Fragment.longToastRes(@StringRes messageId: Int) = activity?.longToast(activity!!.getString(messageId))

private fun Context.makeToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT)
        .run { show() }
}

private fun Context.makeLongToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_LONG)
        .run { show() }
}

fun Context.toast(message: CharSequence) {
    when {
        // Comparing loopers detects the main thread; there the toast is shown at once instead of
        // being queued.
        Looper.getMainLooper() == Looper.myLooper() -> makeToast(message)
        else -> Handler(Looper.getMainLooper()).post {
            makeToast(message)
        }
    }
}

fun Fragment.toast(message: CharSequence) = activity?.toast(message)

fun Context.longToast(message: CharSequence) {
    when {
        Looper.getMainLooper() == Looper.myLooper() -> makeLongToast(message)
        else -> Handler(Looper.getMainLooper()).post {
            makeLongToast(message)
        }
    }
}

fun Fragment.longToast(message: CharSequence) = activity?.longToast(message)
