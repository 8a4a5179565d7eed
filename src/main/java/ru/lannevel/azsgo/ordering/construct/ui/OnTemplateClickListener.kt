/*
 * Click callback for a countables template, with a STUB that discards clicks as the default.
 */
package ru.lannevel.azsgo.ordering.construct.ui

interface OnTemplateClickListener {

    fun onClick(template: CountablesTemplate)

    companion object {
        val STUB = object : OnTemplateClickListener {
            override fun onClick(template: CountablesTemplate) {}
        }
    }

}
