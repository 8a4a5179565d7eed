/*
 * Shows a bottom sheet that asks the user to confirm Region.SPB_REGION. Yes stores that region,
 * notifies the target fragment through SelectCallback and dismisses; no only dismisses. If a
 * region is already stored, onCreate loads it by id on the io scheduler and puts its name on the
 * no button. onCreateView does the same if that load finished before the view existed.
 */
package com.cyravia.azs.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyravia.azs.R
import com.cyravia.azs.cabinet.interactor.SettingsInteractor
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.tryDispose
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Region

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SpbRegionCheckFragment : BottomSheetDialogFragment() {

    /**
     * The target fragment implements this. It is called only after the yes button has stored the
     * region.
     */
    interface SelectCallback {

        fun onRegionChangedToSpb()
    }


    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var schedulers: Schedulers

    @Inject
    lateinit var settingsInteractor: SettingsInteractor

    /**
     * Only a successful load in onCreate sets this, so readers must check isInitialized first.
     */
    private lateinit var region: Region

    private var regionDisposable: Disposable? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first because the code below reads the injected preferenceManager.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        if (preferenceManager.isRegionSet()) {
            regionDisposable?.tryDispose()
            regionDisposable = settingsInteractor.getRegion(preferenceManager.getRegion().id)
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .subscribe({ region ->
                    this.region = region
                    // The view is null if the result arrives before onCreateView, which then sets
                    // the label from region itself.
                    view?.bind<TextView>(R.id.btn_no) {
                        text = getString(R.string.check_region_no_exact, region.name)
                    }
                }, {
                    // On failure btn_no keeps its layout text.
                })
        }
    }


    override fun onDestroy() {
        // Cancels a pending load so its callback cannot touch a destroyed fragment.
        regionDisposable?.tryDispose()
        super.onDestroy()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_check_spb_region, container, false)

        view.bind<View>(R.id.btn_yes) {
            setOnClickListener {
                // The preference is written before the target fragment is notified.
                preferenceManager.setRegion(Region.SPB_REGION)
                (targetFragment as? SelectCallback)?.onRegionChangedToSpb()
                dismiss()
            }
        }

        view.bind<TextView>(R.id.btn_no) {
            // This covers a load that finished before the view was inflated.
            if (::region.isInitialized) {
                text = getString(R.string.check_region_no_exact, region.name)
            }
            setOnClickListener {
                dismiss()
            }
        }

        return view
    }
}
