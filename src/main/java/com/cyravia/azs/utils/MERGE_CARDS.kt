package com.cyravia.azs.utils

/**
 * marker object for merging cards
 */
object MERGE_CARDS : EmptyModelBase()
