package com.cyravia.azs.utils

/**
 * Safe call for getting class name
 *
 * Usage:
 * ```
 *      class Example
 *      val ex = Example()
 *      ex.tag() (returns "Example")
 *  ```
 *
 *  @return [String] - simple class name of nullable [T] value or "object is null"
 *  if object is null
 */
internal inline fun <T : Any> T?.tag(): String = this?.javaClass?.simpleName ?: "object is null"

/**
 * orValue(v) behaves exactly like the elvis form this ?: v.
 */
@Deprecated(
    message = "No need for 9 symbols (including dot and brackets) instead of 4 (including spaces)",
    replaceWith = ReplaceWith(" ?: value")
)
inline fun <T> T?.orValue(value: T): T {
    return this ?: value
}
