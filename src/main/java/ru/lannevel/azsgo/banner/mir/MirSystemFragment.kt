/*
 * Shows an onboarding banner whose two buttons both record the Once event, set bannerAlreadyShown
 * on the activity-scoped onboarding ViewModel and call moveForward. Proceeding also opens
 * MirWebViewActivity first. On later showings the decline button gets a different label.
 */
package ru.lannevel.azsgo.banner.mir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import jonathanfinerty.once.Once

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.onboarding.AzsGoStartingActivityViewModel

class MirSystemFragment : Fragment() {

    /**
     * Resolved lazily from the host activity, so its state is shared with the activity; throws if
     * the fragment has no activity when first accessed.
     */
    private val vm: AzsGoStartingActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(AzsGoStartingActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not find AzsGoStartingActivityViewModel")
    }
    private val btnProceed: Button by bind(R.id.btn_proceed)
    private val btnNotNow: Button by bind(R.id.btn_not_now)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_banner_mir, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnProceed.setOnClickListener {
            Once.markDone(ONCE_EVENT_MIR_CARD)
            Once.markDone(ONCE_EVENT_MIR_CARD)
            MirWebViewActivity.startActivity(requireActivity())
            vm.bannerAlreadyShown.value = true
            vm.moveForward()
        }

        // Checked only when the view is created, so the label reflects earlier decisions, not
        // clicks on this screen.
        if (Once.beenDone(ONCE_EVENT_MIR_CARD)) {
            btnNotNow.text = "Мне это не интересно"
        }
        btnNotNow.setOnClickListener {
            Once.markDone(ONCE_EVENT_MIR_CARD)
            vm.bannerAlreadyShown.value = true
            vm.moveForward()
        }
    }

    companion object {
        /**
         * Key shared by the check and every mark.
         */
        const val ONCE_EVENT_MIR_CARD = "MIR_CARD"
    }
}
