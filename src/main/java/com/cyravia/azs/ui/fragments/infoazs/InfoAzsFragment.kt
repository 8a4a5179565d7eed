/*
 * Shows the details of one station through InfoAzsViewModel. onCreateView builds the binding and
 * the view model, passing in the fuel and service views and the injected LocationManager. It also
 * turns the HTML in azsInfoOpti into links. setAzs and setOnSlideOffset only forward to the view
 * model, which stays null until onCreateView runs.
 */
package com.cyravia.azs.ui.fragments.infoazs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.databinding.FragmentInfoAzsBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.startBrowser
import com.cyravia.azs.ui.BaseFragment
import dagger.android.support.AndroidSupportInjection
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import javax.inject.Inject

class InfoAzsFragment : BaseFragment<FragmentInfoAzsBinding, InfoAzsViewModel>() {

    @Inject
    lateinit var locationManager: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so locationManager is set before onCreateView reads it;
        // reading the lateinit field earlier would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInfoAzsBinding.inflate(inflater)
        viewModel = InfoAzsViewModel(this, binding.infoAzsFuels, binding.infoAzsServices, locationManager)
        binding.viewModel = viewModel
        BetterLinkMovementMethod.linkifyHtml(binding.azsInfoOpti)
                .setOnLinkClickListener { _, url ->
                    context?.let { it.startBrowser(url, "Опти") }
                    // Returning true marks the click as handled, so the link method does not also
                    // act on the URL.
                    return@setOnLinkClickListener true
                }
        return binding.root
    }

    fun setAzs(azs: Azs) {
        // Skips calls made while the fragment is not attached to an activity.
        if (!isAdded) return

        viewModel?.setAzs(azs)
    }

    fun setOnSlideOffset(offset: Float) {
        viewModel?.setOnSlideOffset(offset)
    }
}
