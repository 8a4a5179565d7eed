/*
 * Receives the position of a clicked FAQ question. STUB ignores every click.
 */
package ru.lannevel.azsgo.profile

interface OnFaqQuestionClickListener {
    fun onClick(position: Int)

    companion object {
        val STUB = object : OnFaqQuestionClickListener {
            override fun onClick(position: Int) {
            }
        }
    }
}
