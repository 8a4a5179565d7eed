/*
 * Same combination as BaseRequestMessageCallback: request lifecycle callbacks plus showing a
 * message string.
 */
package com.cyravia.azs.ui.interactors

interface MessageRequestCallback<T> : RequestCallback, OnShowMessageCallback
