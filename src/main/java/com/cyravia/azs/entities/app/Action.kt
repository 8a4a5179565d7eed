/*
 * Holds one action's display, date and text fields, with a natural ordering driven only by the
 * sort field.
 */
package com.cyravia.azs.entities.app

data class Action(
        val id: Long,
        var name: String,
        var sort: Int,
        var detailPageUrl: String,
        var previewPicture: String,
        var dateActiveFrom: String,
        var dateActiveFromUnix: Long,
        var dateActiveTo: String,
        var dateActiveToUnix: Long,
        var mText: String,
        var previewText: String) : Comparable<Action> {
    override fun compareTo(other: Action): Int {
        // Negating the ascending comparison puts higher sort values first, so an action with sort
        // 10 precedes one with sort 5.
        return -sort.compareTo(other.sort)
    }
}
