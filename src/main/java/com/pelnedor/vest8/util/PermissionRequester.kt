package com.pelnedor.vest8.util

import androidx.fragment.app.Fragment
import com.welsalia.permission.OooO00o_2

object PermissionRequester {
    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    /**
     * Argument order matches CameraLauncher.startCamera: permission first, then mes and fMes. The
     * denial lambda comes before the trailing grant lambda.
     */
    fun Fragment.requestPermission(
        mes: String,
        fMes: String,
        p: String,
        callBack: PermissionCallback
    ) {
        with(OooO00o_2) {
            this@requestPermission.OooO0o0(
                p,
                mes,
                fMes,
                {
                    callBack.onDenied()
                }
            ) {
                callBack.onGranted()
            }
        }
    }
}
