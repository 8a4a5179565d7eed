package com.cyravia.azs.services.analytics

/**
 * Private at top level, so only code in this file can read it.
 */
private val TAG_ANALYTICS = "Analytics"
