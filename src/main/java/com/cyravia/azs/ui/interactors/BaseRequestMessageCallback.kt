/*
 * Combines request start, completion and failure callbacks with showing a message string.
 */
package com.cyravia.azs.ui.interactors

interface BaseRequestMessageCallback<T> : RequestCallback, OnShowMessageCallback
