/*
 * Throwable whose message is the request string given to the constructor.
 */
package ru.lannevel.azsgo.data.api.transport.exceptions

class NoContentException(
	request: String
) : Throwable(request)
