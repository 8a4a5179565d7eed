/*
 * Describes the tariff block: title, icon, link, hash flag and active_before text. isVisible
 * defaults to true, and CardInfo supplies false when the reply has no tariff.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName

class Tariff(
    val isVisible: Boolean = true,
    @SerializedName("is_need_hash")
    val isNeedHash: Boolean = false,
    val title: String = "",
    val icon: String = "",
    val url: String = "",
    @SerializedName("active_before")
    val activeBefore: String = ""
) {


    override fun toString(): String {
        return "Tariff(isVisible=$isVisible, isNeedHash=$isNeedHash, title='$title', icon='$icon', url='$url', activeBefore='$activeBefore')"
    }
}
