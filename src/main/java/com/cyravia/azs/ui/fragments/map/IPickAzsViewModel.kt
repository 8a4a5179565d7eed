/*
 * Extends IParentMap with calls to open an Azs and to expand, collapse or close it.
 */
package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.entities.app.Azs

interface IPickAzsViewModel: IParentMap {
    // --- interface ---
    fun closeAzs()
    fun openAzs(azs: Azs)
    fun expandAzs()
    fun collapseInfoAzs()
}
