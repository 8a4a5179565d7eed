/*
 * Drives a card screen whose single RecyclerView holds a card header item, an optional rating
 * header and a paged list of transactions served by TransactionsAdapter. Taps on the card header
 * go through cardCallback to CardViewModel, some only after a confirmation dialog. CardState comes
 * back through applyChanges, which hands each SingleEvent field to a handler that acts only while
 * needToShow is set. The rating flow runs in a loop: a loaded transaction can make the view model
 * ask for a rating, the header opens RatingActivity, and its result closes the rating.
 */
package com.cyravia.azs.cabinet.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.models.cardinfo.Banner
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.api.models.cardinfo.Tariff
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.card.rating.RatingActivity
import com.cyravia.azs.cabinet.card.rating.RatingItem
import com.cyravia.azs.cabinet.card.transations.ProgressItem
import com.cyravia.azs.cabinet.card.transations.TransactionsAdapter
import com.cyravia.azs.cabinet.statistics.StatisticsActivity
import com.cyravia.azs.databinding.FragmentCardDetailsBinding
import com.cyravia.azs.entities.app.Transaction
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.startBrowser
import com.cyravia.azs.utils.showSnackbarWithMessage
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager

/**
 * Shows an alert without a title; each button is added only when its text is not empty
 * and dismisses the dialog after being clicked.
 */
private fun Context.showAlertDialog(message: String,
                                    positiveButtonText: String,
                                    negativeButtonText: String,
                                    onOKClicked: () -> Unit) {
    // The builder is reassigned because each setter returns it; when both texts are empty the
    // dialog shows only the message.
    var builder = AlertDialog.Builder(this).setMessage(message)
    if (positiveButtonText.isNotEmpty()) {
        // The callback runs before dismiss, so the action starts even though the dialog is then
        // closed.
        builder = builder.setPositiveButton(positiveButtonText) { dialog, _ ->
            onOKClicked()
            dialog.dismiss()
        }
    }
    if (negativeButtonText.isNotEmpty()) {
        builder = builder.setNegativeButton(negativeButtonText) { dialog, _ -> dialog.dismiss() }
    }
    builder.create().show()
}

/**
 * Takes endless-scroll events from the adapter, rating header events and station address taps, and
 * sends each one on to the view model.
 */
class CardDetailsFragment : BaseFragment<CardState, CardViewModel, FragmentCardDetailsBinding>(),
        FlexibleAdapter.EndlessScrollListener,
        RatingItem.RatingCallback,
        TransactionsAdapter.OnAddressClickListener {
    override val layoutRes: Int = R.layout.fragment_card_details
    override val vmClass: Class<CardViewModel> = CardViewModel::class.java

    /**
     * These items belong to the fragment instance, so cardItem and ratingItem stay the same
     * objects that the adapter's headers point to.
     */
    private val adapter = TransactionsAdapter()
    private val cardItem = CardItem()
    private val ratingItem = RatingItem()

    /**
     * Block and unblock only reach the view model when the user confirms the dialog; Cancel just
     * closes it.
     */
    private val cardCallback = object : CardItem.CardCallback {
        override fun onMergeClick() = viewModel.onMergeCards()

        override fun onBlockClick() {
            context?.showAlertDialog(getString(R.string.alert_dialog_block_card_text),
                positiveButtonText = getString(R.string.alert_dialog_block),
                negativeButtonText = getString(R.string.alert_dialog_cancel),
                onOKClicked = { viewModel.onBlockCard() })
        }

        override fun onUnlockClick() {
            context?.showAlertDialog(getString(R.string.alert_dialog_unlock_card_text),
                positiveButtonText = getString(R.string.alert_dialog_unblock),
                negativeButtonText = getString(R.string.alert_dialog_cancel),
                onOKClicked = { viewModel.onUnblockCard() })
        }

        // A null banner is ignored; a banner opens with its own hash flag.
        override fun onBannerClick(banner: Banner?) {
            banner?.let {
                context?.startBrowser(banner.url, needHash = banner.isNeedHash)
            }
        }

        // The analytics event is logged even when tariff is null, and a tariff link always opens
        // with hashing on.
        override fun onTariffClick(tariff: Tariff?) {
            SharedInstances.analytics.logEvent(AnalyticsEvent.TARIFF_CLICK)
            tariff?.let {
                context?.startBrowser(tariff.url, needHash = true)
            }
        }

        // Uses the same path as state-driven mode changes, so the card item has one way to switch
        // mode.
        override fun onChangeMode(mode: CardItem.Mode) {
            handleCardMode(mode)
        }

        override fun onStatusInfoClick() {
            context?.startBrowser(url = "https://www.loyalty.example/rules/", title = "Правила участия")
        }

        override fun onStatisticsClick() {
            startActivity(Intent(context, StatisticsActivity::class.java))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages of 20 are expected, and ProgressItem is the loading footer that triggers
        // onLoadMore when it becomes visible.
        adapter
                .setUnlinkAllItemsOnRemoveHeaders(true)
                .setDisplayHeadersAtStartUp(true)
                .setLoadingMoreAtStartUp(true)
                .setEndlessPageSize(20)
                .setStickyHeaders(true)
                .setEndlessScrollListener(this, ProgressItem())
                .setAutoScrollOnExpand(true)
                .setAnimationOnReverseScrolling(true)

        // The callback is attached before the card item becomes the first scrollable header, so
        // its buttons work from the first bind.
        cardItem.callback = cardCallback
        adapter.addScrollableHeader(cardItem)
        adapter.listener = this
        binding.cardRecycler.adapter = adapter
        binding.cardRecycler.layoutManager = SmoothScrollLinearLayoutManager(context)
        binding.cardRecycler.setHasFixedSize(true)


        // The list is reset before the view model is told the screen opened; a null
        // savedInstanceState marks a fresh open rather than a recreation.
        adapter.resetItems(false)
        viewModel.onCardDetailsFragmentOpen(savedInstanceState == null)
        binding.refresh.setOnRefreshListener { viewModel.onCardDetailsRefresh() }
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.colorPrimary))

        // The rating item gets its listener now but only appears once handleShowRating adds it.
        ratingItem.listener = this
    }

    /**
     * Order matters: old transactions are cleared before a new batch is added, and loading flags
     * are applied after data, so a final stop turns off the spinners.
     */
    override fun applyChanges(state: CardState) {
        clearTransactions(state.needToCleanTransactions)
        handleCardMode(state.cardMode)
        handleTransactions(state.transactions)
        handleCardInfo(state.cardInfo)
        handleError(state.errorText)
        handleDataError(state.dataError)
        handleLoading(state.isLoading)
        handleShowRating(state.showRating)
        handleCardLoading(state.isCardLoading)
    }

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        // Nothing is requested until at least one transaction is shown; the next page is keyed by
        // the adapter's last transaction.
        if (adapter.ordersCount != 0) {
            viewModel.onLoadMoreTransactions(adapter.getLastTransaction())
        }
    }

    /**
     * Only logs; ending the list is handled by hiding the progress footer in handleTransactions.
     */
    override fun noMoreLoad(newItemsSize: Int) {
        Logger.i(javaClass.simpleName ?: "object is null", "noMoreLoad is triggered")
    }

    override fun onRatingClick(value: Int) {
        // Does nothing when the fragment is detached, because the shared-element views are looked
        // up in the host activity.
        activity?.let {
            val intent = Intent(context, RatingActivity::class.java)
                    .putExtra("TRANSACTION_EXTRA", adapter.getFirstTransaction()?.transaction)
                    .putExtra("RATING_EXTRA", value)
                    .putExtra("AZS_EXTRA", adapter.getFirstTransaction()?.gasstationId)
            // Each pair links a rating view in this activity to a transition name, so the matching
            // views animate into RatingActivity.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    it,
                    Pair.create(it.findViewById<View>(R.id.button1), getString(R.string.button1_transaction_name)),
                    Pair.create(it.findViewById(R.id.button2), getString(R.string.button2_transaction_name)),
                    Pair.create(it.findViewById(R.id.button3), getString(R.string.button3_transaction_name)),
                    Pair.create(it.findViewById(R.id.button4), getString(R.string.button4_transaction_name)),
                    Pair.create(it.findViewById(R.id.button5), getString(R.string.button5_transaction_name)),
                    Pair.create(it.findViewById(R.id.rating_title), getString(R.string.rating_title_transaction_name))
            )
            startActivityForResult(intent, RatingActivity.REQUEST_CODE, options.toBundle())
        }
    }

    override fun onCloseRating() {
        // Falls back to empty ids when the adapter has no transaction.
        viewModel.onCloseRating(adapter.getFirstTransaction()?.transaction ?: "",
                adapter.getFirstTransaction()?.gasstationId ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The rating closes only when RatingActivity reports success and sets CLOSE_RATING; the
        // ids come from the returned intent, not from the adapter.
        if (requestCode == RatingActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK &&
                data != null && data.getBooleanExtra("CLOSE_RATING", false)) {
            viewModel.onCloseRating(data.getStringExtra("TRANSACTION_EXTRA"),
                    data.getStringExtra("AZS_EXTRA"))
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAzsAddressClick(gasstationId: String) {
        viewModel.onAzsAddressClick(gasstationId)
    }

    private fun clearTransactions(clear: SingleEvent<Boolean>) {
        // The list resets only for a pending event whose value is true; a pending false is
        // ignored.
        if (clear.needToShow && clear.value) {
            adapter.resetItems(false)
        }
    }

    private fun handleTransactions(transactions: SingleEvent<List<Transaction>>) {
        if (transactions.needToShow) {
            adapter.addTransactions(transactions.value)
            // The footer stays only after a non-empty batch; for example, an empty page hides it,
            // which ends further load-more requests.
            adapter.showProgress(!transactions.value.isEmpty())
            // The empty-state flag is computed after the batch is added, so it reflects the whole
            // list.
            cardItem.isTransactionsEmpty = adapter.ordersCount == 0
            adapter.notifyDataSetChanged()
            binding.refresh.isRefreshing = false

            val lastTransaction = adapter.getFirstTransaction()
            // needToCheckRating is read and then forced back to true, so if the view model clears
            // it, exactly one batch skips the rating check.
            if (adapter.ordersCount != 0 && viewModel.data.value.needToCheckRating && lastTransaction != null) {
                viewModel.checkIfNeedToShowRating(transaction = lastTransaction)
            }
            viewModel.data.value.needToCheckRating = true
        }
    }

    private fun handleCardMode(mode: CardItem.Mode) {
        cardItem.setCardMode(mode)
    }

    private fun handleCardInfo(cardInfo: SingleEvent<CardInfo>) {
        // Received card info reverses handleDataError: the error view is hidden and the list is
        // shown again.
        if (cardInfo.needToShow) {
            cardItem.info = cardInfo.value
            adapter.notifyDataSetChanged()
            binding.refresh.isRefreshing = false
            binding.noDataError.visibility = View.INVISIBLE
            binding.cardRecycler.visibility = View.VISIBLE
        }
    }

    private fun handleError(e: SingleEvent<String>) {
        if (e.needToShow) {
            binding.refresh.showSnackbarWithMessage(e.value)
            binding.refresh.isRefreshing = false
        }
    }

    private fun handleDataError(e: SingleEvent<Boolean>) {
        // The full-screen error appears only when a pending event is true, and it also stops both
        // spinners.
        if (e.needToShow && e.value) {
            binding.cardRecycler.visibility = View.INVISIBLE
            binding.refresh.isRefreshing = false
            binding.progress.visibility = View.INVISIBLE
            binding.noDataError.visibility = View.VISIBLE
        }
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            binding.progress.visibility = if (isLoading.value) View.VISIBLE else View.INVISIBLE
            // Only the end of loading stops pull-to-refresh; the start of loading leaves it
            // unchanged.
            if (!isLoading.value)
                binding.refresh.isRefreshing = false
        }
    }

    private fun handleCardLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            // A full data-set change rebinds the card header so it shows its loading state.
            cardItem.isLoading = isLoading.value
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleShowRating(show: SingleEvent<Boolean>) {
        if (show.needToShow) {
            if (show.value) {
                // After the rating header is inserted, the list scrolls to the top so the new
                // header is visible.
                adapter.addScrollableHeader(ratingItem)
                binding.cardRecycler.smoothScrollToPosition(0)
            } else {
                adapter.removeScrollableHeader(ratingItem)
            }
        }
    }
}
