/*
 * Shows the station rules screen by inflating its layout and colouring parts of three string
 * resources with ForegroundColorSpan. Each span is placed by finding a marker substring with
 * indexOf, so the colouring depends on the wording of the resources. Only the first two spanned
 * strings are assigned to TextViews, after the view exists in onViewCreated.
 */
package ru.lannevel.azsgo.profile.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind

class StationRulesFragment : Fragment() {

    private val tvFirstBlock: TextView by bind(R.id.tv_first_block)

    private val tvRulesBlock: TextView by bind(R.id.tv_rules_block)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_station_rules_azsgo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prepaymentText = SpannableString(getString(R.string.station_rules_prepayment))
        val green = Color.parseColor("#5ac882")
        // The green span runs from the first "ПРЕ" to the end of the text. If the marker is
        // missing, indexOf gives -1 and setSpan throws.
        val greenStart = prepaymentText.indexOf("ПРЕ")
        prepaymentText.setSpan(ForegroundColorSpan(green), greenStart, prepaymentText.length, SPAN_INCLUSIVE_INCLUSIVE)
        tvFirstBlock.text = prepaymentText

        val rulesText = SpannableString(getString(R.string.station_rules))
        val red = Color.parseColor("#eb4123")
        val redStart = rulesText.indexOf("!!!")
        // The red span starts at "!!!" and ends where "6." begins, so item 6 stays uncoloured.
        // "!!!" must come before "6.", or setSpan rejects the range.
        rulesText.setSpan(ForegroundColorSpan(red), redStart, rulesText.indexOf("6."), SPAN_INCLUSIVE_INCLUSIVE)
        tvRulesBlock.text = rulesText

        val supportEmailText = SpannableString(getString(R.string.support_email))
        val blue = Color.parseColor("#083593")
        supportEmailText.setSpan(ForegroundColorSpan(blue), supportEmailText.indexOf("s"), supportEmailText.length, SPAN_INCLUSIVE_INCLUSIVE)

    }
}
