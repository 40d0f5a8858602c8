package com.jalvilin.ixdaysontime.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Opens the `data` of an encrypted answer, `{"iv": ..., "content": ...}`: [content] is the
 * Base64 of the AES/CBC/PKCS5 ciphertext of a UTF-8 JSON text, [iv] the Base64 of its 16-byte
 * initialisation vector, and [KEY] the AES-128 key the server shares.
 */
object AesUtils {

    const val KEY = "ixdaysontime-aes"

    /**
     * Returns the plain text, or null when the pair cannot be decrypted (bad Base64, wrong
     * length, padding or key).
     */
    fun decrypt(content: String, iv: String): String? = try {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(Base64.decode(iv, Base64.DEFAULT))
        )
        String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
    } catch (e: Exception) {
        null
    }
}
