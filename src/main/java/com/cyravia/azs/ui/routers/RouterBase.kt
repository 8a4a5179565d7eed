/*
 * Base router that only keeps the lifecycle provider, which subclasses bind their streams to.
 */
package com.cyravia.azs.ui.routers

import com.cyravia.azs.ui.LifecycleEvent
import com.trello.rxlifecycle2.LifecycleProvider

open class RouterBase(val lifecycle: LifecycleProvider<LifecycleEvent>) {}
