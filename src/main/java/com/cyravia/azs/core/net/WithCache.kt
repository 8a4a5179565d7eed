package com.cyravia.azs.core.net

/**
 * Marks a Retrofit method whose result GpnRetrofitWrapper keeps in the CacheProvider. Ages are in
 * milliseconds: before stalesAfterMs the stored result is served instead of calling the network
 * (ALREADY: always call it); before expiresAfterMs it is still served offline or when the call
 * fails.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WithCache(
        val stalesAfterMs: Long = ExpirationDefaults.ALREADY,
        val expiresAfterMs: Long = ExpirationDefaults.NEVER
)
