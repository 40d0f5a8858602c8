/*
 * Stand-in for the XXPermissions library's OnPermissionCallback (not served), under the
 * obfuscated names the tools module calls: OooO00o is onDenied, OooO0O0 is onGranted.
 */
package o00O0oo

interface o000oOoO_2 {
    /** Some permissions were refused; [doNotAskAgain] when the system no longer asks. */
    fun OooO00o(permissions: List<String>, doNotAskAgain: Boolean) {}

    /** Permissions were granted; [allGranted] when every one asked for was. */
    fun OooO0O0(permissions: List<String>, allGranted: Boolean)
}
