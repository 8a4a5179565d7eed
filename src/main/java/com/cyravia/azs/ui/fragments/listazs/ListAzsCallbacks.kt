/*
 * Adapter-to-host callbacks: select a station, or start navigation to it.
 */
package com.cyravia.azs.ui.fragments.listazs

import com.cyravia.azs.entities.app.Azs

interface ListAzsCallbacks {
    fun chooseAzs(azs: Azs)
    fun driveToAzs(azs: Azs)
}
