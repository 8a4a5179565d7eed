/*
 * Builds a dynamic proxy over a service object that adds JSON caching to methods annotated with
 * WithCache and passes every other call straight to the object. For an annotated method, the
 * return type selects an Rx template factory and the method plus its arguments form a cache key. A
 * deferred stream then chooses between cached JSON and a real call. Real results are stored on
 * each emission, and a connection error falls back to any stored value.
 */
package com.cyravia.azs.core.net

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyravia.azs.core.utils.isConnectionError
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy

class GpnRetrofitWrapper(
        private val gson: Gson,
        private val cacheProvider: CacheProvider,
        private val netProvider: NetProvider
) {
    private inline fun <reified T : Any> wrap(origin: T): T = wrap(T::class.java, origin)

    @Suppress("UNCHECKED_CAST")
    fun <T> wrap(service: Class<T>, origin: Any): T = Proxy.newProxyInstance(
            origin.javaClass.classLoader, arrayOf<Class<*>>(service)) { _, method: Method, os: Array<Any>? ->
        val args = os ?: emptyArray()
        method.getAnnotation(WithCache::class.java)?.let { annotation ->
            val returnType = method.genericReturnType as ParameterizedType
            // The first type argument of the Single, Observable or Flowable return type is the
            // element type used to deserialize cached JSON.
            val elementType = returnType.actualTypeArguments[0]
            val rxProducer = produceFactory(method)
            val key = generateKey(method, args)
            // Connectivity is checked when the proxy is called, but the cache lookup inside defer
            // runs only at subscription.
            if (netProvider.isOnline()) {
                rxProducer.defer { factory ->
                    if (annotation.stalesAfterMs == ExpirationDefaults.ALREADY) wrapMethod(factory, origin, method, args, key, annotation)
                    else {
                        cacheProvider.obtainFresh(key)?.let { factory.just(gson.fromJson(it, elementType)) }
                    }
                            ?: wrapMethod(factory, origin, method, args, key, annotation)
                }
            } else {
                // Offline, obtain is used rather than obtainFresh, so an older entry can still be
                // served before trying the call.
                rxProducer.defer { factory ->
                    cacheProvider.obtain(key)?.let { factory.just(gson.fromJson(it, elementType)) }
                            ?: wrapMethod(factory, origin, method, args, key, annotation)
                }
            }.actual
        } ?: method.invoke(origin, *args)
    } as T

    /**
     * Any return type other than the three Rx types throws here, before a stream is built.
     */
    internal fun produceFactory(method: Method): RxTemplateFactory<Any, Any> {
        val returnType = TypeToken.get(method.genericReturnType)
        return when (returnType.rawType) {
            Single::class.java -> RxSingleTemplateFactory<Any>()
            Observable::class.java -> RxObservableTemplateFactory<Any>()
            Flowable::class.java -> RxFlowableTemplateFactory<Any>()
            else -> throw IllegalStateException("Methods marked @WithCache must return Observable, Single or Flowable")
        } as RxTemplateFactory<Any, Any>
    }

    /**
     * Each emitted item is written to the cache with the annotation's staleness and expiry times.
     */
    internal fun <T> wrapMethod(
            factory: RxTemplateFactory<T, Any>,
            origin: Any,
            method: Method,
            args: Array<Any>,
            key: String,
            withCache: WithCache
    ): RxTemplate<T, Any> = factory.create(method.invoke(origin, *args) as T)
            .doOnNext { cacheProvider.store(key, gson.toJson(it), withCache.stalesAfterMs, withCache.expiresAfterMs) }
            .onErrorResumeNext { thr, factory ->
                val returnType = method.genericReturnType as ParameterizedType
                val elementType = returnType.actualTypeArguments[0]
                // Only connection errors fall back to the cache; other errors, or a cache miss,
                // become an IllegalStateException carrying the key.
                val item: Any? = if (thr.isConnectionError()) {
                    cacheProvider.obtain(key)?.let { gson.fromJson(it, elementType) }
                } else null
                item?.let { factory.just(it) } ?: factory.error(IllegalStateException("Error for: $key", thr))
            }

    @Throws(IOException::class)
    internal fun generateKey(
            method: Method,
            args: Array<Any>
    ) = buildString {
        // Example: method load on com.x.Api called with 5 gives
        // "com.x.Api.load_java.lang.Integer&5". With no arguments the "_" prefix still appears,
        // giving "com.x.Api.load_".
        append("${method.declaringClass.canonicalName ?: ""}.${method.name}")
        append(args.joinToString(prefix = "_", separator = "_") {
            "${it.javaClass.canonicalName}&$it"
        })
    }
}
