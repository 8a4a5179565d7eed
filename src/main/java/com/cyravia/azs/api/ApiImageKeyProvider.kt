/*
 * Exposes a value from the shared image manager as a string-returning function.
 */
package com.cyravia.azs.api

import com.cyravia.azs.SharedInstances

object ApiImageKeyProvider : (() -> String) {
    override fun invoke(): String {
        // The value is read on every call, not cached.
        return SharedInstances.imageManager.t
    }

}
