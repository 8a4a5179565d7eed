/*
 * Turns launch intents and deep links into a starting page and map parameters, then builds a
 * MainFragment from them. On a fresh start, onCreate calls initLaunchParamsFromIntent, and so does
 * onNewIntent. That method runs handleDeeplink first and then reads the page and map extras into
 * fields, which hideSplash packs into the fragment. On recreation the existing MainFragment is
 * looked up instead, and later intents are routed through mainRouter once the fragment exists.
 * Action ids found in deep links open a separate screen through launchActionActivity.
 */
package com.cyravia.azs.ui.activities

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.launchActionActivity
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.MyMessagingService
import com.cyravia.azs.ui.BaseActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.fragments.main.MainFragment.Companion.EXTRA_KEY_OPEN_PAGE
import com.cyravia.azs.ui.fragments.map.MapSearchFragment.Companion.EXTRA_KEY_AZS_ID
import com.cyravia.azs.ui.fragments.map.MapSearchFragment.Companion.EXTRA_KEY_MAP_MODE
import com.cyravia.azs.ui.fragments.map.MapSearchFragment.Companion.EXTRA_KEY_PERMIT_LOCATION
import com.cyravia.azs.ui.fragments.splash.SplashCallbacks
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MainFragmentPage.ACTIONS_PAGE_FRAGMENT
import com.cyravia.azs.ui.routers.MainFragmentPage.CARD_PAGE_FRAGMENT
import com.cyravia.azs.ui.routers.MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT
import com.cyravia.azs.ui.routers.MainFragmentPage.SERVICES_PAGE_FRAGMENT
import com.cyravia.azs.ui.routers.MainRouter
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.getStatusBarHeight
import com.cyravia.azs.utils.prepareRequest

open class MainActivity : BaseActivity(), SplashCallbacks {

    companion object {
        var EXTRA_KEY_MAP_BUNDLE = "extra_key_map_bundle"
        val DEEP_LINK_EXTRA = "deep_link_extra"
        val DEEP_LINK_SOURCE_EXTRA = "deep_link_source_extra"
    }

    /**
     * Computed on the first read and cached after that. A read made while mainFragment is still
     * null keeps null from then on, and the first log line of onNewIntent is such a read.
     */
    val mainRouter: MainRouter? by lazy { mainFragment?.mainRouter }

    var statusBarHeight: Int = 0
    private var savedInstanceState: Bundle? = null
    private var mapMode: MapMode = MapMode.INITIAL_MODE
    private var azsId: Long = 0L
    private var forceToShowPermitLocation: Boolean = false
    private var openPage: MainFragmentPage = CARD_PAGE_FRAGMENT
    private var actionIdToLaunch: Long? = null
    private var sourceOfDeeplink: String? = null
    /**
     * Passed to MainFragment in hideSplash; set only by a services deep link whose last path
     * segment matches the literal below.
     */
    private var openRocketWash: Boolean = false

    private var mainFragment: MainFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_content)
        statusBarHeight = getStatusBarHeight()

        // WebView content debugging is turned on only when the app is built debuggable.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The result is ignored; failures are only printed.
        SharedInstances.api.saveDeviceInfo().prepareRequest()
                .subscribe({}, { it.printStackTrace() })

        this.savedInstanceState = savedInstanceState
        Logger.i("${javaClass.simpleName}", "onSavedInstanceState: $savedInstanceState")

        val width = getApplicationContext().resources.displayMetrics.widthPixels
        val height = getApplicationContext().resources.displayMetrics.heightPixels
        val densityDpi = getApplicationContext().resources.displayMetrics.densityDpi
        val density = getApplicationContext().resources.displayMetrics.density
        val scaledDensity = getApplicationContext().resources.displayMetrics.scaledDensity
        Logger.i(TAG, "onCreate screen dpi: " +
                "width: $width " +
                "height: $height " +
                "dpi: $densityDpi " +
                "density: $density " +
                "scale: $scaledDensity"
        )

        // On a fresh start this resets the stored filter and takes the page from preferences. The
        // intent may then override that page before the fragment is built. On restore the fragment
        // manager already holds the MainFragment, so only the reference is recovered.
        if (savedInstanceState == null) {
            SharedInstances.preferenceManager.clearFilter()
            openPage = SharedInstances.preferenceManager.getInitialScreen()

            intent?.let {
                Logger.i(TAG, "onCreate: intent: ${it.extras}")
                initLaunchParamsFromIntent(it)
            }

            hideSplash()

        } else {
            val contentFragment = fm.findFragmentById(contentId)
            if (contentFragment is MainFragment) {
                mainFragment = contentFragment
            }
        }

        // Cleared so that startActionActivity calls made later, through hideSplash from
        // onNewIntent, pass its check.
        this.savedInstanceState = null
    }

    fun initLaunchParamsFromIntent(intent: Intent) {
        handleDeeplink(intent)
        // An action id takes precedence over every other extra, and mapMode, azsId and the permit
        // flag keep their previous values.
        if (actionIdToLaunch != null) {
            openPage = ACTIONS_PAGE_FRAGMENT
            return
        }
        // The current openPage is the default, so a services page chosen by handleDeeplink
        // survives unless the intent carries EXTRA_KEY_OPEN_PAGE. Both extras are ordinals and
        // must be valid indices into their enum's values.
        openPage = MainFragmentPage.values()[intent.getIntExtra(EXTRA_KEY_OPEN_PAGE, openPage.ordinal)]
        mapMode = MapMode.values()[intent.getIntExtra(EXTRA_KEY_MAP_MODE, MapMode.INITIAL_MODE.ordinal)]
        azsId = intent.getLongExtra(EXTRA_KEY_AZS_ID, 0L)
        forceToShowPermitLocation = intent.getBooleanExtra(EXTRA_KEY_PERMIT_LOCATION, false)
        // These three map modes need the map page, so they override whatever page was chosen
        // above.
        if (mapMode == MapMode.DIRECTION_MODE || mapMode == MapMode.PICKED_AZS_MODE ||
                mapMode == MapMode.AZS_DETAILS_MODE) {
            openPage = MAPSEARCH_PAGE_FRAGMENT
        }

        Logger.i(TAG, "initLaunchParamsFromIntent: mapMode: $mapMode " +
                "azsId: $azsId " +
                "openPage: $openPage " +
                "intent: ${intent.extras}")
    }

    private fun handleDeeplink(intent: Intent) {
        Logger.i(TAG, "handleDeeplink: ${intent.extras}")
        val deepLink =  intent.extras?.getString(DEEP_LINK_EXTRA)
                ?: intent.dataString
        Logger.i("${javaClass.simpleName}", "deeplink: $deepLink")
        sourceOfDeeplink = intent.extras?.getString(DEEP_LINK_SOURCE_EXTRA)
        // Reset first so that an id from an earlier intent does not carry over to this one.
        actionIdToLaunch = null
        deepLink?.let {
            val uri = Uri.parse(it)
            actionIdToLaunch = getActionIdFromDeeplink(uri)
            if (actionIdToLaunch == null) {
                // Checked only when no action id was found, so a link that yields an id never
                // selects the services page.
                if (MyMessagingService.isServicesDeepLink(deepLink) || isGpnMarketServices(uri)) {
                    openPage = SERVICES_PAGE_FRAGMENT
                    if (uri.lastPathSegment == "rocketwash") {
                        openRocketWash = true
                    }
                }
            }
        }
    }

    private fun isGpnMarketServices(uri: Uri): Boolean {
        return uri.host == "shop.example" && uri.pathSegments.firstOrNull() == "services"
    }

    private fun getActionIdFromDeeplink(uri: Uri): Long? {
        // Worked example: the path /123 splits into "" and "123" and yields 123, and a trailing
        // slash is removed by dropLastWhile. A non-numeric last segment, or an empty path that
        // leaves no segments, throws. The exception is caught and -1 is returned, which is still
        // non-null and so still selects the actions page.
        if (uri.scheme == "gpn" && uri.host == "promo") {
            return try {
                val segments = uri.path.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                val actionId = segments[segments.size - 1].toLong()
                Logger.i("${javaClass.simpleName}", "segments: $segments actionId: $actionId")
                actionId
            } catch (e: Exception) {
                -1
            }
        }
        return null
    }

    override fun onNewIntent(intent: Intent) {
        Logger.i(TAG, "onNewIntent: ${intent.extras} mainRouter: $mainRouter")
        super.onNewIntent(intent)
        // Intents without extras are ignored entirely, including ones that carry only a data URI.
        if (intent.extras == null) {
            return
        }
        initLaunchParamsFromIntent(intent)
        // If the fragment does not exist yet, the new parameters are applied by building it.
        if (mainFragment == null) {
            hideSplash()
            return
        }

        // Action ids and widget-sourced intents select the page up front. For the actions page
        // this is the only selection made before the action screen is launched below.
        if (actionIdToLaunch != null || intent.getStringExtra(DEEP_LINK_SOURCE_EXTRA) == "widget") {
            mainRouter?.selectMainPage(openPage)
        }

        when (openPage) {
            MAPSEARCH_PAGE_FRAGMENT -> {
                mainRouter?.selectMainPage(openPage)
                // This is a blocking database read on the calling thread. An unknown azsId gives
                // null, and the map mode is then not applied. AZS_DETAILS_MODE only switches the
                // page here.
                val azs = SharedInstances.db.azsByIdBlocking(azsId)
                azs?.let {
                    when {
                        mapMode == MapMode.DIRECTION_MODE -> mainRouter?.selectMapModeWithAzs(MapMode.DIRECTION_MODE, azs)
                        mapMode == MapMode.PICKED_AZS_MODE -> mainRouter?.selectMapModeWithAzs(MapMode.PICKED_AZS_MODE, azs)
                        else -> {}
                    }
                }
            }
            ACTIONS_PAGE_FRAGMENT -> {
                actionIdToLaunch?.let {
                    launchActionActivity(this, it, sourceOfDeeplink ?: "")
                }
            }
            else -> {
                mainRouter?.selectMainPage(openPage)
            }
        }
    }

    override fun hideSplash() {
        Logger.i(javaClass.simpleName, "hideSplash: ")
        // Enums are stored as ordinals, the same form in which initLaunchParamsFromIntent reads
        // them from intents.
        val data = Bundle().apply {
            putInt(EXTRA_KEY_MAP_MODE, mapMode.ordinal)
            putLong(EXTRA_KEY_AZS_ID, azsId)
            putBoolean(EXTRA_KEY_PERMIT_LOCATION, forceToShowPermitLocation)
        }

        mainFragment = MainFragment().withParams(openPage, openRocketWash, data)
        replaceFragment(mainFragment!!, MainFragment.MAIN_FRAGMENT_TAG)
        actionIdToLaunch?.let { startActionActivity(it, sourceOfDeeplink ?: "") }
    }

    override fun updateBackStack(hasFragmentInBackStack: Boolean) {
    }

    override val contentId: Int
        get() = R.id.content

    /**
     * savedInstanceState is non-null only during a restoring onCreate, and hideSplash is not
     * called on that path.
     */
    fun startActionActivity(actionId: Long, source: String) {
        if (savedInstanceState == null) {
            launchActionActivity(this, actionId, source)
        }
    }
}
