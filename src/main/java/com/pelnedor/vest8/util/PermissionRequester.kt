/*
 * Adds a Fragment extension that requests the single permission p through PermissionHelper,
 * routing the helper's denial lambda to onDenied and its trailing grant lambda to onGranted.
 */
package com.pelnedor.vest8.util

import androidx.fragment.app.Fragment
import com.welsalia.permission.PermissionHelper

object PermissionRequester {
    interface PermissionCallback {
        fun onGranted()
        fun onDenied()
    }

    fun Fragment.requestPermission(
        mes: String,
        fMes: String,
        p: String,
        callBack: PermissionCallback
    ) {
        PermissionHelper.requestPermission(
            this@requestPermission,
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
