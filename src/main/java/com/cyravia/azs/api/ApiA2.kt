/*
 * Supplies the same fixed string constant each time it is invoked.
 */
package com.cyravia.azs.api

object ApiA2 : () -> String {
    override fun invoke(): String = "4.)a?7g5"
}
