/*
 * Drives the car registration screen. Clicks and text edits on brand, model and licence plate go
 * to RegisterViewModel, and each RegisterState it produces is drawn back into the views by
 * applyChanges. Navigation arrives as commands through commandHorn. Those commands run against a
 * router delegate that joins app-level and car-selection navigation. The catalogue is requested
 * only on a fresh start.
 */
package com.cyravia.azs.rocketwash.user.registration

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.sugar.TextWatcher
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.databinding.ActivityRegisterBinding
import com.cyravia.azs.rocketwash.user.ActivityCarSelectionRouter
import com.cyravia.azs.rocketwash.user.CarSelectionRouter
import com.cyravia.azs.rocketwash.user.CarsCatalogue
import javax.inject.Inject

abstract class RegisterActivity :
        BindingActivity<RegisterState, RegisterViewModel, ActivityRegisterBinding>() {

    @Inject
    lateinit var appRouter: AppRouter
    @Inject
    lateinit var carsCatalogue: CarsCatalogue
    @Inject
    lateinit var schedulers: Schedulers

    override val layoutRes = R.layout.activity_register
    override val vmClass = RegisterViewModel::class.java

    /**
     * The delegate's default arguments read appRouter and binding.carInput. Lazy creation puts off
     * building it until first use, after both exist.
     */
    protected val router: RegisterRouterDelegate by lazy { RegisterRouterDelegate(appRouter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restored start the catalogue request is skipped.
        if (savedInstanceState == null) {
            viewModel.loadCatalogue()
        }

        // Each command is a function that takes the router. Null values are ignored.
        viewModel.commandHorn.observe(this, Observer {
            it?.invoke(router)
        })

        binding.apply {
            bar.toolbar.apply {
                title = context.getString(R.string.rw_register_title)
                navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener { onBackPressed() }
            }

            btnReady.setOnClickListener {
                viewModel.onReadyClicked()
                hideKeyboard()
            }

            carInput.apply {
                // Each editor action id is compared with the imeOptions value read here at setup.
                // A match submits like the Ready button and consumes the event. Anything else
                // returns false, so default handling goes on.
                val imeOptions = etLicencePlate.imeOptions
                etLicencePlate.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == imeOptions) {
                        viewModel.onReadyClicked()
                        hideKeyboard()
                        return@setOnEditorActionListener true
                    }
                    false
                }

                flBrand.setOnClickListener { viewModel.onBrandClicked() }
                flModel.setOnClickListener { viewModel.onModelClicked() }

                etLicencePlate.addTextChangedListener(TextWatcher { viewModel.onLicencePlateTyped(it.toString()) })
            }
        }
    }

    /**
     * Loading swaps all content for a progress view. ButtonLoading keeps the content, shows a
     * spinner and the check label, and disables the button so it can't be pressed again.
     */
    override fun applyChanges(state: RegisterState) {
        binding.apply {
            progress.isVisible = state is RegisterState.Loading
            svContent.isVisible = state !is RegisterState.Loading

            pbReady.isVisible = state is RegisterState.ButtonLoading
            tvReady.trySetText(if (state is RegisterState.ButtonLoading) R.string.rw_register_check else R.string.action_ready)
            btnReady.isEnabled = state !is RegisterState.ButtonLoading

            carInput.apply {
                etBrand.trySetText(state.brand?.name ?: "")
                etModel.trySetText(state.model?.name ?: "")
                etLicencePlate.trySetText(state.licencePlate)
                // A model needs a brand, so the model field stays disabled until a brand is set.
                etModel.isEnabled = state.brand != null

                val hasError = state is RegisterState.Error && state.isBrandNotSelected
                tvBrandError.trySetText(if (hasError) root.context.getString(R.string.rw_register_brand_error) else "")

                updateError(tvBrandError, state, R.string.rw_register_brand_error) { it.isBrandNotSelected }
                updateError(tvModelError, state, R.string.rw_register_model_error) { it.isModelNotSelected }
                updateError(tvLicencePlateError, state, R.string.rw_register_licence_plate_error) { it.isLicencePlateWrong }
            }
        }
    }

    /**
     * Shows errorRes only for an Error whose predicate holds, and clears the text otherwise. For
     * example, an Error with only isModelNotSelected true shows just the model message.
     */
    private fun updateError(
            textView: TextView,
            state: RegisterState,
            @StringRes errorRes: Int,
            predicate: (RegisterState.Error) -> Boolean
    ) = with(textView) {
        val text = if (state is RegisterState.Error && predicate(state)) context.getString(errorRes) else ""
        trySetText(text)
    }

    /**
     * Passes RwRouter and CarSelectionRouter calls on to the two default delegates. This lets
     * view-model commands use both through one object.
     */
    inner class RegisterRouterDelegate(
            private val appRouter: AppRouter,
            private val rwOrigin: RwRouter = RwActivityRouter(this@RegisterActivity, appRouter),
            private val carOrigin: CarSelectionRouter = ActivityCarSelectionRouter(this@RegisterActivity, binding.carInput)
    ) : RegisterRouter, RwRouter by rwOrigin, CarSelectionRouter by carOrigin {

        /**
         * Uses rwOrigin's implementation explicitly.
         */
        override fun clearAllToStarterActivity() {
            rwOrigin.clearAllToStarterActivity()
        }

        /**
         * Clears back to the starter activity before opening nearest washes.
         */
        override fun openNearestWashes() {
            clearAllToStarterActivity()
            rwOrigin.openNearestWashes()
        }
    }
}
