// Stand-in for input-mask-android's CaretString: a text with a caret position.
package com.redmadrobot.inputmask.model

data class CaretString(val string: String, val caretPosition: Int)
