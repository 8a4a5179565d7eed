/*
 * Distance bands that label list sections: more than a value, less than a value, or between two
 * values.
 */
package com.cyravia.azs.rocketwash.washes

sealed class SectionState {
    data class More(val value: Int) : SectionState()
    data class Less(val value: Int) : SectionState()
    data class Range(val from: Int, val to: Int) : SectionState()
}
