/*
 * Declares a singleton that extends EmptyModelBase and adds no members of its own.
 */
package com.cyravia.azs.utils

object UNBLOCK_CARD : EmptyModelBase()
