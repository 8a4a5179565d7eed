/*
 * Shows a list row that opens a dialog for entering a ten-character document number and a name,
 * then passes both to the view model. The row click set in onCreate builds the dialog. A
 * masked-text listener keeps the number in the form two digits, two letters or digits, six digits.
 * It enables the add button only when all ten characters are entered.
 */
package com.cyravia.azs.partners.fines.fineslist

import android.content.Context
import android.graphics.PorterDuff
import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.core.utils.format
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.databinding.ItemFineAddDocumentBinding
import com.cyravia.azs.partners.fines.FinesViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask

class AddStsAdapterBinder(private val vm: FinesViewModel) :
    AdapterBinder<ItemFineAddDocumentBinding> {
    override fun onCreate(binding: ItemFineAddDocumentBinding) {
        binding.root.setOnClickListener {
            it.context.showAddDialog()
        }
    }

    override fun onBind(binding: ItemFineAddDocumentBinding, position: Int) {}

    /**
     * Reads the positive button after show(), since AlertDialog creates its buttons only then. The
     * final setText("") runs the listener once, so the button starts disabled.
     */
    fun Context.showAddDialog() {
        val v = inflate(R.layout.dialog_add_sts)
        val etSts = v.findViewById<EditText>(R.id.et_sts)
        val etName = v.findViewById<EditText>(R.id.et_sts_name)
        // The add action sends the number as the field shows it, spaces included, not the
        // extracted value.
        val dialog = AlertDialog.Builder(this)
            .setView(v)
            .setPositiveButton(R.string.action_add) { _, _ ->
                vm.addStsLogin(etSts.text.toString(), etName.text.toString())
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
        val addButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        val mask = Mask.getOrCreate("[00] [__] [000000]", emptyList())
        etSts.addTextChangedListener(
            MaskedTextChangedListener(
                "[00] [__] [000000]",
                etSts,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        // Reformats the extracted value, e.g. "12AB345678" becomes "12 AB 345678".
                        // A mismatch writes the text back, which fires this listener again. Only a
                        // settled text updates the button, enabling it at exactly 10 characters.
                        val masked = mask.format(extractedValue)
                        if (masked != etSts.text.toString()) {
                            etSts.setText(masked)
                        } else {
                            addButton.isEnabled = extractedValue.length == 10
                            addButton.alpha = if (addButton.isEnabled) 1.0f else 0.5f
                        }
                    }
                }
            )
        )

        etSts.filters += InputFilter.AllCaps()
        val background = etSts.background
        background.setColorFilter(
            ContextCompat.getColor(
                etSts.context,
                R.color.colorBorderLine
            ), PorterDuff.Mode.SRC_IN
        )

        etSts.setText("")
    }


}
