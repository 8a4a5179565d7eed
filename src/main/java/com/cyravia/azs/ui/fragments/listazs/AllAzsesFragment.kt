/*
 * Hosts a two-page ViewPager whose tabs switch between favourite stations and the full station
 * list. The pager adapter is built in onCreate, the views are bound in onCreateView, and
 * onViewCreated links pager, tabs and page listener and then sets the tab labels. Selecting a page
 * tells the host activity whether to show its filter icon. Two getters reach the live page
 * fragments through the adapter.
 */
package com.cyravia.azs.ui.fragments.listazs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.cyravia.azs.R
import com.cyravia.azs.databinding.FragmentAllAzsesBinding
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.activities.AzsesActivity
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment

class AllAzsesFragment : BaseFragment<FragmentAllAzsesBinding, BaseViewModel>() {

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var adapter: AllAzsesPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, with childFM as its fragment
        // manager.
        adapter = AllAzsesPagerAdapter(childFM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllAzsesBinding.inflate(inflater)
        viewPager = binding.viewPager
        tabLayout = binding.tabLayout
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager.adapter = adapter
        // This must come after the adapter is set, because setupWithViewPager builds the tabs from
        // it; the adapter gives no page titles, so the labels are set below.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The filter icon shows only when the list page (index 1) is selected; the host must
            // be an AzsesActivity or null, or the cast throws.
            override fun onPageSelected(position: Int) {
                (baseActivity as AzsesActivity?)?.showFilterIcon(AllAzsesPage.LIST_AZS_FRAGMENT.ordinal == position)
            }

        })


        // Runs after setupWithViewPager, once the tabs exist, with one pass for each AllAzsesPage
        // entry.
        for (i in 0 until AllAzsesPage.values().size) {
            setPropertiesForTab(i)
        }
    }

    /**
     * Null until the pager has created page 0, after that page is destroyed, or if the fragment
     * there is of another type.
     */
    val favoritesFragment: FavoritesFragment?
        get() {
            val fragment = adapter.getRegisteredFragment(AllAzsesPage.FAVORITES_AZS_FRAGMENT.ordinal)
            return if (fragment != null && fragment is FavoritesFragment) {
                fragment
            } else null
        }
    val listAzsesFragment: AzsesFragment?
        get() {
            val fragment = adapter.getRegisteredFragment(AllAzsesPage.LIST_AZS_FRAGMENT.ordinal)
            return if (fragment != null && fragment is AzsesFragment) {
                fragment
            } else null
        }

    fun setPropertiesForTab(position: Int) {
        // getTabAt returns null for a position with no tab, and then nothing changes.
        val tab = tabLayout.getTabAt(position)
        tab?.setCustomView(R.layout.custom_tab)
        tab?.let {
            when (AllAzsesPage.values()[position]) {
                AllAzsesPage.LIST_AZS_FRAGMENT -> // установка текста вкладок
                    it.text = "\u0412\u0441\u0435 A\u0417\u0421"
                AllAzsesPage.FAVORITES_AZS_FRAGMENT -> // установка текста вкладок
                    it.setText(R.string.favorites)
            }
        }
    }

    companion object {
        fun newInstance(): AllAzsesFragment {
            val args = Bundle()
            val fragment = AllAzsesFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
