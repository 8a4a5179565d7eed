// Stand-in for koptional (com.gojuno.koptional): an Optional for Rx streams, which take no nulls.
package com.gojuno.koptional

sealed class Optional<out T> {
    fun toNullable(): T? = if (this is Some) value else null
}

data class Some<out T>(val value: T) : Optional<T>()

object None : Optional<Nothing>() {
    override fun toString() = "None"
}

fun <T : Any> T?.toOptional(): Optional<T> = if (this == null) None else Some(this)
