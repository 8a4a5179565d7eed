/*
 * Returns preferenceManager.l from SharedInstances, reading it again on every invocation instead
 * of caching it.
 */
package com.cyravia.azs.api

import com.cyravia.azs.SharedInstances

object ApiL2 : () -> String {
    override fun invoke(): String = SharedInstances.preferenceManager.l
}
