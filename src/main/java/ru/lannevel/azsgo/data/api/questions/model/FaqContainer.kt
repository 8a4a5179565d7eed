/*
 * Maps Gson-parsed FAQ nodes into profile models: a node becomes a category, and its children
 * become that category's questions.
 */
package ru.lannevel.azsgo.data.api.questions.model

import com.google.gson.annotations.SerializedName
import ru.lannevel.azsgo.profile.model.FaqCategory
import ru.lannevel.azsgo.profile.model.FaqQuestion

data class FaqContainer(
	@SerializedName("name") val name: String,
	@SerializedName("description") val description: String?,
	@SerializedName("children") val children: List<FaqContainer>?
)

fun FaqContainer.toCategory(): FaqCategory {
	/**
	 * When children is null the category gets an empty question list, and each child's own
	 * children are ignored because toQuestion reads only name and description.
	 */
	return FaqCategory(name, children?.map { it.toQuestion() }.orEmpty())
}

fun FaqContainer.toQuestion(): FaqQuestion {
	return FaqQuestion(name, description ?: "Ответ не найден")
}
