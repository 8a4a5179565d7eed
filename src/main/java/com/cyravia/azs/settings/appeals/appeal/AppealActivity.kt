/*
 * Shows one appeal in detail. onCreate asks the view model for the appeal whose id came in the
 * intent, and state changes reach applyChanges, which fills the views only when the appeal event
 * is marked to be shown. Status text, colour and background follow isClosed. The source line and
 * the answer block appear only when there is a source or an answer, and a waiting notice shows
 * while an open appeal still has no answer.
 */
package com.cyravia.azs.settings.appeals.appeal

import android.os.Bundle
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.core.utils.tintBackgroundRes
import com.cyravia.azs.databinding.ActivityAppealBinding
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.utils.toDayMonthYear

class AppealActivity : BindingActivity<AppealState, AppealViewModel, ActivityAppealBinding>() {

    override val vmClass: Class<AppealViewModel> = AppealViewModel::class.java
    override val layoutRes: Int = R.layout.activity_appeal
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getAppeal(intent.getStringExtra("APPEAL_ID_EXTRA"))
        binding.appbar.toolbar.apply {
            title = getString(R.string.appeal_title)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    override fun applyChanges(state: AppealState) {
        handleAppeal(state.appeal)
    }

    private fun handleAppeal(appeal: SingleEvent<Appeal>) {
        // An event that is not flagged to show leaves every view with its last content.
        if (!appeal.needToShow) return
        appeal.value.let {
            binding.appealId.text = getString(R.string.appeal_number, it.id)
            binding.title.text = it.title
            binding.azsAndDate.text = azsAndDateText(it.azsNumber, it.dateOpened)
            binding.description.text = if (it.description.isEmpty()) getString(R.string.appeal_no_description) else it.description
            binding.status.setText(if (it.isClosed()) R.string.appeal_status_closed else R.string.appeal_status_in_progress)
            binding.status.setTextColor(getColorCompat(if (it.isClosed()) R.color.green else R.color.blue))
            binding.status.tintBackgroundRes(if (it.isClosed()) R.color.light_green else R.color.light_blue)

            // 0 means the appeal has no known source
            it.resolveSource().apply {
                binding.source.setVisible(this != 0)
                // The resolved value is itself a string resource, so it is looked up first and
                // then formatted into the source template.
                if (this != 0) binding.source.text = getString(R.string.appeal_source_text, getString(this))
            }

            binding.answerText.text = it.answer
            // The closing date is always set, and only the visibility calls below decide whether
            // it appears.
            binding.answerDate.text = it.dateClosed.toDayMonthYear()
            binding.answerText.setVisible(it.answer.isNotEmpty())
            binding.answerDate.setVisible(it.answer.isNotEmpty())
            binding.answerTitle.setVisible(it.answer.isNotEmpty())
            // For example, an open appeal with an empty answer shows the waiting text and image. A
            // closed appeal with an empty answer shows neither these nor the answer block.
            binding.waitingAnswerText.setVisible(it.answer.isEmpty() && !it.isClosed())
            binding.watingAnswerImage.setVisible(it.answer.isEmpty() && !it.isClosed())
        }
    }

    /**
     * The text is the station number line, a space, then the opening date. When the number is
     * empty, only the date part remains.
     */
    private fun azsAndDateText(azsNumber: String, dateOpened: Long): StringBuilder {
        return StringBuilder().apply {
            if (azsNumber.isNotEmpty()) {
                append(getString(R.string.appeal_azs_number, azsNumber))
                append(' ')
            }
            append(getString(R.string.appeal_date_opened, dateOpened.toDayMonthYear()))
        }
    }

}
