// Stand-in for input-mask-android's MaskedTextChangedListener: keeps the field formatted by the mask and reports
// whether it is filled, the extracted value and the formatted text.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Unlike the library's listener, this one is not also an OnFocusChangeListener, so focusing an
 * empty field does not fill in the mask's leading literals.
 */
class MaskedTextChangedListener(format: String, private val field: EditText, private val valueListener: ValueListener) : TextWatcher {
    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask.getOrCreate(format, emptyList())
    private var deleting = false
    private var caret = 0
    private var busy = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deleting = count > 0 && after == 0
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        caret = start + count
    }

    override fun afterTextChanged(s: Editable) {
        if (busy) return
        val result = mask.apply(CaretString(s.toString(), caret), !deleting)
        val text = result.formattedText.string
        if (text != s.toString()) {
            busy = true
            field.setText(text)
            field.setSelection(minOf(result.formattedText.caretPosition, field.text.length))
            busy = false
        }
        valueListener.onTextChanged(result.complete, result.extractedValue, text)
    }
}
