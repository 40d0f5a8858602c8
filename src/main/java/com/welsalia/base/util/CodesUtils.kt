package com.welsalia.base.util

import android.util.Base64
import java.security.MessageDigest

object CodesUtils {
    fun base64Encode(bytes: ByteArray): ByteArray = Base64.encode(bytes, Base64.NO_WRAP)

    fun base64Decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    /** Lower-case hex, two digits a byte. */
    fun bytes2Hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** MD5 of the UTF-8 bytes of [text], as lower-case hex. */
    fun md5(text: String): String =
        bytes2Hex(MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)))
}
