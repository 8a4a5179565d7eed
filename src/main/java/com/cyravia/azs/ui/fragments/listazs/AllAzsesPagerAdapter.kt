/*
 * Supplies the two station pages to a ViewPager, creating each one from its AllAzsesPage entry. It
 * keeps a position-to-fragment map of the live pages for the host fragment. POSITION_NONE makes
 * every page rebuild when the data changes.
 */
package com.cyravia.azs.ui.fragments.listazs

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment

class AllAzsesPagerAdapter constructor(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private val registeredFragments = SparseArray<Fragment>()
    /**
     * The position is an AllAzsesPage ordinal; anything outside 0..1 throws from the array lookup.
     */
    override fun getItem(position: Int): Fragment {

        return when (AllAzsesPage.values()[position]) {
            AllAzsesPage.FAVORITES_AZS_FRAGMENT -> FavoritesFragment()
            AllAzsesPage.LIST_AZS_FRAGMENT -> AzsesFragment()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return an existing or restored fragment without calling getItem, so recording
        // it here also catches those.
        val fragment = super.instantiateItem(container, position) as Fragment
        registeredFragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The entry is dropped as the page is destroyed, so later lookups return null.
        registeredFragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    fun getRegisteredFragment(position: Int): Fragment? {
        return registeredFragments[position]
    }

    override fun getCount(): Int {
        return AllAzsesPage.values().size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
