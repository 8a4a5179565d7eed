/*
 * Stateless singleton with no members, so every use refers to the same instance.
 */
package com.cyravia.azs.rocketwash.washorder.state

object Divider
