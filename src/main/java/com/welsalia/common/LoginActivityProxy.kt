package com.welsalia.common

/** Starts an app's own sign-in screen in place of the framework's (AhzyConfig.loginActivityProxy). */
interface LoginActivityProxy {

    /** [host] is the Activity, Fragment or Context asking for a sign-in. */
    fun startLoginActivity(host: Any)
}
