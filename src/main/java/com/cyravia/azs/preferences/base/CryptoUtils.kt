/*
 * Provides hashing and Base64 helpers built on MessageDigest and the Android Base64 codec. String
 * inputs are hashed as their UTF-8 bytes.
 */
package com.cyravia.azs.preferences.base

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object CryptoUtils {

    fun sha256(text: String, encodedBase64: Boolean = false): String {
        val bytes = sha256(text)

        // The hex path formats each byte as two lowercase digits, so a 32-byte SHA-256 digest
        // yields a 64-character string. NO_WRAP keeps the Base64 form on one line.
        return if (encodedBase64) Base64.encodeToString(bytes, Base64.NO_WRAP)
        else bytes.map { String.format("%02x", it) }.reduce { acc, s -> acc + s }
    }

    fun sha256(text: String): ByteArray {
        val bytes = text.toByteArray()
        return sha256(bytes)
    }

    fun sha256(byteArray: ByteArray): ByteArray {
        with(
            try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                MessageDigest.getInstance("SHA")
            }
        )
        {
            update(byteArray)
            return this.digest()
        }
    }

    fun base64Encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.DEFAULT)

    fun base64Decode(string: String): ByteArray = Base64.decode(string, Base64.DEFAULT)
}
