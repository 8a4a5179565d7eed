/*
 * One preset value for the template list; the type decides whether the amount is shown as money or
 * as volume.
 */
package ru.lannevel.azsgo.ordering.construct.ui

data class CountablesTemplate(
    val type: TemplateType,
    val amount: Int
)
