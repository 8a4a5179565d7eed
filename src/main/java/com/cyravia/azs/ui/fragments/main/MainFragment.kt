/*
 * Hosts the main screen: a view pager of MainFragmentPage pages, a bottom navigation bar, an
 * InfoAzsFragment bottom sheet and a badge on the settings tab. Tab taps go to
 * mainRouter.selectMainPage. The router's page stream, subscribed in onViewCreated, moves the
 * pager. onPageSelected then updates the bottom navigation and currentPage. The starting page
 * comes from saved state, then the arguments set by withParams, then the initial screen stored in
 * preferences. onCreateView must run initFragment before initViewPager so that mapBundle is filled
 * before the pager adapter is built.
 */
package com.cyravia.azs.ui.fragments.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.cyravia.azs.R
import com.cyravia.azs.api.Api
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.databinding.FragmentMainBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.AppealsPreferences
import com.cyravia.azs.preferences.RatingPreferences
import com.cyravia.azs.rocketwash.RocketWash
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.services.RocketWashInitializer
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.adapters.MainPagerAdapter
import com.cyravia.azs.ui.dialogs.RateDialogFragment
import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment
import com.cyravia.azs.ui.fragments.infoazs.MapNavigationFragmentCallback
import com.cyravia.azs.ui.fragments.map.PickAzsViewModel
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MainRouter
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.ui.views.viewpager.NoSwipeViewPager
import com.cyravia.azs.utils.addBadgeAt
import com.cyravia.azs.utils.bindUntilDestroy
import com.cyravia.azs.utils.handleSubscribe
import com.cyravia.azs.utils.orFalse
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.utils.showSafely
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import q.rorbin.badgeview.Badge

/**
 * Implements SpbRegionCheckFragment.SelectCallback so the region check dialog shown by
 * checkAndOpenRocketWash can call back into onRegionChangedToSpb.
 */
class MainFragment : BaseFragment<FragmentMainBinding, BaseViewModel>(),
    SpbRegionCheckFragment.SelectCallback {
    val BOTTOM_SHEET_TAG = "BOTTOM_SHEET_TAG"
    val ONBOADING_TAG = "onboarding_tag"

    /**
     * Filled from the arguments in initFragment and handed to MainPagerAdapter; it stays null when
     * there are no arguments or the key is absent.
     */
    var mapBundle: Bundle? = null
    private var viewPager: NoSwipeViewPager? = null
    val mainRouter = MainRouter(this)
    lateinit var pickAzsViewModel: PickAzsViewModel
    private lateinit var bottomNavigation: BottomNavigationViewEx
    private var settingsBadge: Badge? = null
    @Inject
    lateinit var rocketWash: RocketWash
    @Inject
    lateinit var authorizer: Authorizer
    @Inject
    lateinit var gpnApi: Api

    /**
     * Lazy, so it is built only after injection has set its fields; the first access needs an
     * attached activity, because activity!! throws otherwise.
     */
    private val rocketWashInitializer: RocketWashInitializer by lazy {
        RocketWashInitializer(
                rocketWash,
                authorizer,
                RwActivityRouter(activity!!),
                gpnApi
        )
    }

    companion object {
        val EXTRA_KEY_OPEN_PAGE = "EXTRA_KEY_OPEN_PAGE"
        val EXTRA_KEY_OPEN_SERVICE = "EXTRA_KEY_OPEN_SERVICE"
        val STATE_PAGE = "STATE_PAGE"
        val MAIN_FRAGMENT_TAG = "main_fragment_tag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that every @Inject field is set before any
        // restoring code reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }


    @Inject
    lateinit var preferenceManager: PreferenceManager
    @Inject
    lateinit var ratingPreferences: RatingPreferences

    /**
     * Reached directly from checkAndOpenRocketWash when the region already matches, or from the
     * region check dialog; the start work runs on the io scheduler, and its result is observed on
     * main and otherwise ignored.
     */
    override fun onRegionChangedToSpb() {

        rocketWashInitializer.startRocketWash()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe()
    }

    @Inject
    lateinit var schedulers: Schedulers
    @Inject
    lateinit var appealsPreferences: AppealsPreferences
    private var globalNotificationDisposable: Disposable? = null

    @SuppressLint("CheckResult")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMainBinding.inflate(inflater)
        this.binding = binding
        Logger.d(TAG, "onCreateView: $savedInstanceState")
        initFragment(savedInstanceState)
        initViewPager(mapBundle)
        setupBottomNavigationView()
        hideViews()
        // While the preference emits true, a badge is added at the bottom navigation item with
        // index 4; on false, the stored badge is hidden. The subscription is tied to this view and
        // is disposed in onDestroyView.
        globalNotificationDisposable = appealsPreferences.showGlobalNotification
                .prepareSchedulers()
                .subscribe {
                    if (it) settingsBadge = bottomNavigation.addBadgeAt(position = 4, text = "")
                    else settingsBadge?.hide(true)
                }
        return binding.root
    }

    override fun onDestroyView() {
        // Disposed here, so the subscription cannot touch bottomNavigation after the view that
        // holds it is gone.
        globalNotificationDisposable?.dispose()
        globalNotificationDisposable = null
        super.onDestroyView()
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        val mainFragmentPage: MainFragmentPage
        val argumentExtra = arguments
        if (argumentExtra != null) {
            // The stored int is used as an index into MainFragmentPage.values(), so it must be a
            // valid ordinal; for example, 2 selects values()[2]. The stored initial screen is the
            // default when the key is missing.
            mainFragmentPage = MainFragmentPage.values()[argumentExtra.getInt(
                    EXTRA_KEY_OPEN_PAGE,
                    preferenceManager.getInitialScreen().ordinal
            )]
            mapBundle = argumentExtra.getBundle(MainActivity.EXTRA_KEY_MAP_BUNDLE)
        } else {
            mainFragmentPage = preferenceManager.getInitialScreen()
        }


        // On restore, the existing bottom sheet is found by BOTTOM_SHEET_TAG instead of adding a
        // second one, and the rate dialog and service check are skipped; they run only on first
        // creation.
        if (savedInstanceState != null) {
            currentPage = MainFragmentPage.values()[savedInstanceState.getInt(
                    STATE_PAGE,
                    mainFragmentPage.ordinal
            )]
            bottomSheetDialogFragment = childFM.findFragmentByTag(BOTTOM_SHEET_TAG) as InfoAzsFragment?
            Logger.i(TAG, "onViewCreated: restored: $bottomSheetDialogFragment")
        } else {
            currentPage = mainFragmentPage
            bottomSheetDialogFragment = InfoAzsFragment()
            childFM.beginTransaction()
                    .add(
                            R.id.info_bottom_sheet,
                            bottomSheetDialogFragment as InfoAzsFragment,
                            BOTTOM_SHEET_TAG
                    )
                    .commit()

            if (preferenceManager.getNeedToShowRateApp()) {
                val lastRatings = ratingPreferences.getLastRatings().blockingGet()
                // Kotlin's average() of an empty list is NaN, which fails the check; [5, 5] gives
                // 5.0 and shows the prompt, and [5, 4] gives 4.5 and does not.
                if (lastRatings.average() >= 5)
                    contentRepo.observeIsContentLoaded()
                            .bindUntilEvent(this, LifecycleEvent.DESTROY)
                            .handleSubscribe { isLoad ->
                                if (rateFragmentDialog != null && !rateFragmentDialog?.isHidden.orFalse())
                                    rateFragmentDialog?.dismiss()
                                val rateFragmentDialog = RateDialogFragment()
                                rateFragmentDialog.showSafely(childFM, "confirmDialog")
                                this@MainFragment.rateFragmentDialog = rateFragmentDialog
                            }
            }

            checkAndOpenRocketWash()
        }


    }

    var rateFragmentDialog: RateDialogFragment? = null
    private var bottomSheetDialogFragment: InfoAzsFragment? = null

    private fun checkAndOpenRocketWash() {
        // Acts only when the arguments ask for the service. Outside the SPB_REGION_ID region, a
        // SpbRegionCheckFragment targeting this fragment is shown first; in that region, the start
        // happens at once.
        if (arguments?.getBoolean(EXTRA_KEY_OPEN_SERVICE, false) == true) {

            if (preferenceManager.getRegion().id != Region.SPB_REGION_ID) {
                val spbRegionCheckFragment = SpbRegionCheckFragment()
                spbRegionCheckFragment.setTargetFragment(this, 0)
                spbRegionCheckFragment.show(fragmentManager!!, "")
            } else {
                onRegionChangedToSpb()
            }
        }
    }


    internal var pagerAdapter: MainPagerAdapter? = null

    /**
     * The pager position equals the MainFragmentPage ordinal throughout this class, so the adapter
     * must list pages in enum order.
     */
    fun initViewPager(mapBundle: Bundle?) {
        Logger.i(javaClass.simpleName ?: "object is null", "initViewPager: $mapBundle")
        pagerAdapter = MainPagerAdapter(childFM, mapBundle)
        viewPager = binding.viewPager
        viewPager?.adapter = pagerAdapter
        // Posted to the view's queue, then set to the page count so that every page stays alive
        // off screen.
        viewPager?.post {
            viewPager?.offscreenPageLimit = MainFragmentPage.values().size
        }
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                Logger.i(TAG, "onPageScrollStateChanged: $state")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the bottom navigation and currentPage in step with the pager; if viewPager is
            // null, currentPage falls back to MAPSEARCH_PAGE_FRAGMENT.
            override fun onPageSelected(position: Int) {
                if (MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT == currentPage && MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT.ordinal == position) {
                    binding.pickAzsLayout?.fabDirections?.hide()
                }
                bottomNavigation.currentItem = position
                currentPage = viewPager?.let { MainFragmentPage.values()[it.currentItem] }
                        ?: MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT

                // Opening settings resets the unread message counter, and opening actions records
                // setZhuzhuShowed(true).
                if (MainFragmentPage.SETTINGS_PAGE_FRAGMENT.ordinal == position) {
                    preferenceManager.unreadMessages = 0
                }
                try {
                if (MainFragmentPage.ACTIONS_PAGE_FRAGMENT.ordinal == position) {
                    preferenceManager.setZhuzhuShowed(true)
                }
                } catch (e: Exception) {

                }
            }
        })
    }


    /**
     * Starts as MAPSEARCH_PAGE_FRAGMENT, is replaced in initFragment and is then updated by
     * onPageSelected.
     */
    internal var currentPage: MainFragmentPage = MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT
    /**
     * Holds the latest mode pushed by mainRouter.observeMapMode.
     */
    internal var mapMode: MapMode = MapMode.INITIAL_MODE


    /**
     * Called by a child page to build a PickAzsViewModel over this fragment's pickAzsLayout; the
     * binding must already exist, and the lateinit pickAzsViewModel throws if it is read before
     * this call.
     */
    fun bindPickAzsViewModel(baseFragment: BaseFragment<out ViewDataBinding, out BaseViewModel>, mapNavigationFragmentCallback: MapNavigationFragmentCallback, state: Bundle?): PickAzsViewModel {

        val pickAzsViewModel = PickAzsViewModel(baseFragment, binding.root, binding.pickAzsLayout!!, mapNavigationFragmentCallback, state)
        binding.pickAzsLayout?.viewModel = pickAzsViewModel
        this.pickAzsViewModel = pickAzsViewModel
        return pickAzsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "onViewCreated: $savedInstanceState")
        val mainPageObservable = mainRouter.observeMainPage()
        // Each page the router emits scrolls the pager smoothly to that ordinal; the subscription
        // ends on destroy.
        mainPageObservable
                .bindUntilDestroy(this)
                .doOnDispose {
                    Logger.i(mainPageObservable.javaClass.simpleName ?: "object is null",
                            "unsubscribed $mainPageObservable ${MainFragmentPage::class.java} from $this: ")
                }
                .subscribe({
                    viewPager?.setCurrentItem(it.ordinal, true)
                }, { it.printStackTrace() })

        val mapModeObservable = mainRouter.observeMapMode()
        mapModeObservable
                .bindUntilDestroy(this)
                .doOnDispose {
                    Logger.i(mapModeObservable.javaClass.simpleName ?: "object is null",
                            "unsubscribed $mapModeObservable ${MapMode::class.java} from $this: ")
                }
                .subscribe({ mapMode ->
                    Logger.i(TAG, "onMapModeEvent: $mapMode currentPage: $currentPage")
                    this@MainFragment.mapMode = mapMode
                }, { it.printStackTrace() })
        // Runs after both subscriptions exist, pushing the page chosen in initFragment through the
        // router so that the pager opens on it.
        mainRouter.selectMainPage(currentPage)
    }


    private fun setupBottomNavigationView() {
        bottomNavigation = binding.bottomNavigation
        bottomNavigation.enableItemShiftingMode(false)
        // Tabs go through the router rather than the pager, so taps and programmatic selection
        // follow one path. Returning true lets the tapped item show as selected.
        bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_map -> mainRouter.selectMainPage(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT)
                R.id.tab_services -> mainRouter.selectMainPage(MainFragmentPage.SERVICES_PAGE_FRAGMENT)
                R.id.tab_card -> mainRouter.selectMainPage(MainFragmentPage.CARD_PAGE_FRAGMENT)
                R.id.tab_actions -> mainRouter.selectMainPage(MainFragmentPage.ACTIONS_PAGE_FRAGMENT)
                R.id.tab_settings -> {
                    // Clearing the flag makes the showGlobalNotification subscription hide the
                    // settings badge.
                    appealsPreferences.saveShowGlobalNotification(false)
                    mainRouter.selectMainPage(MainFragmentPage.SETTINGS_PAGE_FRAGMENT)
                }
            }
            true
        }
    }


    private fun hideViews() {
        binding.pickAzsLayout.fabDirections?.hideImmediately()

    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the pager's current ordinal, or MAPSEARCH_PAGE_FRAGMENT when there is no pager;
        // initFragment reads it back under STATE_PAGE.
        outState.putInt(
                STATE_PAGE,
                viewPager?.let { MainFragmentPage.values()[it.currentItem] }?.ordinal
                        ?: MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT.ordinal
        )
        super.onSaveInstanceState(outState)
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Logger.d(TAG, "onViewStateRestored: $savedInstanceState")
        super.onViewStateRestored(savedInstanceState)
    }


    /**
     * Forwarded to the bottom sheet fragment; does nothing while it is null.
     */
    fun setAzs(azs: Azs) {
        bottomSheetDialogFragment?.setAzs(azs)
    }

    /**
     * Passes the sheet's slide offset on to the bottom sheet fragment; does nothing while it is
     * null.
     */
    fun bottomViewSlided(slideOffset: Float) {
        bottomSheetDialogFragment?.setOnSlideOffset(slideOffset)
    }

    override fun onBackPressed(): Boolean {
        // Delegates back handling to the current page when it is one of the two BaseFragment
        // types; otherwise, or when there is no current page, returns false.
        return pagerAdapter?.currentFragment?.let {
            when (it) {
                is BaseFragment<*, *> -> it.onBackPressed()
                is com.cyravia.azs.base.BaseFragment<*, *, *> -> {
                    return@let it.onBackPressed()
                }
                else -> {
                    return@let false
                }
            }
        }.orFalse()
    }

    /**
     * Sets the arguments that initFragment and checkAndOpenRocketWash read, so it must be called
     * before the fragment's view is created. Returns this for chaining.
     */
    fun withParams(openPage: MainFragmentPage, shouldOpenRocketWash: Boolean, mapBundle: Bundle): MainFragment {
        val arguments = Bundle()
        arguments.putInt(
                EXTRA_KEY_OPEN_PAGE,
                openPage.ordinal
        )
        arguments.putBoolean(
                EXTRA_KEY_OPEN_SERVICE,
                shouldOpenRocketWash
        )
        arguments.putBundle(
                MainActivity.EXTRA_KEY_MAP_BUNDLE,
                mapBundle
        )
        this.arguments = arguments
        return this
    }
}
