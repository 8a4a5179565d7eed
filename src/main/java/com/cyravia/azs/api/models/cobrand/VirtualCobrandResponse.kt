/*
 * Holds nullable success, error and encodedUrl strings, each defaulting to null.
 */
package com.cyravia.azs.api.models.cobrand

data class VirtualCobrandResponse(
    val success: String? = null,
    val error: String? = null,
    val encodedUrl: String? = null
)
