/*
 * String helpers for file paths, hashing and uploads. fileExtension extracts the extension, and
 * the media-type lookup, the image check and the multipart builder all reuse it; toMultipart turns
 * a path into an OkHttp form part whose content type is guessed from the name.
 */
package com.cyravia.azs.utils

import android.text.TextUtils

import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Treats null as false.
 */
fun Boolean?.orFalse() = this ?: false

@Throws(NoSuchAlgorithmException::class)
fun String.toMd5Hash(): String {
    val m = MessageDigest.getInstance("MD5") //MD5 is security risk, use SHA-256 instead!!!
    m.update(this.toByteArray())
    // BigInteger drops leading zero digits, so a digest that starts with byte 0x0a gives 31 hex
    // chars; the loop pads it back to 32.
    var hash: String = BigInteger(1, m.digest()).toString(16)
    while (hash.length < 32) hash = "0" + hash
    return hash
}

/**
 * Returns the last dot-separated piece, lowercased: "photo.JPG" gives "jpg". An empty string gives
 * "", because splitting it leaves only one empty piece, which is dropped.
 */
fun String.fileExtension() =
        this.split(Regex("""\."""))
                .dropLastWhile { it.isEmpty() }
                .takeIf { it.isNotEmpty() }
                .orEmpty()
                .lastOrNull()
                ?.toLowerCase()
                .orEmpty()

fun String.ifEmpty(value: String): String {
    return if (this.isNotEmpty()) {
        this
    } else {
        value
    }
}

/**
 * Matching uses the lowercased extension, so "CLIP.MP4" maps to video/mp4; unlisted extensions
 * return the literal "file".
 */
fun String.getMediaTypeForFile(): String {
    val extension = this.fileExtension()
    return when (extension) {
        //Very common image formats
        "jpeg" -> "image/jpeg"
        "jpg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "pjpeg" -> "image/pjpeg"
        //Very common video formats
        "3gpp" -> "video/3gpp"
        "mp4" -> "video/mp4"
        "quicktime" -> "video/quicktime"
        "mp2t" -> "video/MP2T"
        "wav" -> "audio/wav"
        else -> "file"
    }
}

private fun File.getMediaTypeForFile() = this.name.getMediaTypeForFile()

/**
 * Returns the text after the last slash; a path that ends in a slash gives an empty string.
 */
fun String.fileDisplayName(): String {
    val parts = this.split(Regex("""\/"""))
    return parts.lastOrNull() ?: ""
}

/**
 * Only png, jpg and jpeg count; gif does not, even though getMediaTypeForFile maps it to an image
 * type.
 */
fun String.isImageFile(): Boolean {
    val type = this.fileExtension()
    return type == "png" || type == "jpg" || type == "jpeg"
}

/**
 * A null or empty path returns null. Otherwise the part takes the field name from name and the
 * file's own name, and the file is the body.
 */
fun String?.toMultipart(name: String = "file"): MultipartBody.Part? {
    if (TextUtils.isEmpty(this)) {return null}
    val f = File(this)
    val body: RequestBody = RequestBody.create(MediaType.parse(f.getMediaTypeForFile()), f)
    return MultipartBody.Part.createFormData(name, f.name, body)
}
