/*
 * Decides whether a template amount is formatted as money or as volume.
 */
package ru.lannevel.azsgo.ordering.construct.ui

enum class TemplateType {
    MONEY,
    VOLUME
}
