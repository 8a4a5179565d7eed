/*
 * Two rendering modes, static and dynamic, chosen elsewhere in the map code.
 */
package com.cyravia.azs.ui.fragments.map

enum class RenderMode {
    STATIC,
    DYNAMIC
}
