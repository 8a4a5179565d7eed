/*
 * Classifies throwables for the UI and logs by unwrapping an ApiException from a throwable or its
 * direct cause and choosing a user-facing message. It also detects connectivity or timeout
 * failures through RuntimeException causes and the members of a CompositeException. Separately,
 * the snackbar path turns an Errors identifier into a string resource.
 */
@file:JvmName("ErrorsKt")

package com.cyravia.azs.api.errors

import android.content.res.Resources
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.orFalse

import io.reactivex.exceptions.CompositeException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Only the throwable itself and its immediate cause are checked, not deeper nesting.
 */
fun Throwable.isApiException() = this is ApiException || cause != null && cause is ApiException

fun Throwable.isAuthException() = isApiException()
        && asApiException()?.hasErrorCode(Errors.NEED_AUTH).orFalse()

fun Throwable.asApiException(): ApiException? {

    if (!isApiException()) {
        return null
    }
    // The throwable itself is preferred; otherwise the guard above ensures the cause is an
    // ApiException, so the cast succeeds.
    val e = this as? ApiException
    return e ?: this.cause as ApiException
}

fun Throwable.toProfileError() : String{
    var message  = "Произошла ошибка"
    if (isApiException()) {
            val e = asApiException()
            when (e?.errorCode) {
                ApiException.EMAIL_IS_WRONG_ERROR_CODE -> {

                }
                ApiException.PHONE_IS_USED_TOO_MANY_TIMES -> {

                }
                ApiException.PHONE_IS_WRONG_ERROR_CODE -> {

                }
                ApiException.SMS_CODE_IS_WRONG_ERROR_CODE -> {

                }

            }


        // Keeps the default text when no ApiException is found or its errorMessage is null.
        message = asApiException()?.errorMessage ?: message

    }

    return message
}


fun ApiException.toLocalMessage(): String? {
    // Only VALIDATION_ERROR_TOKEN (124) gets local text; any other code gives null, so the caller
    // can pick another message.
    return when (errorCode) {
        Errors.VALIDATION_ERROR_TOKEN -> "Ошибка авторизации. Проверьте настройки даты и времени"
        else -> null
    }
}

fun Throwable.isConnectivityError(): Boolean {
    // Recursion continues only through RuntimeException wrappers, so
    // RuntimeException(RuntimeException(UnknownHostException)) counts, and a null cause stops the
    // descent.
    return this is UnknownHostException
            || this is RuntimeException && cause != null && cause!!.isConnectivityError()
            || this is CompositeException && hasConnectivityError()
}

fun Throwable.isTimeoutError(): Boolean {
    return this is TimeoutException || this is SocketTimeoutException
            || this is RuntimeException && cause != null && cause!!.isTimeoutError()
            || this is CompositeException && hasTimeoutError()
}

fun CompositeException.hasConnectivityError(): Boolean {
    return this.exceptions.any { it.isConnectionError() }
}

fun CompositeException.hasTimeoutError(): Boolean {
    return this.exceptions.any { it.isTimeoutError() }
}

fun Throwable.isLiveTexError() = this is IOException


fun Throwable.logError() {
    Logger.e("ERROR: ", "", this)
    Logger.i("",
            " * * * * * * * ")
    printStackTrace()
}

fun printError(throwable: Throwable) {
    throwable.printStackTrace()

}

fun View.showErrorSnackbar(errorIdentifier: Int) {
    Snackbar.make(this, resources.getErrorReadableText(errorIdentifier),
            Snackbar.LENGTH_LONG).show()
}

fun Resources.getErrorReadableText(errorIdentifier: Int): String {
    // Any identifier other than the location and navigator ones, for example 998, yields the
    // internet-check string.
    val errorReadableText: String = when (errorIdentifier) {
        Errors.USER_LOCATION_NULL -> {
            getString(R.string.error_location)
        }
        Errors.USER_DO_NOT_HAS_GOOGLE_MAP -> {
            getString(R.string.error_navigators)
        }
        else -> {
            getString(R.string.error_check_internet)
        }
    }
    return errorReadableText
}
