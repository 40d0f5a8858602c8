package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.FragmentContainerActivity
import java.io.Serializable

/**
 * Starts screens: an activity, or a fragment shown by [FragmentContainerActivity], with extras
 * that the fragment gets as its arguments. The host is an Activity, a Fragment or a Context; a
 * request code starts the screen for a result from an Activity or Fragment host.
 *
 *     EventBusUtil.with(this).put("type", 1).startFragment(SomeFragment::class.java)
 */
class EventBusUtil private constructor(private val host: Any) {

    private val extras = Bundle()
    private var flags = 0
    private var requestCode: Int? = null

    fun flags(flags: Int): EventBusUtil = apply { this.flags = this.flags or flags }

    fun requestCode(requestCode: Int): EventBusUtil = apply { this.requestCode = requestCode }

    /**
     * Adds an extra: a String, number, Boolean, CharSequence, Bundle, Parcelable, Serializable, or
     * a List of Strings; null is stored as a null String.
     */
    fun put(key: String, value: Any?): EventBusUtil = apply {
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is CharSequence -> extras.putCharSequence(key, value)
            is Bundle -> extras.putBundle(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is List<*> -> extras.putStringArrayList(key, value.mapTo(ArrayList()) { it?.toString() })
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("unsupported extra $key: ${value.javaClass}")
        }
    }

    fun startActivity(activityClass: Class<out Activity>) {
        launch(Intent(context(), activityClass))
    }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        launch(Intent(context(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, fragmentClass.name))
    }

    private fun context(): Context = when (host) {
        is Fragment -> host.requireContext()
        is Context -> host
        else -> throw IllegalArgumentException("cannot start a screen from $host")
    }

    private fun launch(intent: Intent) {
        intent.putExtras(extras)
        if (host !is Activity && host !is Fragment) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.addFlags(flags)
        val code = requestCode
        when {
            code != null && host is Fragment -> host.startActivityForResult(intent, code)
            code != null && host is Activity -> host.startActivityForResult(intent, code)
            host is Fragment -> host.startActivity(intent)
            else -> context().startActivity(intent)
        }
    }

    companion object {
        fun with(host: Any): EventBusUtil = EventBusUtil(host)
    }
}
