/*
 * Shows a pager of onboarding slides with dot indicators and a next control, and hands control
 * back to the host activity once the user finishes or closes it. The pager gets its pages from
 * InfoSlidePagerAdapter. The next text moves forward one page at a time. On the last page it calls
 * goFurther, as the close icon always does. goFurther records onboarding as done and then signals
 * the view model shared with the activity, which makes the activity choose its next screen.
 */
package ru.lannevel.azsgo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import jonathanfinerty.once.Once

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.onboarding.adapters.InfoSlidePagerAdapter

class AzsGoOnboardingFragment : Fragment() {
    /**
     * Scoped to the host activity rather than this fragment, so moveForward reaches the instance
     * the activity observes; resolving it while detached throws.
     */
    private val vm: AzsGoStartingActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(AzsGoStartingActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not find AzsGoStartingActivityViewModel")
    }

    private val ivClose by bind<ImageView>(R.id.iv_close)
    private val tvNext by bind<TextView>(R.id.tv_next)
    private val vpSlides by bind<ViewPager>(R.id.vp_onboarding)
    private val tlDots by bind<TabLayout>(R.id.tl_dots)
    /**
     * Uses childFragmentManager because the slides are fragments nested inside this one.
     */
    private val adapter by lazy { InfoSlidePagerAdapter(childFragmentManager) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvNext.setOnClickListener {
            // Example: with four pages, a tap on index 3 (count - 1) finishes, while a tap on
            // index 1 animates to index 2.
            if (adapter.count - 1 == vpSlides.currentItem) goFurther()
            else vpSlides.setCurrentItem(vpSlides.currentItem + 1, true)
        }

        ivClose.setOnClickListener { goFurther() }

        // autoRefresh is true, so the dots are rebuilt when the adapter is assigned on the next
        // line.
        tlDots.setupWithViewPager(vpSlides, true)
        vpSlides.adapter = adapter

        vpSlides.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val text = when (position) {
                    // Only position 3 gets the done label; any other position, including swiping
                    // back from 3, restores next.
                    3 -> R.string.done
                    else -> R.string.next
                }
                tvNext.setText(text)
            }
        })

        // disabling clicks on dots
        val tabStrip = tlDots.getChildAt(0) as LinearLayout
        // Relies on the TabLayout's first child being the LinearLayout with one view per tab.
        // Returning true consumes each touch, so pages change only by swipe or the next control.
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener { _, _ -> true }
        }
    }

    private fun goFurther() {
        // Marked before moveForward because the activity checks Once as soon as next changes; in
        // the other order, onboarding would be chosen again.
        Once.markDone("once_onboarding")
        vm.moveForward()
    }
}
