/*
 * Reports the start, the completion or the failure, with its Throwable, of a request.
 */
package com.cyravia.azs.ui.interactors

interface RequestCallback {
    fun onStarted()
    fun onCompleted()
    fun onFail(error: Throwable)
}
