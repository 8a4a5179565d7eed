package ru.lannevel.azsgo.data.api.questions.model

import ru.lannevel.azsgo.profile.model.FaqCategory
import ru.lannevel.azsgo.profile.model.FaqQuestion

fun FaqContainer.toCategory(): FaqCategory {
	// Null children yields an empty list; children are mapped as questions only.
	return FaqCategory(name, children?.map { it.toQuestion() }.orEmpty())
}

fun FaqContainer.toQuestion(): FaqQuestion {
	// A missing description is replaced by a fixed placeholder answer.
	return FaqQuestion(name, description ?: "Ответ не найден")
}
