/*
 * Declares a singleton subclass of EmptyModelBase adding no members.
 */
package com.cyravia.azs.utils

object DEVICE_INFO_SAVED : EmptyModelBase()
