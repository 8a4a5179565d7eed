/*
 * Holds one appeal record, orders appeals by status and then by newest opening date, and maps the
 * numeric source code to a string resource id.
 */
package com.cyravia.azs.entities.app

import com.cyravia.azs.R

data class Appeal(
        val id: String,
        val dateOpened: Long,
        val dateClosed: Long,
        val status: Int,
        val title: String,
        val type: String,
        val answer: String,
        val azsNumber: String,
        val description: String,
        val source: Int
) : Comparable<Appeal> {

    var showDot = false

    /**
     * Lower status sorts first; for equal status the negated dateOpened puts larger timestamps
     * first, so an appeal opened at 200 comes before one opened at 100.
     */
    override fun compareTo(other: Appeal) = compareValuesBy(
            this, other,
            { it.status },
            { -it.dateOpened })

    fun resolveSource(): Int = when(source){
        1 -> R.string.appeal_channel_hotline
        2 -> R.string.appeal_channel_site
        3 -> R.string.appeal_channel_chat
        4 -> R.string.appeal_channel_email
        5 -> R.string.appeal_channel_other
        6 -> R.string.appeal_channel_other
        else -> 0
    }

    fun isClosed(): Boolean = status == 1
}
