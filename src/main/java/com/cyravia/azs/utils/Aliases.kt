/*
 * Short type names for the Yandex map type and lifecycle provider.
 */
package com.cyravia.azs.utils

typealias YMapType = com.yandex.mapkit.map.MapType

typealias Lifecycle = com.trello.rxlifecycle2.LifecycleProvider<com.cyravia.azs.ui.LifecycleEvent>
