package ru.lannevel.azsgo.network.transport

import com.google.gson.Gson
import okhttp3.Response

fun <O> Response.parseInto(gson: Gson, clazz: Class<O>): O {
    // Reads and consumes the body. It throws when the response has none.
    return body()!!.charStream().use { gson.fromJson(it, clazz) }
}
