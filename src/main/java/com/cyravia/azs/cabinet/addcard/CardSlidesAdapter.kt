/*
 * Supplies a fixed number of card slide pages to a ViewPager and also transforms them while
 * scrolling. getItem gives the first page full scale and the rest a reduced scale. On each scroll
 * step, transformPage recomputes the card scale and text alpha from the page's offset from centre
 * and passes the scale to SliderCardLayout.
 */
package com.cyravia.azs.cabinet.addcard

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyravia.azs.R
import kotlin.math.absoluteValue
import kotlin.math.max

class CardSlidesAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val count: Int
) : FragmentPagerAdapter(fragmentManager),
      ViewPager.PageTransformer {

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Fragment {
        val scale = if (position == 0) BIG_SCALE else SMALL_SCALE
        return CardSlideFragment.newInstance(context, position, scale)
    }

    override fun transformPage(page: View, position: Float) {
        val cardView = page.findViewById<SliderCardLayout>(R.id.card_layout)
        val description = page.findViewById<TextView>(R.id.description)
        val title = page.findViewById<TextView>(R.id.title)
        val cobrandMore = page.findViewById<TextView>(R.id.cobrand_more)

        // An offset of 0 gives scale 1, offset 1 (a neighbour page) gives 0.8 and offset 0.5 gives
        // 0.9; the max stops far offsets from going negative.
        val scale = position.absoluteValue * DIFF_SCALE
        val cardScale = max(BIG_SCALE - scale, 0F)

        // Texts fade out faster than the card shrinks
        var descriptionAlpha = BIG_SCALE - position.absoluteValue * 1.5F
        // Alpha reaches 0 at an offset of 2/3 and stays there beyond it; an offset of 0.5 gives
        // 0.25.
        descriptionAlpha = max(descriptionAlpha, 0F)
        description.alpha = descriptionAlpha
        title.alpha = descriptionAlpha
        cobrandMore.alpha = descriptionAlpha

        cardView.rescale(cardScale)
    }

    companion object {
        const val BIG_SCALE = 1F
        const val SMALL_SCALE = 0.8F
        const val DIFF_SCALE = BIG_SCALE - SMALL_SCALE
    }
}
