/*
 * Stand-in for the XXPermissions library's request builder (not served), under the obfuscated
 * names the tools module calls: Ooooo0o is with(fragment), OooOOOo is permission(...), OooOo00 is
 * request(callback), OoooO is startPermissionActivity. The request goes through the framework's
 * PermissionHelper request fragment.
 */
package o00O0oo

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.welsalia.permission.PermissionHelper

class o000O00_2 private constructor(private val fragment: Fragment) {

    private val permissions = ArrayList<String>()

    fun OooOOOo(vararg permission: String): o000O00_2 = apply { permissions.addAll(permission) }

    fun OooOo00(callback: o000oOoO_2) {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.OooO0O0(permissions, true)
            return
        }
        PermissionHelper.RequestFragment(permissions) { allGranted, neverAskAgain ->
            if (allGranted) {
                callback.OooO0O0(permissions, true)
            } else {
                val denied = permissions.filter {
                    ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
                }
                callback.OooO00o(denied, neverAskAgain)
            }
        }.addTo(fragment.childFragmentManager)
    }

    companion object {
        @JvmStatic
        fun Ooooo0o(fragment: Fragment): o000O00_2 = o000O00_2(fragment)

        /** Opens the app's system settings page, where refused permissions can be granted. */
        @JvmStatic
        fun OoooO(fragment: Fragment, permissions: List<String>) {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}
