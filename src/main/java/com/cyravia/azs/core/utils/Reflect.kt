package com.cyravia.azs.core.utils

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Builds a reflection Type for T, generic arguments included, via an anonymous Gson TypeToken
 * subclass.
 */
private inline fun <reified T> createType(): Type = object : TypeToken<T>() {}.type
