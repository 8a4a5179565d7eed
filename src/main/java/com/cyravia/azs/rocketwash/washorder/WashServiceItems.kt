/*
 * Flattens a list of service groups into one list where a section marker comes before each group,
 * followed by that group's services if the group is expanded. Every group starts expanded.
 * Toggling a marker flips its flag and rebuilds the whole list, so positions after that marker
 * shift.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.api.models.WashService
import com.cyravia.azs.rocketwash.api.models.WashServiceGroup

class WashServiceItems(
    val sections: List<WashServiceGroup>
) {

    // Marker placed in the flat list before the services of each group
    internal object Section

    /**
     * One flag per group, indexed the same as sections.
     */
    private val expandedFlags = BooleanArray(sections.size) { true }
    private var actualList: List<Any> = buildProtoList()
    /**
     * A sequence view of actualList, used only by sectionIndex, and replaced whenever the list is
     * rebuilt.
     */
    private var actualSeq = actualList.asSequence()

    operator fun get(pos: Int) = actualList[pos] as WashService
    fun getSection(pos: Int) = sections[sectionIndex(pos)]

    fun changeExpanded(pos: Int) {
        if (isSection(pos)) {
            val i = sectionIndex(pos)
            expandedFlags[i] = expandedFlags[i].not()
            actualList = buildProtoList()
            actualSeq = actualList.asSequence()
        }
    }

    fun size() = actualList.size

    // Number of section markers before the given position
    private fun sectionIndex(pos: Int) = actualSeq.take(pos).filter { it == Section }.count()
    fun isCollapsed(pos: Int) = !expandedFlags[sectionIndex(pos)]
    fun isSection(pos: Int) = actualList[pos] == Section

    private fun buildProtoList(): ArrayList<Any> {
        val result = arrayListOf<Any>()
        sections.forEachIndexed { i, section ->
            result.add(Section)
            if (expandedFlags[i]) result.addAll(section.services)
        }
        return result
    }

}
