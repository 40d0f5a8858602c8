/*
 * Resolves the process-wide Application and caches it, and tells whether the current process is
 * the app's main process. resolveApplication returns the cached value if one exists, whether from
 * setApplication or an earlier lookup. Otherwise it tries AppGlobals.getInitialApplication by
 * reflection and falls back to ActivityThread.currentApplication.
 */
package com.welsalia.base.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context

internal object ApplicationHolder {

    /**
     * Cache shared by resolveApplication and setApplication; outside code can read it but must go
     * through setApplication to change it.
     */
    var application: Application? = null
        private set

    @SuppressLint("PrivateApi")
    fun resolveApplication(): Application? {

        application?.let {
            return it
        }

        try {
            //使用AppGlobals获取应用
            application = Class.forName("android.app.AppGlobals")
                .getMethod("getInitialApplication")
                .invoke(null) as? Application

            // 检查获取到的 application 是否是 null
            if (application != null) return application

            //获取不到时抛出异常，转用ActivityThread获取
            throw IllegalStateException("Static initialization of Applications must be on main thread.")
        } catch (e: Exception) {
            // Errors from this fallback are swallowed, leaving the cache as it was before.
            try {
                //使用ActivityThread获取应用
                application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null) as? Application
            } catch (e: Exception) {
            }
        }
        // Returns null when both lookups fail; since nothing is cached then, the next call tries
        // both again.
        return application
    }

    /**
     * 判断是否是主进程
     */
    fun isMainProcess(context: Context): Boolean {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcessList = activityManager.runningAppProcesses

            val packageName = context.packageName

            val pid = android.os.Process.myPid()

            // A null process list makes this loop throw, and the catch below turns that into
            // false.
            for (process in runningProcessList) {
                //当前进程且进程名为包名
                if (process.pid == pid && packageName == process.processName) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Overwrites the cache unconditionally; passing null makes the next resolveApplication call
     * look up again.
     */
    fun setApplication(application: Application?) {
        this.application = application
    }
}
