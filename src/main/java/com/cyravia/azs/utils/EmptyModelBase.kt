package com.cyravia.azs.utils

/**
 * placeholder for unused or default model
 */
open class EmptyModelBase
