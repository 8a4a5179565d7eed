/*
 * Plugs into Retrofit as a Converter.Factory over one Gson instance. It returns a
 * RocketWashResponseConverter for every response type regardless of annotations, so it never
 * declines a response body. Request bodies go unchanged through a GsonConverterFactory built from
 * the same Gson.
 */
package com.cyravia.azs.rocketwash.api

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Request bodies are written by the stock Gson converter; responses are unwrapped from the
 * status envelope by [RocketWashResponseConverter].
 */
class RocketWashGsonConverterFactory(private val gson: Gson) : Converter.Factory() {
    /**
     * Shares the gson passed in, so both directions use the same type adapters.
     */
    private val origin = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = RocketWashResponseConverter<Any>(gson, type)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? = origin.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
