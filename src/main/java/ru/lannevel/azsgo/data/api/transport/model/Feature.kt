/*
 * Wraps a feature code from JSON and sorts it into a fixed enum.
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("code") private val code: String
) {

    enum class FeatureEnum {
        KSPL2,
        KSPL_PAY,
        KSPL_ACCRUE,
        MIR,
        UNKNOWN
    }

    fun what(): FeatureEnum {
        // The code is lowercased before matching, so "KSPL_PAY" gives KSPL_PAY, "mir_npp" gives
        // MIR, and any other code, such as "kspl", gives UNKNOWN.
        return when (code.toLowerCase()) {
            "kspl_pay" -> FeatureEnum.KSPL_PAY
            "kspl_accrue" -> FeatureEnum.KSPL_ACCRUE
            "kspl2" -> FeatureEnum.KSPL2
            "mir_npp" -> FeatureEnum.MIR
            else -> FeatureEnum.UNKNOWN
        }
    }

}
