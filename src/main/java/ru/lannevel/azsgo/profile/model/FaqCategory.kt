package ru.lannevel.azsgo.profile.model

/**
 * Категория по рубрикам в часто задаваемых вопросах
 * @param title заголовок определенной рубрики
 * @param questions массив задаваемых вопросов
 */
data class FaqCategory(
    val title: String,
    val questions: List<FaqQuestion>,
) {
    /**
     * Builds the empty category that STUB is made from.
     */
    private constructor() : this("", emptyList())

    companion object {
        // One shared instance with a blank title and no questions.
        val STUB = FaqCategory()
    }
}
