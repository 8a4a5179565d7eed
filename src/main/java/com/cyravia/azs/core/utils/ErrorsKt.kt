/*
 * Decides whether a throwable is a network connection failure. Connect, unknown host, socket
 * timeout and TLS handshake exceptions count directly. A RuntimeException counts when its cause
 * chain holds one, and an RxJava CompositeException counts when any inner exception does; both
 * cases recurse.
 */
package com.cyravia.azs.core.utils

import io.reactivex.exceptions.CompositeException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

fun Throwable.isConnectionError(): Boolean {
    var res = false
    if (this is ConnectException ||
        this is UnknownHostException ||
        this is SocketTimeoutException ||
        this is SSLHandshakeException) {
        res = true
    } else if (this is RuntimeException && cause?.isConnectionError() ?: false) {
        res = true
    } else if (this is CompositeException) {
        // CompositeException is itself a RuntimeException, so its inner errors are checked after its cause
        res = hasConnectionError()
    }
    return res
}

fun CompositeException.hasConnectionError(): Boolean {
    // Returns true on the first match; an empty list gives false.
    exceptions.forEach {
        if (it.isConnectionError()) return true
    }
    return false
}
