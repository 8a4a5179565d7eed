/*
 * Lets the user pick between two card kinds on a two-page slider and start the matching add-card
 * activity. Selecting a page updates currentSlidePosition and the animated button text. The button
 * click reads that position to choose AddCobrandActivity for page 0 or AddLoyalCardActivity
 * otherwise, each with its own request code. When either activity returns RESULT_OK with
 * ADD_CARD_SUCCESS_EXTRA set to true, the shared ProfileViewModel is told through
 * onAddCardSuccess.
 */
package com.cyravia.azs.cabinet.addcard

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity
import com.cyravia.azs.cabinet.authorization.ProfileState
import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.databinding.FragmentAddCardBinding
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.utils.setHeight

class AddCardsFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentAddCardBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_add_card

    override val vmClass: Class<ProfileViewModel>
        get() = ProfileViewModel::class.java

    /**
     * Starts at 0 to match the slider's initial currentItem and is written only by onPageSelected.
     * The button click handler reads it to decide which activity to launch.
     */
    internal var currentSlidePosition = 0
    private lateinit var pagerAdapter: CardSlidesAdapter
    /**
     * Only onPageSelected does work; the scroll callbacks are intentionally empty.
     */
    private val pageListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Swiping to page 1, for example, sets the position to 1, and the button switches to the
        // loyal-card text.
        override fun onPageSelected(position: Int) {
            currentSlidePosition = position
            binding.sliderButton.run {
                setText(getTextForAddCardButton(position))
            }
        }
    }

    /**
     * All three checks must pass. A cancelled result, a null intent or a missing extra (which
     * defaults to false) is ignored. The parent implementation still runs for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((requestCode == LOYAL_REQUEST_CODE || requestCode == COBRAND_REQUEST_CODE) &&
            resultCode == RESULT_OK &&
            data != null
        ) {
            val isSuccess = data.getBooleanExtra(ADD_CARD_SUCCESS_EXTRA, false)
            if (isSuccess) {
                viewModel.onAddCardSuccess()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host activity is MainActivity and sizes the spacer view to that activity's
        // status bar height.
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)

        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
        }

        // The adapter is told there are two pages, which matches the two branches used by the
        // button and the text lookup.
        pagerAdapter = CardSlidesAdapter(context!!, childFragmentManager, 2)

        viewModel.onAddCardOpen()
        binding.sliderButton.run {
            setOnClickListener {
                if (currentSlidePosition == 0) {
                    startActivityForResult(
                        Intent(context, AddCobrandActivity::class.java),
                        COBRAND_REQUEST_CODE
                    )
                } else {
                    startActivityForResult(
                        Intent(context, AddLoyalCardActivity::class.java),
                        LOYAL_REQUEST_CODE
                    )
                }
            }
            // The factory builds the text views the switcher alternates between. It must be set
            // before setText, because the switcher needs those views to exist.
            setFactory {
                TextView(ContextThemeWrapper(context, R.style.Text_White_Big_Bold)).apply {
                    gravity = Gravity.CENTER
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            }
            inAnimation =
                AnimationUtils.loadAnimation(context, R.anim.fade_in)
            outAnimation =
                AnimationUtils.loadAnimation(context, R.anim.fade_out)
            // Sets the first label explicitly, because onPageSelected fires only when the page
            // changes.
            setText(getTextForAddCardButton(currentSlidePosition))
        }
        binding.cardsSlider.run {
            adapter = pagerAdapter
            // The adapter also acts as the page transformer, so it controls how pages look while
            // scrolling.
            setPageTransformer(false, pagerAdapter)
            currentItem = 0
            // A limit of 3 is more than the two pages, so both slides stay created while the user
            // swipes.
            offscreenPageLimit = 3
            pageMargin = context!!.resources.getDimensionPixelSize(R.dimen.card_slider_margin)
            addOnPageChangeListener(pageListener)
        }
        binding.indicator.setupWithViewPager(binding.cardsSlider)
    }

    /**
     * Hands the back press to the activity and returns true so the press counts as handled here.
     */
    override fun onBackPressed(): Boolean{
        activity?.onBackPressed()
        return true
    }

    /**
     * Position 0 gets the co-brand label; every other position gets the loyal-card label.
     */
    private fun getTextForAddCardButton(position: Int): String {
        return if (position == 0) getString(R.string.cobrand_btn_text) else getString(R.string.loyal_btn_text)
    }

    companion object {
        /**
         * Key read as a Boolean from the result intent in onActivityResult.
         */
        const val ADD_CARD_SUCCESS_EXTRA = "addCardSuccessExtra"

        /**
         * The two distinct codes let onActivityResult accept results only from the two launches
         * made by this screen.
         */
        private const val LOYAL_REQUEST_CODE = 1128
        private const val COBRAND_REQUEST_CODE = 1129
    }
}
