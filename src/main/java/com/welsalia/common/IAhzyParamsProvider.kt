package com.welsalia.common

/**
 * What the Application tells the framework's requests about the user and the app.
 */
interface IAhzyParamsProvider {
    /**
     * The signed-in user's id, null when no one is signed in. Read it as [userId]; a member of that
     * name would clash with Context.getUserId (the Android user's id) on the Application.
     */
    fun getAhzyUserId(): Long?

    /** The app's version code. */
    val versionCode: Int
}

/** The signed-in user's id, null when no one is signed in. */
val IAhzyParamsProvider.userId: Long?
    get() = getAhzyUserId()
