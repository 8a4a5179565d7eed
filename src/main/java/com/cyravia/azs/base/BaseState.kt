/*
 * Empty supertype that bounds the State type of the fragment and dialog bases.
 */
package com.cyravia.azs.base

abstract class BaseState {
}
