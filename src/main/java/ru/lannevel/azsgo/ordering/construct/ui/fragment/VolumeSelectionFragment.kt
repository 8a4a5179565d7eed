/*
 * Lets the user set a fuel order either as a money amount or as a volume, through two edit fields
 * and a row of preset templates, keeping the values in a view model shared with the host activity.
 * The model's selectedMetrics decides which field has a text watcher attached, so only that field
 * feeds typed text into the model. The other field is refreshed by the selectedAmount and
 * selectedVolume observers. Focusing a field or tapping a template changes the selection, and
 * templates detach both watchers before writing values.
 */
package ru.lannevel.azsgo.ordering.construct.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ordering.DecimalDigitsInputFilter
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.ordering.construct.ui.CountablesTemplate
import ru.lannevel.azsgo.ordering.construct.ui.OnTemplateClickListener
import ru.lannevel.azsgo.ordering.construct.ui.TemplateType
import ru.lannevel.azsgo.ordering.construct.ui.adapter.CountablesTemplatesAdapter
import ru.lannevel.azsgo.ordering.construct.ui.vm.OrderCreationActivityViewModel

class VolumeSelectionFragment : Fragment(), OnTemplateClickListener {

    /**
     * Scoped to the host activity so other fragments of the same activity see the same state. It
     * throws if first read while the fragment is detached, so it is only touched from
     * onViewCreated onward.
     */
    private val vm: OrderCreationActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(OrderCreationActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not get OrderCreationActivityViewModel")
    }

    private val rvTemplates: RecyclerView by bind(R.id.rv_templates)
    private val etSum : EditText by bind(R.id.et_sum)
    private val etVolume : EditText by bind(R.id.et_volume)

    private val adapter by lazy {
        CountablesTemplatesAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View?
        = inflater.inflate(R.layout.fragment_ordering_amount_volume_azsgo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Writes the model's amount back into the sum field, e.g. 1500f becomes "1500.00", or
        // "1500,00" in a comma locale, since String.format uses the default locale. Zero or
        // negative values clear the field. Nothing happens until a selection exists.
        vm.selectedAmount.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer

            val selection = vm.selectedMetrics.value ?: return@Observer
            // Don't overwrite the field the user is currently typing into
            if (selection == OrderManager.Selection.AMOUNT && etSum.hasFocus()) return@Observer

            if (it <= 0.0F) {
                etSum.setText("")
            } else {
                etSum.setText(String.format("%.02f", it))
            }
        })

        // Mirrors the amount observer for the volume field, with the same focus guard and zero
        // handling.
        vm.selectedVolume.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer

            val selection = vm.selectedMetrics.value ?: return@Observer
            // Don't overwrite the field the user is currently typing into
            if (selection == OrderManager.Selection.VOLUME && etVolume.hasFocus()) return@Observer

            if (it <= 0.0F) {
                etVolume.setText("")
            } else {
                etVolume.setText(String.format("%.02f", it))
            }
        })

        // Three money presets and three volume presets. A tap is routed back to onClick through
        // the listener set below.
        adapter.setItems(mutableListOf(
            CountablesTemplate(TemplateType.MONEY, 500),
            CountablesTemplate(TemplateType.MONEY, 1000),
            CountablesTemplate(TemplateType.MONEY, 1500),
            CountablesTemplate(TemplateType.VOLUME, 25),
            CountablesTemplate(TemplateType.VOLUME, 30),
            CountablesTemplate(TemplateType.VOLUME, 35)
        ))
        adapter.listener = this
        // Each selection change leaves at most one watcher attached: the sum watcher for AMOUNT,
        // the volume watcher for VOLUME, and none for UNDEFINED.
        vm.selectedMetrics.observe(viewLifecycleOwner, Observer {
            if (it != null)
                when (it) {
                    OrderManager.Selection.AMOUNT ->
                        listenForSum()
                    OrderManager.Selection.VOLUME ->
                        listenForVolume()
                    OrderManager.Selection.UNDEFINED ->
                        dontListen()
                    else -> {
                    }
                }
        })

        rvTemplates.adapter = adapter

        etSum.apply {
            onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    // Focusing a field hides the presets and marks that field as the source of
                    // input, which attaches its watcher through the selectedMetrics observer.
                    if (hasFocus)
                    {
                        rvTemplates.hide()
                        vm.setSelection(OrderManager.Selection.AMOUNT)
                    }
                }
            }
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        }
        etVolume.apply {
            onFocusChangeListener = object :View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (hasFocus)
                    {
                        rvTemplates.hide()
                        vm.setSelection(OrderManager.Selection.VOLUME)
                    }
                }

            }
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        }

    }

    /**
     * Removing a watcher that is not attached does nothing, so this is safe to call in any state.
     */
    private fun dontListen() {
        etSum.removeTextChangedListener(amountWatcher)
        etVolume.removeTextChangedListener(volumeWatcher)
    }

    private fun listenForVolume() {
        dontListen()
        // Detaching first keeps the same watcher from being added twice, which would make it fire
        // twice per edit.
        etVolume.addTextChangedListener(volumeWatcher)
    }

    private fun listenForSum() {
        dontListen()
        etSum.addTextChangedListener(amountWatcher)
    }

    override fun onDestroy() {
        // Swaps in the stub so the adapter no longer holds this fragment after destruction.
        adapter.listener = OnTemplateClickListener.STUB
        super.onDestroy()
    }

    override fun onClick(template: CountablesTemplate) {
        rvTemplates.invisible()
        val count = template.amount.toFloat()
        // Watchers are detached before the values change, so any text written back into the fields
        // is not read as typing. For example, tapping MONEY 1000 sets the amount to 1000f. Setting
        // AMOUNT then re-attaches the sum watcher.
        dontListen()
        when (template.type) {
            TemplateType.MONEY -> {
                vm.setAmount(count)
                vm.setSelection(OrderManager.Selection.AMOUNT)
            }
            TemplateType.VOLUME -> {
                vm.setVolume(count)
                vm.setSelection(OrderManager.Selection.VOLUME)
            }
            else -> {
            }
        }
    }

    /**
     * Declared below the methods but initialized when the fragment is constructed, so it exists
     * before onViewCreated.
     */
    private val volumeWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            try {
                // Commas become dots, so "12,5" parses to 12.5f. Empty or unparsable text such as
                // "" throws, and the volume falls back to 0, which the observer shows as an empty
                // field when it is not focused.
                vm.setVolume(
                    s.toString()
                    .replace(",", ".")
                    .toFloat())
            } catch (e: Exception) {
                e.printStackTrace()
                vm.setVolume(0.0f)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    }
    private val amountWatcher = object: TextWatcher {
        // Same parsing and zero fallback as the volume watcher, applied to the money amount.
        override fun afterTextChanged(s: Editable) {
            try {
                vm.setAmount(
                    s.toString()
                    .replace(",", ".")
                    .toFloat())
            } catch (e: Exception) {
                e.printStackTrace()
                vm.setAmount(0.0f)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    }
}
