package com.cyravia.azs.utils

/**
 * marker object for getting a password
 * */
object GET_PASSWORD : EmptyModelBase()
