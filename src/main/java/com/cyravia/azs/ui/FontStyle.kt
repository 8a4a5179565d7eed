/*
 * Lists the font weights that the fontStyle binding attribute accepts.
 */
package com.cyravia.azs.ui

enum class FontStyle {
    NORMAL, MEDIUM, BOLD
}
