/*
 * Displays one onboarding page, an image and an explanation text given as resource ids.
 * newInstance sets the fields directly and also stores them in the arguments bundle. onCreate
 * reads them back from that bundle, so a fragment recreated by the system, with only its arguments
 * restored, shows the same page. The views are filled in onResume.
 */
package ru.lannevel.azsgo.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind

class SlideFragment: Fragment() {

    /**
     * Both are set by newInstance and restored from the fragment arguments.
     */
    private var imageRes: Int = 0
    private var explanationRes: Int = 0

    private val ivImage by bind<ImageView>(R.id.iv_image)
    private val tvExplanation by bind<TextView>(R.id.tv_slide_explanation)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The current field value is the default, so a missing key keeps whatever was already
            // set, or 0.
            imageRes = it.getInt(ARG_IMAGE_RES, imageRes)
            explanationRes = it.getInt(ARG_EXPLANATION_RES, explanationRes)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.onboarding_view_pager_info_azsgo, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, re-setting the same ids each time the page becomes active.
        ivImage.setImageResource(imageRes)
        tvExplanation.setText(explanationRes)
    }

    companion object{
        private const val ARG_IMAGE_RES = "image_res"
        private const val ARG_EXPLANATION_RES = "explanation_res"

        fun newInstance(drawableRes: Int, explanationRes: Int): SlideFragment {
            return SlideFragment().apply {
                imageRes = drawableRes
                this.explanationRes = explanationRes
                // This bundle is what survives re-creation; the direct assignments above affect
                // only this instance.
                arguments = Bundle().also {
                    it.putInt(ARG_IMAGE_RES, drawableRes)
                    it.putInt(ARG_EXPLANATION_RES, explanationRes)
                }
            }
        }
    }
}
