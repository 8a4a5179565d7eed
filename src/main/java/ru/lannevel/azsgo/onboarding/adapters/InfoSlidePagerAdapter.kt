/*
 * Supplies a pager with a fixed set of four onboarding slides, each built from one drawable and
 * one string resource.
 */
package ru.lannevel.azsgo.onboarding.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.onboarding.SlideFragment

class InfoSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * Positions 0 to 3 map one-to-one to slides; any other position throws, and the message reads
     * the total from getCount.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SlideFragment.newInstance(R.drawable.ic_onboarding_one_azsgo, R.string.onboarding_explanation_one)
            1 -> SlideFragment.newInstance(R.drawable.ic_onboarding_two_azsgo, R.string.onboarding_explanation_two)
            2 -> SlideFragment.newInstance(R.drawable.ic_onboarding_three_azsgo, R.string.onboarding_explanation_three)
            3 -> SlideFragment.newInstance(R.drawable.ic_onboarding_four_azsgo, R.string.onboarding_explanation_four)
            else -> throw RuntimeException("Did not expect more than $count fragments")
        }
    }

    /**
     * Must match the number of branches in getItem, or the pager will ask for a position that
     * throws.
     */
    override fun getCount(): Int = 4
}
