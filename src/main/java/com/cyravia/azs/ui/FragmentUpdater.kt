/*
 * Declares one callback for asking an implementer to refresh its fragment.
 */
package com.cyravia.azs.ui

interface FragmentUpdater {
    fun updateFragment()
}
