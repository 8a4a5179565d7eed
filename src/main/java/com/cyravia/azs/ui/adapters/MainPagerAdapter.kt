/*
 * Supplies the main screen's pager with one fragment per MainFragmentPage constant, using each
 * constant's ordinal as its position. Fragments are tracked in a map as the pager creates and
 * destroys them, so callers can look up a live page by its constant. The pager's primary item is
 * kept as currentFragment.
 */
package com.cyravia.azs.ui.adapters

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyravia.azs.actions.ActionsFragment
import com.cyravia.azs.cabinet.MainCabinetFragment
import com.cyravia.azs.log.Logger
import com.cyravia.azs.partners.PartnerServicesFragment
import com.cyravia.azs.settings.SettingsFragment
import com.cyravia.azs.ui.fragments.map.MapSearchFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MainFragmentPage.*
import java.util.HashMap

class MainPagerAdapter(fragmentManager: FragmentManager, private val mapBundle: Bundle?) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * Holds only fragments between instantiateItem and destroyItem, so a page that was never shown
     * or was destroyed is absent.
     */
    private val registeredFragments = HashMap<MainFragmentPage/*key*/, Fragment/*value*/>()

    var currentFragment: Fragment? = null
        private set


    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (currentFragment !== obj && obj is Fragment) {
            currentFragment = obj
        }
        super.setPrimaryItem(container, position, obj)
    }

    /**
     * The superclass returns a fragment it already holds or one built by getItem, so recording it
     * here covers both cases.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments[MainFragmentPage.values()[position]] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        registeredFragments.remove(MainFragmentPage.values()[position])
        super.destroyItem(container, position, obj)
    }

    /**
     * Returns null for a page that is not currently instantiated.
     */
    fun getRegisteredFragment(page: MainFragmentPage): Fragment? {
        Logger.i(this::class.java.simpleName ?: "object is null", "allRegistered: $registeredFragments")
        return registeredFragments[page]
    }

    /**
     * The when is exhaustive, so a new MainFragmentPage constant needs a branch here.
     */
    override fun getItem(position: Int): Fragment {

        return when (MainFragmentPage.values()[position]) {
            CARD_PAGE_FRAGMENT -> MainCabinetFragment()
            MAPSEARCH_PAGE_FRAGMENT -> MapSearchFragment.newInstance(mapBundle)
            ACTIONS_PAGE_FRAGMENT -> ActionsFragment()
            SERVICES_PAGE_FRAGMENT -> PartnerServicesFragment()
            SETTINGS_PAGE_FRAGMENT -> SettingsFragment()
        }
    }


    override fun getCount() = MainFragmentPage.values().size

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, which also
     * refreshes registeredFragments.
     */
    override fun getItemPosition(obj: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }

}
