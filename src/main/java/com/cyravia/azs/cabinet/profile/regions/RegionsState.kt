/*
 * Two one-shot events, the region list and the saved region name, both starting empty.
 */
package com.cyravia.azs.cabinet.profile.regions

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.Region

class RegionsState : BaseState() {
    val regions = SingleEvent<List<Region>>(emptyList())
    val region = SingleEvent("")
}
