/*
 * Encrypts preference values with the given AEAD, binding each one to the last 16 bytes of the
 * signing certificate hash as associated data. The result is stored as Base64 text bytes.
 */
package com.cyravia.azs.preferences.base

import android.content.Context
import android.util.Base64
import com.google.crypto.tink.Aead
import com.ironz.binaryprefs.encryption.ValueEncryption

class TinkValueEncryption(context: Context, private val aead: Aead) :
    ValueEncryption {

    private val signature: ByteArray

    init {
        signature = SysUtils.getSignatureSha(context).takeLast(16).toByteArray()
    }

    override fun encrypt(plaintext: ByteArray): ByteArray {
        val securedBytes = aead.encrypt(plaintext, signature)
        // decrypt decodes with the same DEFAULT flags before opening the ciphertext.
        return Base64.encode(securedBytes, Base64.DEFAULT)
    }

    override fun decrypt(cipher: ByteArray): ByteArray {
        val securedBytes = Base64.decode(cipher, Base64.DEFAULT)
        return aead.decrypt(securedBytes, signature)
    }
}
