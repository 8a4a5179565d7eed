/*
 * Wraps a value with a needToShow flag: setting value raises the flag and reading value lowers it.
 * checkValue reads without lowering it, and silentUpdate replaces the value without raising it.
 */
package com.cyravia.azs.base

/**
 * Событие, которое нужно показать только один раз
 */
class SingleEvent<T: Any>(private var _value: T) {
    /**
     * Starts false, so the constructor value counts as already shown.
     */
    var needToShow: Boolean = false
    var value: T
        get() {
            needToShow = false
            return _value
        }
        set(value) {
                needToShow = true
                _value = value
        }

    fun checkValue(): T {
        val needToShow = this.needToShow
        val result = this.value
        this.needToShow = needToShow
        return result
    }

    fun silentUpdate(value: T) {
        this.value = value
        this.needToShow = false
    }
}
