package com.cyravia.azs.utils

/**
 * marker object for loading a model
 * */
object LOAD_MODEL : EmptyModelBase()
