/*
 * Millisecond durations for cache lifetimes, from zero through one week up to Long.MAX_VALUE.
 */
package com.cyravia.azs.core.net

class ExpirationDefaults {

    companion object {

        const val ALREADY: Long = 0

        /**
         * 60,000 ms; HOUR is 3,600,000, DAY 86,400,000 and WEEK 604,800,000.
         */
        const val MINUTE: Long = 60 * 1000

        const val HOUR: Long = 60 * MINUTE

        const val DAY: Long = 24 * HOUR

        const val WEEK: Long = 7 * DAY

        /**
         * Adding this to a positive timestamp overflows a Long.
         */
        const val NEVER: Long = Long.MAX_VALUE
    }
}
