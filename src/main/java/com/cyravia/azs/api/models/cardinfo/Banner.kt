/*
 * Describes a banner by link, image and hash flag. Every field has a default, so Banner() gives an
 * empty one.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName

class Banner(
    val url: String = "",
    val image: String = "",
    @SerializedName("is_need_hash")
    val isNeedHash: Boolean = false
) {
    override fun toString(): String {
        return "Banner(url='$url', image='$image', isNeedHash=$isNeedHash)"
    }
}
