/*
 * Shows the partner services list with a slider header and pull-to-refresh, driven by state from
 * PartnerServicesViewModel. applyChanges receives SingleEvent fields, and each handler acts only
 * when its needToShow is set. Item clicks are logged and then routed by the item's analytics key
 * to fines, car wash, consultation or the browser. The car-wash start runs through
 * RocketWashInitializer on an IO thread. Its subscription is kept in rocketWashDisposable and
 * disposed on refresh, on view creation and in onDestroyView.
 */
package com.cyravia.azs.partners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.startBrowser
import com.cyravia.azs.api.Api
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.core.utils.tryDispose
import com.cyravia.azs.databinding.FragmentPartnerServicesBinding
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.partners.fines.FinesActivity
import com.cyravia.azs.rocketwash.RocketWash
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.services.ImageManager
import com.cyravia.azs.services.RocketWashInitializer
import com.cyravia.azs.ui.activities.CommonToolbarActivity
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.consultation.ConsultationFragment
import com.cyravia.azs.ui.fragments.insurance.PartnerServicesAdapter
import com.cyravia.azs.utils.putParam
import com.cyravia.azs.utils.padding
import com.cyravia.azs.utils.setHeight
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PartnerServicesFragment : BaseFragment<PartnerServicesState, PartnerServicesViewModel, FragmentPartnerServicesBinding>(), SwipeRefreshLayout.OnRefreshListener {

    @Inject lateinit var authorizer: Authorizer
    @Inject lateinit var gpnApi: Api
    @Inject lateinit var rocketWash: RocketWash
    override val layoutRes: Int = R.layout.fragment_partner_services
    override val vmClass: Class<PartnerServicesViewModel> = PartnerServicesViewModel::class.java

    private val imageManager: ImageManager = SharedInstances.imageManager
    /**
     * The adapter is built with the fragment, but its listener reaches viewModel, binding and
     * rwRouter only when clicked. Clicks therefore rely on the view being alive.
     */
    private val adapter = PartnerServicesAdapter(imageManager, object : PartnerServicesAdapter.OnListItemClickedListener<PartnerService> {
        override fun onItemClick(item: PartnerService) {
            SharedInstances.analytics.logEvent(item.analytics)
            // The analytics string is both the logged event name and the dispatch key. Any key not
            // in the companion constants opens item.url in the browser.
            when (item.analytics) {
                FINES -> startFines()
                CAR_WASH -> startRocketWash(item.partnerId)
                RAMK_CONSULT -> startConsultActivity()
                else -> {
                    activity?.run { startBrowser(item.url, item.name, partnerId = item.partnerId) }
                }
            }
        }

        private fun startConsultActivity() {
            activity?.let {
                it.startActivity(Intent(it, CommonToolbarActivity::class.java)
                        .putParam(CommonToolbarActivity.FRAGMENT_CLASS_EXTRA, ConsultationFragment::class.java)
                        .putParam(CommonToolbarActivity.FRAGMENT_TITLE_EXTRA, "Консультации"))
            }
        }

        private fun startFines() {
            // The view model is told about the fines click before FinesActivity starts.
            viewModel.onFinesClick()
            activity?.run { startActivity(Intent(this, FinesActivity::class.java)) }
        }

        private fun startRocketWash(partnerId: Int) {
            // A new start happens only when there is no subscription or the last one is disposed.
            // Repeated taps while a start is running are ignored.
            if (rocketWashDisposable == null || rocketWashDisposable?.isDisposed == true) {
                binding.progress.setVisible(true)
                rocketWashDisposable = rocketWashInitializer.startRocketWash(partnerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate { binding.progress.setVisible(false) }
                    .subscribe(Action {
                    }, Consumer { t ->
                        if (t.isConnectionError()) {
                            rwRouter.showToast(R.string.error_check_internet)
                        } else {
                            rwRouter.showToast(R.string.error_something_went_wrong)
                        }
                    })
            }
        }
    })

    /**
     * This is created on first access with activity!!, so that access must happen while the
     * fragment is attached.
     */
    internal val rwRouter: RwRouter by lazy { RwActivityRouter(activity!!) }
    /**
     * It is built once, on the first car-wash click, and shares the rwRouter instance above.
     */
    internal val rocketWashInitializer: RocketWashInitializer by lazy {
        RocketWashInitializer(
            rocketWash = rocketWash,
            authorizer = authorizer,
            rwRouter = rwRouter,
            gpnApi = gpnApi
        )
    }
    private var rocketWashDisposable: Disposable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disposes any subscription left from an earlier view before this view is wired up.
        rocketWashDisposable?.tryDispose()
        viewModel.onPartnerServicesOpen()
        // The cast needs the fragment to be hosted by MainActivity, or it throws
        // ClassCastException.
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)
        binding.partnerServicesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.partnerServicesRecycler.adapter = adapter
        binding.refresh.setColorSchemeResources(R.color.colorPrimary)
        binding.refresh.setOnRefreshListener(this)
        binding.appbar.title.text = getString(R.string.menu_services)
        binding.appbar.info.setVisible(true)
        // The info button opens the disclaimer screen in its SERVICES variant.
        binding.appbar.info.setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, DisclaimerAcitivty::class.java)
                    .putExtra(DisclaimerAcitivty.DISCLAIMER_TYPE_EXTRA, DisclaimerAcitivty.SERVICES)
                )
            }
        }
    }

    /**
     * Each field is handled on its own, so one update may change only some parts of the screen.
     */
    override fun applyChanges(state: PartnerServicesState) {
        handlePartnerServices(state.services)
        handlePartnerSlides(state.partnerSlides)
        handleLoading(state.isLoading)
        handleRegion(state.region)
    }

    override fun onRefresh() {
        viewModel.onRefresh()
        // A refresh also cancels a car-wash start that is still in progress.
        rocketWashDisposable?.tryDispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rocketWashDisposable?.tryDispose()
        // Clearing the reference lets the guard in startRocketWash allow a new start after the
        // view is recreated.
        rocketWashDisposable = null
    }

    private fun handlePartnerServices(services: SingleEvent<List<PartnerService>>) {
        if (!services.needToShow) return
        // The empty-state stub shows only when the delivered list is empty.
        binding.stub.setVisible(services.value.isEmpty())
        adapter.setServices(services.value)
        // Delivered services or slides end the pull-to-refresh spinner.
        binding.refresh.isRefreshing = false
    }

    private fun handlePartnerSlides(slides: SingleEvent<List<PartnerSlide>>) {
        if (!slides.needToShow) return
        // The stub's top padding is 0 with no slides and padding_huge when slides exist, so it
        // sits below the slider.
        binding.stub.padding(top = if (slides.value.isEmpty()) 0 else resources.getDimensionPixelSize(R.dimen.padding_huge))
        adapter.setSlider(slides.value)
        binding.refresh.isRefreshing = false
        // Scrolls back to the top so the new slider is in view.
        binding.partnerServicesRecycler.scrollToPosition(0)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (!isLoading.needToShow) return
        binding.progress.setVisible(isLoading.value)
        // The stub is hidden while loading. Only handlePartnerServices shows it again.
        if (isLoading.value) {
            binding.stub.setVisible(false)
        }
    }

    private fun handleRegion(region: SingleEvent<String>) {
        if (!region.needToShow) return
        binding.appbar.region.text = region.value
    }

    companion object {
        /**
         * These must equal the analytics values of the matching PartnerService items, or those
         * items fall through to the browser.
         */
        private const val FINES = "GPNM_Fines_Open"
        private const val CAR_WASH = "GPNM_CarWash"
        private const val RAMK_CONSULT = "GPNM_RAMK"
    }
}
