/*
 * Derives a hash of the app's first signing certificate, which the key and value encryptors use as
 * associated data.
 */
package com.cyravia.azs.preferences.base

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build

object SysUtils {

    @SuppressLint("WrongConstant", "PackageManagerGetSignatures")
    @TargetApi(Build.VERSION_CODES.P)
    fun getSignatureSha(context: Context): ByteArray {
        val packageManager = context.packageManager
        val signatures: Array<Signature>

        // From Android P the signing info API is used, and older versions read the signatures
        // field. Both paths yield a Signature array.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo
            signatures = signingInfo.apkContentsSigners
        } else {
            val packageInfo = packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            signatures = packageInfo.signatures
        }

        // Only the first signer is hashed. An empty array makes first() throw.
        return CryptoUtils.sha256(signatures.first().toByteArray())
    }
}
