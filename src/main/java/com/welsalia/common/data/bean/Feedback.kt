package com.welsalia.common.data.bean

/** A feedback message; [device] and [contact] travel Base64-encoded. */
data class Feedback(
    val userId: Long?,
    val channel: String?,
    val content: String,
    val device: String?,
    val versionCode: Int?,
    val contact: String?
)
