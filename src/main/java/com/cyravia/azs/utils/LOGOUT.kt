package com.cyravia.azs.utils

/**
 * marker object for logout
 * */
object LOGOUT : EmptyModelBase()
