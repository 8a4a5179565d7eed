/*
 * Screen where the user rates a visit with one of five smiley buttons, can pick a quick-answer
 * chip, type a message and attach a photo or video, then sends everything through the view model
 * and closes. Intent extras preselect the rating and supply the transaction and station ids that
 * are sent back in the result. View model state reaches the screen through applyChanges, which
 * builds the answer chips, toggles the progress bar and recreates the picker adapter. That adapter
 * serves the attachment's context menu, activity results and saved state, so it must be assigned
 * before any of those callbacks use it.
 */
package com.cyravia.azs.cabinet.card.rating

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.entities.app.FeedbackAnswer
import com.cyravia.azs.ui.fragments.AdditionalMenuItem
import com.cyravia.azs.ui.fragments.OnAdditionalMenuItemClickedListener
import com.cyravia.azs.utils.PickerAdapter
import com.cyravia.azs.utils.PickerType
import android.content.Intent

class RatingActivity : BaseActivity<RatingState, RatingViewModel>(), PickerAdapter.ImageCallback, PickerAdapter.VideoCallback, OnAdditionalMenuItemClickedListener {
    override val vmClass = RatingViewModel::class.java
    override val layoutRes = R.layout.activity_rating
    private val progress: ProgressBar by bind(R.id.progress)
    private val chipGroup: ChipGroup by bind(R.id.rating_chips)
    private val close: ImageView by bind(R.id.close)
    private val smilesBar: RadioGroup by bind(R.id.smiles_bar)
    private val quickAnswersText: TextView by bind(R.id.quick_answers_question)
    private val highestRatingImage: ImageView by bind(R.id.highest_rating_image)
    private val highestRatingText: TextView by bind(R.id.highest_rating_text)
    private val attachment: ImageView by bind(R.id.attachment)
    private val attachmentDelete: ImageView by bind(R.id.attachment_delete)
    private val sendRating: ImageView by bind(R.id.send_rating)
    private val ratingMessage: EditText by bind(R.id.rating_message)
    internal val textColor: Int by lazy { getColorCompat(R.color.colorTextPrimary) }
    internal val selectedTextColor: Int by lazy { getColorCompat(R.color.white) }
    private val backgroundColor: Int by lazy { getColorCompat(R.color.bg_default) }
    private val selectedBackgroundColor: Int by lazy { getColorCompat(R.color.colorPrimary) }
    private val chipHeight: Int by lazy { resources.getDimensionPixelSize(R.dimen.rating_chip_height) }
    /**
     * Reads the same dimension as chipHeight, so the corner radius equals the chip height in
     * pixels.
     */
    private val chipCorner: Float by lazy { resources.getDimensionPixelSize(R.dimen.rating_chip_height).toFloat() }
    private lateinit var pickerAdapter: PickerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The default of 0 means no smiley is preselected, which the check below skips.
        val ratingCount = intent.getIntExtra(RATING_EXTRA, 0)
        val transactionId = intent.getStringExtra(TRANSACTION_EXTRA) ?: ""
        val azsId = intent.getStringExtra(AZS_EXTRA) ?: ""

        if (ratingCount > 0) smilesBar.check(ratingButton(ratingCount))
        close.setOnClickListener { supportFinishAfterTransition() }
        // Only a preset rating of 5 can be sent at once; a lower rating also needs a quick answer
        // to be chosen.
        sendRating.isEnabled = ratingCount > 4
        smilesBar.setOnCheckedChangeListener { _, id ->
            showQuickAnswers(ratingValue(id) < 5)
            chipGroup.clearCheck()
            // The chip choice was just cleared, so checkedChipId is View.NO_ID (-1) and only a
            // rating of 5 enables sending; for example, switching from 5 to 3 disables the button
            // until a chip is picked.
            sendRating.isEnabled = (ratingValue(id) > 4 || chipGroup.checkedChipId > 0)
        }

        // Chip ids come from the answer ids, so sending is enabled only when the chosen answer's
        // id is positive; unchecking gives -1 and disables it.
        chipGroup.setOnCheckedChangeListener { _, checkedId ->
            sendRating.isEnabled = (checkedId > 0)
        }

        // Tapping the attachment opens a context menu whose entries the picker adapter supplies in
        // onCreateContextMenu.
        registerForContextMenu(attachment)

        attachment.setOnClickListener {
            attachment.showContextMenu()
        }

        sendRating.setOnClickListener {
            // The rating is 0 if no smiley is checked and the chip id is -1 if no answer is
            // chosen.
            viewModel.sendRating(
                    transactionId, azsId,
                    ratingValue(smilesBar.checkedRadioButtonId),
                    chipGroup.checkedChipId, ratingMessage.text.toString()
            )
            // The result is set and the screen finishes right away, without waiting for the send
            // to complete.
            setResult(Activity.RESULT_OK, Intent().putExtra(CLOSE_RATING, true)
                    .putExtra(TRANSACTION_EXTRA, transactionId).putExtra(AZS_EXTRA, azsId))
            finish()
        }
        viewModel.onRatingOpen()
    }

    /**
     * Each field is a SingleEvent, so each part of the screen is updated only when its needToShow
     * flag is set.
     */
    override fun applyChanges(state: RatingState) {
        handlePossibleAnswers(state.possibleAnswers)
        handleLoading(state.isLoading)
        handleHasAttachment(state.attachmentUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picker results are dropped; only successful ones reach the adapter.
        if (resultCode == Activity.RESULT_OK) {
            pickerAdapter.onActivityResult(requestCode, data)
        }
    }

    override fun onImageChosen(imageUri: String) {
        viewModel.onAttachmentChosen(imageUri)
        SharedInstances.imageManager.setImageForImageView(attachment, imageUri)
    }

    override fun onVideoChosen(videoUri: String, thumbnail: String) {
        // The view model keeps the video URI while the view shows its thumbnail.
        viewModel.onAttachmentChosen(videoUri)
        SharedInstances.imageManager.setImageForImageView(attachment, thumbnail)
    }

    /**
     * Called for the delete entry that the picker adapter gets only when an attachment exists.
     */
    override fun onAdditionalMenuItemClicked() {
        viewModel.onAttachmentDelete()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The picker's state is written before super saves the rest of the activity state.
        pickerAdapter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restore can run before the first attachment state has created the adapter, so it is
        // skipped until then.
        if (::pickerAdapter.isInitialized) {
            pickerAdapter.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        pickerAdapter.onContextItemSelected(item)
        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        pickerAdapter.onCreateContextMenu(menu)
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    private fun handlePossibleAnswers(answers: SingleEvent<List<FeedbackAnswer>>) {
        if (answers.needToShow) {
            showQuickAnswers(ratingValue(smilesBar.checkedRadioButtonId) < 5)
            answers.value.forEach {
                chipGroup.addView(Chip(this).apply {
                    // The answer id becomes the chip's view id, which is what sendRating later
                    // receives as the chosen answer.
                    id = it.id.toInt()
                    height = chipHeight
                    chipCornerRadius = chipCorner
                    isCheckable = true
                    isClickable = true
                    isCheckedIconVisible = false
                    text = it.text
                    setTextColor(textColor)
                    // The checked state is listed first because the first matching state set wins;
                    // the empty set is the fallback for unchecked chips.
                    chipBackgroundColor = ColorStateList(
                            arrayOf(
                                    intArrayOf(android.R.attr.state_checked),
                                    intArrayOf()
                            ),
                            intArrayOf(
                                    selectedBackgroundColor,
                                    backgroundColor
                            )
                    )
                    // The text color is a single value, not a state list, so it is swapped by hand
                    // whenever the chip is checked or unchecked.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        buttonView.setTextColor(if (isChecked) selectedTextColor else textColor)
                    }
                })
            }
        }
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            progress.visibility = if (isLoading.value) View.VISIBLE else View.GONE
        }
    }

    private fun handleHasAttachment(attachmentUri: SingleEvent<String>) {
        if (attachmentUri.needToShow) {
            val pickerTypes: List<PickerType> = listOf(PickerType.PHOTO_PICKER, PickerType.IMAGE_PICKER, PickerType.VIDEO_PICKER)

            // A new adapter replaces the old one on every attachment event, and it offers the
            // delete entry only when a URI is present.
            pickerAdapter = PickerAdapter(
                    this@RatingActivity, pickerTypes, permissionHelper,
                    if (attachmentUri.value.isNotEmpty()) AdditionalMenuItem("Удалить", this) else null
            )
            pickerAdapter.imageCallback = this@RatingActivity

            // An empty URI restores the placeholder icon; a chosen image or thumbnail is set by
            // the picker callbacks instead.
            if (attachmentUri.value.isEmpty()) {
                attachment.setImageResource(R.drawable.ic_attachment)
            }
            attachmentDelete.visibility = if (attachmentUri.value.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shows the chips and their question when true, and the top-rating image and text when false.
     */
    private fun showQuickAnswers(ratingNotMax: Boolean) {
        quickAnswersText.visibility = if (ratingNotMax) View.VISIBLE else View.GONE
        chipGroup.visibility = if (ratingNotMax) View.VISIBLE else View.GONE
        highestRatingImage.visibility = if (ratingNotMax) View.GONE else View.VISIBLE
        highestRatingText.visibility = if (ratingNotMax) View.GONE else View.VISIBLE
    }

    /**
     * Maps a rating of 1 to 5 to its smiley button id and any other value to 0.
     */
    private fun ratingButton(value: Int): Int {
        return when (value) {
            1 -> R.id.button1
            2 -> R.id.button2
            3 -> R.id.button3
            4 -> R.id.button4
            5 -> R.id.button5
            else -> 0
        }
    }

    /**
     * Inverse of ratingButton; it gives 0 when no button is checked, because RadioGroup then
     * reports -1.
     */
    private fun ratingValue(checkedId: Int): Int {
        return when (checkedId) {
            R.id.button1 -> 1
            R.id.button2 -> 2
            R.id.button3 -> 3
            R.id.button4 -> 4
            R.id.button5 -> 5
            else -> 0
        }
    }

    companion object {
        /**
         * Intent extra keys shared by the launching intent and the result intent.
         */
        const val AZS_EXTRA = "AZS_EXTRA"
        const val TRANSACTION_EXTRA = "TRANSACTION_EXTRA"
        const val CLOSE_RATING = "CLOSE_RATING"
        const val REQUEST_CODE = 1153
        const val RATING_EXTRA = "RATING_EXTRA"
    }
}
