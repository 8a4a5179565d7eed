/*
 * Read-only string id and name shared by implementing types.
 */
package com.cyravia.azs.core

interface Selectable {
    val id: String
    val name: String
}
