/*
 * Receives the FaqCategory a user clicked. STUB is a listener that does nothing, usable as a
 * default.
 */
package ru.lannevel.azsgo.profile

import ru.lannevel.azsgo.profile.model.FaqCategory

interface OnFaqCategoryClickListener {
    fun onClick(category: FaqCategory)

    companion object {
        val STUB = object : OnFaqCategoryClickListener {
            override fun onClick(category: FaqCategory) {
            }
        }
    }
}
