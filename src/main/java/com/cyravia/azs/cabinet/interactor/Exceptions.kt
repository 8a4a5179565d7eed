/*
 * Three plain exceptions that differ only by type, each passing its message on.
 */
package com.cyravia.azs.cabinet.interactor

class AuthException(message: String?) : Exception(message)

class ServerException(message: String?) : Exception(message)

class SessionExpiredException(message: String?) : Exception(message)
