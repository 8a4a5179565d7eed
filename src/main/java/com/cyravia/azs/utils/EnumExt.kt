package com.cyravia.azs.utils

import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager

/** @return [Enum] for this int [Enum.ordinal] */
private inline fun <reified E : Enum<E>> Int.toEnum(): E = enumValues<E>()[this]

/** @return [Enum] for this int [Enum.ordinal], or the last value when out of range */
private inline fun <reified E : Enum<E>> Int.toEnumSafe(): E = ((enumValues<E>()).let { if (this >= it.size) it.last() else it[this] })

/**
 * The Long is truncated with toInt before indexing, so only values in Int range map as expected.
 */
private inline fun <reified E : Enum<E>> Long.toEnum(): E = enumValues<E>()[this.toInt()]

/** @return [Int] from [Enum.ordinal] */
private fun <E : Enum<E>> E.toId(): Int = this.ordinal

private fun <E : Enum<E>> E.toLongId(): Long = this.ordinal.toLong()

/** @return [Boolean] compare this enum to passed enum type int */
private infix fun <E : Enum<E>> E.equalTo(type: Int): Boolean = this.ordinal == type

/** @return [Boolean] compare this enum to passed enum type int*/
private infix fun <E : Enum<E>> E.notEqualTo(type: Int): Boolean = this.ordinal != type

/** Set [ViewPager] page by enum int type
 * @param type page item to set
 * @param smoothScroll [Boolean]*/
private fun <E : Enum<E>> ViewPager.setPageItem(type: E, smoothScroll: Boolean) = setCurrentItem(type.ordinal, smoothScroll)

/** Set [ViewPager] page by enum int type
 * @param type page item to set */
private fun <E : Enum<E>> ViewPager.setPageItem(type: E) = setCurrentItem(type.ordinal, true)

/**
 * The ViewPager page order must match the enum's declaration order, and currentItem must be below
 * the constant count.
 */
private inline fun <reified E : Enum<E>> ViewPager.currentPage(): E = enumValues<E>()[currentItem]

/**
 * Enums travel as ordinals, so reordering constants changes what stored values mean. An ordinal
 * outside the enum's range throws here.
 */
private inline fun <reified E : Enum<E>> Bundle.getEnum(key: String, defaultValue: E): E {
    val ordinal: Int = this.getInt(key, defaultValue.ordinal)
    return enumValues<E>()[ordinal]
}

private fun <E : Enum<E>> Bundle.putEnum(key: String, value: E) {
    this.putInt(key, value.ordinal)
}

/**
 * Like getEnum, the extra holds the ordinal, and an out-of-range value throws.
 */
private inline fun <reified E : Enum<E>> Intent.getEnumExtra(key: String, defaultValue: E): E {
    val ordinal: Int = this.getIntExtra(key, defaultValue.ordinal)
    return enumValues<E>()[ordinal]
}

private fun <E : Enum<E>> Intent.putEnumExtra(key: String, value: E): Intent = putExtra(key, value.ordinal)
