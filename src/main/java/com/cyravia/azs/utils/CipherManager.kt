/*
 * Holds one key pair in memory and uses it to encrypt, decrypt, sign and verify text. generateKeys
 * must run first, because every other member reads the lateinit keys and throws
 * UninitializedPropertyAccessException before that. Keys and signatures leave as Base64 strings
 * with line breaks stripped; decrypt expects Base64 input, while encrypt returns raw bytes. As a
 * Singleton, the injected instance shares one key pair across its users, and calling generateKeys
 * again replaces it.
 */
package com.cyravia.azs.utils

import android.util.Base64
import com.cyravia.azs.log.Logger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CipherManager @Inject constructor() {
    private lateinit var keys: KeyPair

    /**
     * Base64.DEFAULT wraps lines. The regex removes CR and LF so the key stays on one line.
     */
    val publicKey: String
    get() = Base64.encodeToString(keys.public.encoded, Base64.DEFAULT).replace("[\n\r]".toRegex(), "")

    private val privateKey: String
        get() = Base64.encodeToString(keys.private.encoded, Base64.DEFAULT).replace("[\n\r]".toRegex(), "")

    fun generateKeys(algorithm: String = "RSA", complexity: Int = 2048): CipherManager {
        val keyPair = KeyPairGenerator.getInstance(algorithm)
        // complexity is the key size in bits, so the default 2048 gives a 2048-bit RSA key.
        keyPair.initialize(complexity)
        keys = keyPair.generateKeyPair()
        Logger.i(tag(), "Keys generated: publicKey=${this.publicKey}")
        // Returning this lets a caller chain generateKeys() straight into another call on the same
        // instance.
        return this
    }

    fun encrypt(text: String): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keys.public)
        return cipher.doFinal(text.toByteArray())
    }

    fun decrypt(value: String): String {

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, keys.private)
        // Base64.DEFAULT decoding skips line breaks, so wrapped or unwrapped input both decode.
        val bytesFromServer = Base64.decode(value, Base64.DEFAULT)
        val serverString = String(cipher.doFinal(bytesFromServer))
        Logger.i(tag(), "Restoring value=$value")
        return serverString
    }

    fun sign(text: String): String {
        Logger.i(tag(), "Signing value=$text with publicKey=${this.publicKey})")
        val sign = Signature.getInstance("SHA256withRSA")
        sign.initSign(keys.private)
        sign.update(text.toByteArray())
        return Base64.encodeToString(sign.sign(), Base64.DEFAULT).replace("[\n\r]".toRegex(), "")
    }

    fun verify(text: String, signature: String): Boolean {
        Logger.i(tag(), "Verifying value=$text with publicKey=${this.publicKey})")
        val sign = Signature.getInstance("SHA256withRSA")
        val keyFactory = KeyFactory.getInstance("RSA")
        // The public key is rebuilt from its own Base64 X.509 encoding by KeyFactory before it
        // verifies the signature.
        val publicKeySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        val pubKey = keyFactory.generatePublic(publicKeySpec)
        sign.initVerify(pubKey)
        sign.update(text.toByteArray())
        return sign.verify(Base64.decode(signature, Base64.DEFAULT))
    }

}
