package ru.lannevel.azsgo.data.api.questions.model

import com.google.gson.annotations.SerializedName

/**
 * FAQ tree node; null children means the node has no nested entries.
 */
data class FaqContainer(
	@SerializedName("name") val name: String,
	@SerializedName("description") val description: String?,
	@SerializedName("children") val children: List<FaqContainer>?
)
