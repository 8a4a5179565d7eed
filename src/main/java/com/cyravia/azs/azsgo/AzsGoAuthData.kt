package com.cyravia.azs.azsgo

/**
 * These four fields are passed unchanged to AzsGo.authorizeMA.
 */
class AzsGoAuthData(
        val phoneNum: String,
        val expiredAt: Long,
        val ip: String,
        val sign: String
) {
    // The signature is a credential and is kept out of the text form.
    override fun toString(): String {
        return "AzsGoAuthData(phoneNum='$phoneNum', expiredAt=$expiredAt, ip='$ip', sign='***')"
    }
}
