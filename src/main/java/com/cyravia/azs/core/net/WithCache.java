package com.cyravia.azs.core.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Retrofit method whose result GpnRetrofitWrapper keeps in the CacheProvider. Ages are in
 * milliseconds: before stalesAfterMs the stored result is served instead of calling the network (0:
 * always call it); before expiresAfterMs it is still served offline or when the call fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WithCache {
    long stalesAfterMs() default 0;

    long expiresAfterMs() default Long.MAX_VALUE;
}
