/*
 * Formats card numbers, phone numbers and amounts for display and builds styled text with shrunk
 * suffixes or bullet lists. Both span builders format through makePrice, so changing its pattern
 * moves where their shrink spans start.
 */
package com.cyravia.azs.utils

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BulletSpan
import android.text.style.RelativeSizeSpan

import java.text.DecimalFormat

import javax.inject.Inject

class DataFormatter @Inject constructor() {
    /**
     * Prints at most two decimals, dropping trailing zeros, with thousands grouping; 1234.5 gives
     * 1,234.5 with English separators, which come from the default locale.
     */
    private val format = DecimalFormat("###,###.##")
    /**
     * Always two decimals and at least one integer digit: 0.5 gives 0.50.
     */
    private val zeroesFormat = DecimalFormat("###,##0.00")

    fun makeCardNumberNice(cardNumber: String): String {
        var nice = cardNumber
        // Shorter input is returned unchanged; 1234567812345678 becomes 1234 5678 1234 5678, with
        // all characters after the twelfth forming the last group.
        if (cardNumber.length >= 15) {
            val first = cardNumber.substring(0, 4)
            val second = cardNumber.substring(4, 8)
            val third = cardNumber.substring(8, 12)
            val rest = cardNumber.substring(12)
            nice = String.format("%s %s %s %s", first, second, third, rest)
        }
        return nice
    }

    fun makePhoneNumberNice(phoneNumber: String): String {
        var nice = phoneNumber
        if (phoneNumber.length >= 10) {
            // Ten characters: 4951234567 becomes (495)123-45-67; from eleven on, the first is the
            // country code and anything past the eleventh is dropped.
            if (phoneNumber.length < 11) {
                val areaCode = phoneNumber.substring(0, 3)
                val first = phoneNumber.substring(3, 6)
                val second = phoneNumber.substring(6, 8)
                val third = phoneNumber.substring(8, 10)
                nice = String.format("(%s)%s-%s-%s", areaCode, first, second, third)
            } else {
                val countryCode = phoneNumber.substring(0, 1)
                val areaCode = phoneNumber.substring(1, 4)
                val first = phoneNumber.substring(4, 7)
                val second = phoneNumber.substring(7, 9)
                val third = phoneNumber.substring(9, 11)
                nice = String.format("+%s(%s)%s-%s-%s", countryCode, areaCode, first, second, third)
            }
        }
        return nice
    }

    fun makeBonusString(bonuses: Double): SpannableString {
        val bonusesString = makePrice(bonuses) + " бонусов"
        val spannableString = SpannableString(bonusesString)
        // The last seven characters are the suffix word without its leading space, so only the
        // word shrinks to 78%.
        spannableString.setSpan(RelativeSizeSpan(0.78f), spannableString.length - 7, spannableString.length, 0)
        return spannableString
    }

    fun makePrice(number: Double): String {
        return format.format(number)
    }

    fun makePriceWithZeros(number: Double): String {
        return zeroesFormat.format(number)
    }

    fun makeChartSumString(sum: Double): SpannableString {
        val spannableString = SpannableString(makePrice(sum))
        // Sums printed without decimals are not shrunk. Otherwise the last two characters are shrunk, which is the
        // separator plus one digit when only one decimal is printed.
        if (spannableString.contains(format.decimalFormatSymbols.decimalSeparator)) spannableString.setSpan(
            RelativeSizeSpan(0.78f),
            spannableString.length - 2,
            spannableString.length, 0
        )
        return spannableString
    }

    /**
     * Делает тутышный буллеты, принимает список строк
     */
    fun makeBulletList(lines: List<CharSequence>, gap: Int = 30): CharSequence {
        return TextUtils.concat(*lines.map {
            SpannableString("$it\n").apply {
                // The span stops before the added newline; TextUtils.concat joins the lines and
                // keeps each span.
                setSpan(BulletSpan(gap), 0, it.length, 0)
            }
        }.toTypedArray())
    }
}
