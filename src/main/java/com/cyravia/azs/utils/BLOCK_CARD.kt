/*
 * Singleton object of EmptyModelBase with no state of its own.
 */
package com.cyravia.azs.utils

object BLOCK_CARD : EmptyModelBase()
