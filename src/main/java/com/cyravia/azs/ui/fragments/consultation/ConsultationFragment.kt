/*
 * Inflates the consultation layout with data binding and hands the bound root view to a new
 * ConsultationViewModel.
 */
package com.cyravia.azs.ui.fragments.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cyravia.azs.R
import com.cyravia.azs.databinding.FragmentConsultationBinding
import com.cyravia.azs.ui.BaseFragment

class ConsultationFragment : BaseFragment<FragmentConsultationBinding, ConsultationViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentConsultationBinding>(inflater, R.layout.fragment_consultation, container, false)
        this.binding = binding
        viewModel = ConsultationViewModel(this, binding.root)
        // The layout reads this viewModel variable, so its click handlers reach the view model.
        binding.viewModel = viewModel
        return binding.root
    }

}
