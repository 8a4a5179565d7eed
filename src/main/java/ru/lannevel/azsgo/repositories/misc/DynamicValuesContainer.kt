/*
 * Holds backend settings read by Gson under its JSON keys, with defaults of -1 and empty.
 */
package ru.lannevel.azsgo.repositories.misc

import com.google.gson.annotations.SerializedName

data class DynamicValuesContainer(

    @SerializedName(value = "bonusPayLower")
    val minimalBonusOrder: Float? = -1f,

    @SerializedName("faqUrl")
    val faqUrl: String? = "",
) {
    companion object {
        /**
         * Shared instance that holds only the default values.
         */
        val STUB = DynamicValuesContainer()
    }
}
