package com.cyravia.azs.rocketwash.api.models

import com.cyravia.azs.core.Selectable

/**
 * A selectable brand with its id, name and model items.
 */
data class Brand(override val id: String, override val name: String, val carModels: List<Item>) : Selectable
