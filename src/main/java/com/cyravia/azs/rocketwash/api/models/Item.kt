/*
 * An id-and-name pair that meets Selectable by overriding both of its properties.
 */
package com.cyravia.azs.rocketwash.api.models

import com.cyravia.azs.core.Selectable

data class Item(
    override val id: String,
    override val name: String
) : Selectable
