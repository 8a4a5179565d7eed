/*
 * Renders a saved document row as an abbreviation for its type plus either its name or its login,
 * formatted with the same mask used when adding it. It also wires the row's close icon to sign
 * that document out.
 */
package com.cyravia.azs.partners.fines.fineslist

import android.content.Context
import com.cyravia.azs.R
import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.core.utils.format
import com.cyravia.azs.databinding.ItemFineDocumentBinding
import com.cyravia.azs.partners.fines.FineUser
import com.cyravia.azs.partners.fines.FinesViewModel
import com.redmadrobot.inputmask.helper.Mask

class FineUserAdapterBinder(private val vm: FinesViewModel) :
    AdapterBinder<ItemFineDocumentBinding> {
    /**
     * Built once per binder and reused for every bound row.
     */
    private val mask: Mask = Mask.getOrCreate("[00] [__] [000000]", emptyList())

    override fun onCreate(binding: ItemFineDocumentBinding) {
        // binding.item is read at click time, so a recycled row signs out whichever user it
        // currently shows.
        binding.ivClose.setOnClickListener { vm.signOut(binding.item!!) }
    }

    override fun onBind(binding: ItemFineDocumentBinding, position: Int) {
        val item = binding.item!!

        val context = binding.root.context

        val docPrefix = getDocPrefix(item, context)
        val docTitle = getDocTitle(item)
        binding.tvTitle.text = binding.root.context.getString(R.string.fines_doc_name, docPrefix, docTitle)
    }

    // DL_TYPE - driver licence, STS_TYPE - vehicle registration certificate
    private fun getDocPrefix(item: FineUser, context: Context) = when (item.type) {
        FineUser.DL_TYPE -> context.getString(R.string.fines_dl_abbreviation)
        FineUser.STS_TYPE -> context.getString(R.string.fines_sts_abbreviation)
        else -> ""
    }

    /**
     * Example: an empty name and login "12AB345678" give "12 AB 345678".
     */
    private fun getDocTitle(item: FineUser) = if (item.name.isNotEmpty()) item.name else mask.format(item.login)
}
