package com.welsalia.common

/**
 * The channel and app state ("AUDITING", "ONLINE" or "ADVERTISING") picked in the test-config
 * dialog of the "test" channel; either may be left unpicked.
 */
data class AhzyTestConfig(
    val channel: String? = null,
    val appState: String? = null,
)
