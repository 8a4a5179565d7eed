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

/**
 * Colours fixed parts of the two rules texts. Each marker text must be present in its string
 * resource, or indexOf returns -1 and setSpan throws.
 */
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
        val ss = SpannableString(getString(R.string.station_rules_prepayment))
        val color = Color.parseColor("#5ac882")
        // Green runs from the first "ПРЕ" to the end of the text.
        val start = ss.indexOf("ПРЕ")
        ss.setSpan(ForegroundColorSpan(color), start, ss.length, SPAN_INCLUSIVE_INCLUSIVE)
        tvFirstBlock.text = ss

        val ss1 = SpannableString(getString(R.string.station_rules))
        val color1 = Color.parseColor("#eb4123")
        // Red covers from "!!!" up to, not including, "6.". So "!!!" must come before "6.".
        val start1 = ss1.indexOf("!!!")
        ss1.setSpan(ForegroundColorSpan(color1), start1, ss1.indexOf("6."), SPAN_INCLUSIVE_INCLUSIVE)
        tvRulesBlock.text = ss1

        val ss3 = SpannableString(getString(R.string.support_email))
        val color3 = Color.parseColor("#083593")
        ss3.setSpan(ForegroundColorSpan(color3), ss3.indexOf("s"), ss3.length, SPAN_INCLUSIVE_INCLUSIVE)

    }
}
