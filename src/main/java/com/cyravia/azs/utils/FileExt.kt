/*
 * Copies a Retrofit response body into a named file in the app's external files directory, wrapped
 * in a Single. It emits LOAD_MODEL once the stream is fully written, or an IOException as the
 * error.
 */
package com.cyravia.azs.utils

import android.content.Context
import com.cyravia.azs.log.Logger
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import retrofit2.Response

/** @return [Single] by [ResponseBody] write to file */
fun Response<ResponseBody>.writeResponseBodyToDisk(context: Context, fileName: String): Single<LOAD_MODEL> =
    Single.create<LOAD_MODEL> { emitter ->
        try {
            val filePath: String = context.getExternalFilesDir(null).absolutePath + File.separator + fileName
            val fileForModel = File(filePath)
            Logger.i("${this.javaClass.simpleName ?: "object is null"}", "fileForModel: ${fileForModel.absolutePath}")

            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null

            try {
                val fileReader = ByteArray(4096)
                // The content length is only used for progress logging and may be null when there
                // is no body.
                val fileSize = this.body()?.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = this.body()?.byteStream()
                outputStream = FileOutputStream(fileForModel)

                // With no body, the newly created file stays empty and success is still emitted.
                if (inputStream != null) {
                    while (true) {
                        val read: Int = inputStream.read(fileReader)

                        // read returns -1 at the end of the stream, so the buffered output is
                        // flushed before leaving the loop.
                        if (read == -1) {
                            outputStream.flush()
                            break
                        }

                        // Only the bytes read this pass are written, because the last chunk is
                        // usually shorter than the 4096-byte buffer.
                        outputStream.write(fileReader, 0, read)

                        fileSizeDownloaded += read.toLong()

                        Logger.d("${inputStream.javaClass.simpleName ?: "object is null"}", "file download: $fileSizeDownloaded of $fileSize")
                    }
                }

                emitter.onSuccess(LOAD_MODEL)
            } catch (e: IOException) {
                emitter.onError(e)
            } finally {
                // Both streams are closed whether copying succeeded or failed.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }
