/*
 * Renders one slide of the add-card slider. Page 0 describes the co-brand card and shows a "more"
 * link that opens a browser page; any other position describes the loyal card. newInstance stores
 * position and scale in the arguments, and onCreateView reads them to rescale the card layout and
 * pick the image and texts. Without arguments the inflated layout is returned with no rescale,
 * image or text.
 */
package com.cyravia.azs.cabinet.addcard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.startBrowser
import com.cyravia.azs.utils.DataFormatter

class CardSlideFragment : Fragment() {

    /**
     * Builds the bullet-list description text for both card kinds.
     */
    private val formatter = DataFormatter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.item_slider_card, container, false)
        // A scale of 0.9 with position 1, for instance, shrinks the card layout and fills it with
        // the loyal image and texts.
        arguments?.let {
            view.findViewById<SliderCardLayout>(R.id.card_layout).rescale(
                it.getFloat(SCALE_EXTRA)
            )
            val imageView = view.findViewById<ImageView>(R.id.card_image)
            if (it.getInt(POSITION_EXTRA) == 0) {
                setCoBrandText(view)
                imageView.setImageResource(R.drawable.virtual_cobrand_image)
            } else {
                setLoyalText(view)
                imageView.setImageResource(R.drawable.loyal_card_image)
            }
        }

        // The click listener is attached for every position, but only the co-brand branch makes
        // the link visible.
        view.findViewById<TextView>(R.id.cobrand_more).setOnClickListener {
            activity?.startBrowser(COBRAND_LANDING_URL)
        }
        return view
    }

    /**
     * Shows the "more" link, sets the co-brand title and builds a three-item bullet list.
     */
    private fun setCoBrandText(layout: View) {
        layout.findViewById<View>(R.id.cobrand_more).isVisible = true
        layout.findViewById<TextView>(R.id.title).setText(R.string.cobrand_title)
        layout.findViewById<TextView>(R.id.description).text =
            formatter.makeBulletList(
                listOf(
                    getText(R.string.cobrand_desc_1),
                    getText(R.string.cobrand_desc_2),
                    getText(R.string.cobrand_desc_3)
                )
            )
    }

    /**
     * Sets the loyal-card title and a four-item bullet list; the "more" link visibility is left as
     * inflated.
     */
    private fun setLoyalText(layout: View) {
        layout.findViewById<TextView>(R.id.title).setText(R.string.loyal_card_title)
        layout.findViewById<TextView>(R.id.description).text =
            formatter.makeBulletList(
                listOf(
                    getText(R.string.loyal_card_desc_1),
                    getText(R.string.loyal_card_desc_2),
                    getText(R.string.loyal_card_desc_3),
                    getText(R.string.loyal_card_desc_4)
                )
            )
    }

    companion object {
        private const val COBRAND_LANDING_URL = "https://www.partner-bank.example/docs/cobrand_start"

        private const val POSITION_EXTRA = "positionExtra"
        private const val SCALE_EXTRA = "scaleExtra"

        /**
         * Creates the fragment by class name through Fragment.instantiate, which also attaches the
         * args bundle. The context is used only for that call.
         */
        fun newInstance(context: Context, position: Int, scale: Float): Fragment {
            val className = CardSlideFragment::class.java.name
            val args = Bundle().apply {
                putFloat(SCALE_EXTRA, scale)
                putInt(POSITION_EXTRA, position)
            }
            return instantiate(context, className, args)
        }
    }
}
