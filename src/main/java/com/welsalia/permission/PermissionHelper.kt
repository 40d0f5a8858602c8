/*
 * Asks Android for runtime permissions for a fragment or activity. requestPermissions resolves the
 * host to a context and a fragment manager, and returns at once when every permission is already
 * held. Otherwise it attaches a RequestFragment, whose onCreate shows the system dialog. The
 * fragment turns the answer into two flags, hands them to the lambda it was given, and detaches
 * itself; that lambda picks the caller callback.
 */
package com.welsalia.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.util.toast

/**
 * Runtime permissions. A request from a Fragment or FragmentActivity host goes through a small
 * fragment added to the host; when all permissions are granted, at once or by the user,
 * successCallback runs. Otherwise the explanation [explain] shown with the request is followed by
 * the [deniedTip] toast and onDenied. onNeverAskAgain runs instead of onDenied when the system no
 * longer shows the request.
 */
object PermissionHelper {

    /**
     * A host other than a Fragment or FragmentActivity throws IllegalArgumentException. An empty
     * permissions list passes the check below and calls successCallback directly.
     */
    fun requestPermissions(
        host: Any,
        permissions: List<String>,
        explain: String,
        deniedTip: String,
        onDenied: (() -> Unit)? = null,
        onNeverAskAgain: (() -> Unit)? = null,
        successCallback: () -> Unit
    ) {
        // A Fragment host uses its child fragment manager, so the request fragment follows that
        // fragment's lifecycle.
        val (context, manager) = when (host) {
            is Fragment -> host.requireContext() to host.childFragmentManager
            is FragmentActivity -> host to host.supportFragmentManager
            else -> throw IllegalArgumentException("cannot request permissions from $host")
        }
        if (permissions.all { granted(context, it) }) {
            successCallback()
            return
        }
        context.toast(explain)
        // The outcome lambda is kept only in the fragment's field, not in its arguments, so a
        // recreated fragment no longer has it.
        RequestFragment(permissions) { allGranted, neverAskAgain ->
            when {
                allGranted -> successCallback()
                // Never-ask-again takes over only when a handler was given; otherwise it falls
                // through to the toast and onDenied.
                neverAskAgain && onNeverAskAgain != null -> onNeverAskAgain()
                else -> {
                    context.toast(deniedTip)
                    onDenied?.invoke()
                }
            }
        }.addTo(manager)
    }

    /**
     * No never-ask-again handler is passed, so a permanent refusal also ends in deniedTip and
     * onDenied.
     */
    fun requestPermission(
        host: Any,
        permission: String,
        explain: String,
        deniedTip: String,
        onDenied: (() -> Unit)? = null,
        onSuccess: () -> Unit
    ) = requestPermissions(host, listOf(permission), explain, deniedTip, onDenied, null, onSuccess)

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks once, reports, and removes itself. */
    class RequestFragment() : Fragment() {
        private var permissions: List<String> = emptyList()
        private var result: ((allGranted: Boolean, neverAskAgain: Boolean) -> Unit)? = null

        internal constructor(permissions: List<String>, result: (Boolean, Boolean) -> Unit) : this() {
            this.permissions = permissions
            this.result = result
        }

        fun addTo(manager: FragmentManager) {
            manager.beginTransaction().add(this, TAG).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (result == null) {
                // Recreated without its request: nothing to report to.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // An empty grantResults, as when the request is interrupted, counts as denied.
            val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            @Suppress("DEPRECATION")
            val neverAskAgain = !allGranted && permissions.indices.any {
                grantResults.getOrNull(it) != PackageManager.PERMISSION_GRANTED &&
                    !shouldShowRequestPermissionRationale(permissions[it])
            }
            result?.invoke(allGranted, neverAskAgain)
            result = null
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        private companion object {
            const val TAG = "com.welsalia.permission.request"
            const val REQUEST_CODE = 0x5E
        }
    }
}
