/*
 * Encrypts preference entry names deterministically, with the signing certificate hash as
 * associated data. A name therefore encrypts the same way each time, and its ciphertext fails to
 * decrypt under a different signing certificate.
 */
package com.cyravia.azs.preferences.base

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.DeterministicAead
import com.ironz.binaryprefs.encryption.KeyEncryption

class TinkKeyEncryption(context: Context, private val aead: DeterministicAead) :
    KeyEncryption {

    private val signature: ByteArray

    /**
     * Uses the URL-safe alphabet with no line breaks. decrypt must use the same flags to read what
     * encrypt wrote.
     */
    private val encoderFlags = Base64.URL_SAFE or Base64.NO_WRAP

    init {
        signature = SysUtils.getSignatureSha(context)
    }

    override fun encrypt(plaintext: String): String {
        val rawBytes = plaintext.toByteArray()
        val additionalData = signature
        val securedBytes = aead.encryptDeterministically(rawBytes, additionalData)
        return Base64.encodeToString(securedBytes, encoderFlags)
    }

    override fun decrypt(cipher: String): String {
        val securedBytes = Base64.decode(cipher, encoderFlags)
        val additionalData = signature
        val rawBytes = aead.decryptDeterministically(securedBytes, additionalData)
        return String(rawBytes)
    }
}
