/*
 * Adds a nullable hash to the shared BaseResponse status, error, session and message fields.
 */
package com.cyravia.azs.api.models

class PartnerHashResponse (
    val hash: String?,
) : BaseResponse()
