/*
 * Profile plus two feature flags, all nullable, on top of BaseResponse.
 */
package com.cyravia.azs.api.models.profile

import com.cyravia.azs.api.models.BaseResponse

class ProfileCardsResponse(
    val profile: ProfileResponse?,
    val enable_azsgo: Boolean?,
    val enable_virtual_cobrand: Boolean?
) : BaseResponse()
