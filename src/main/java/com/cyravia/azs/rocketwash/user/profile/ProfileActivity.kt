/*
 * Shows and edits a user profile: it renders each ProfileState from ProfileViewModel into the
 * layout and forwards taps and typing back to the view model. onCreate wires the listeners and
 * subscribes to commandHorn, whose commands run against a router delegate; applyChanges redraws
 * everything from the state it is given. The router joins RwRouter and CarSelectionRouter by
 * delegation and overrides only anonymous registration and the leave dialog.
 */
package com.cyravia.azs.rocketwash.user.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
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
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.databinding.ActivityRwProfileBinding
import com.cyravia.azs.rocketwash.user.ActivityCarSelectionRouter
import com.cyravia.azs.rocketwash.user.CarSelectionRouter
import com.cyravia.azs.rocketwash.user.CarsCatalogue
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject

abstract class ProfileActivity : BindingActivity<ProfileState, ProfileViewModel, ActivityRwProfileBinding>() {
  @Inject lateinit var appRouter: AppRouter
  @Inject lateinit var schedulers: Schedulers
  @Inject lateinit var authorizer: Authorizer
  @Inject lateinit var carsCatalogue: CarsCatalogue

  override val layoutRes = R.layout.activity_rw_profile
  override val vmClass = ProfileViewModel::class.java
  /**
   * Lazy, so it is built on the first command, after injection and binding have both finished; its
   * defaults use appRouter and binding.carInput.
   */
  private val router: ProfileRouter by lazy { ProfileRouterDelegate() }
  /**
   * Decoded once, on the first applyChanges, and reused both while the avatar loads and when
   * loading fails.
   */
  private val placeholderDrawable by lazy { createPlaceholderDrawable() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs only on a fresh start, not when the activity is recreated from saved state.
    if (savedInstanceState == null) viewModel.onCreate()

    // Each command is a function applied to the router; a null value is ignored.
    viewModel.commandHorn.observe(this) { it?.invoke(router) }

    binding.run {
      bar.toolbar.apply {
        title = context.getString(R.string.rw_profile_title)
        navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
        setNavigationOnClickListener { onBackPressed() }
      }

      btnSave.setOnClickListener {
        viewModel.onSaveClicked()
        this@ProfileActivity.hideKeyboard()
      }
      btnLeave.setOnClickListener {
        viewModel.onLeaveClicked()
        this@ProfileActivity.hideKeyboard()
      }

      etName.addTextChangedListener(TextWatcher { viewModel.onNameTyped(it.toString()) })
      // The phone is display-only; the mask listener below just formats the text, and its value
      // callback does nothing.
      etPhone.isEnabled = false
      etPhone.addTextChangedListener(MaskedTextChangedListener(
          "{+7} [000] [000] [00] [00]",
          etPhone,
          object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) = Unit
          }))

      carInput.run {
        flBrand.setOnClickListener { viewModel.onBrandClicked() }
        flModel.setOnClickListener { viewModel.onModelClicked() }
        etLicencePlate.addTextChangedListener(TextWatcher { viewModel.onLicencePlateTyped(it.toString()) })
      }
    }
  }

  override fun applyChanges(state: ProfileState) {
    binding.run {
      Glide.with(ivAvatar)
          .load(state.avatarUrl)
          .apply(RequestOptions
              .placeholderOf(placeholderDrawable)
              .error(placeholderDrawable)
              .circleCrop())
          .into(ivAvatar)

      // During Saving a progress bar replaces the save button, which is made INVISIBLE rather than
      // GONE so the layout keeps its space.
      pbSave.isVisible = state is ProfileState.Saving
      // In Edit and ValidationError the button shows; in any other state it is removed.
      btnSave.visibility = when (state) {
        is ProfileState.Saving -> View.INVISIBLE
        is ProfileState.Edit,
        is ProfileState.ValidationError -> View.VISIBLE
        else -> View.GONE
      }
      btnSave.isEnabled = state !is ProfileState.Saving

      etName.trySetText(state.name)
      etPhone.trySetText(state.phone)
      // Leave is offered only when save is GONE, so the two buttons never show together.
      btnLeave.isVisible = btnSave.visibility == View.GONE

      carInput.run {
        etBrand.trySetText(state.brand?.name.orEmpty())
        etModel.trySetText(state.model?.name.orEmpty())
        etLicencePlate.trySetText(state.licencePlate)
        // A model can be picked only after a brand is chosen.
        etModel.isEnabled = state.brand != null
        val isBrandErr = state is ProfileState.ValidationError && state.isBrandNotSelected
        tvBrandError.trySetText(if (isBrandErr) root.context.getString(R.string.rw_register_brand_error) else "")
        tvBrandError.updateError(state, R.string.rw_register_brand_error) { isBrandNotSelected }
        tvModelError.updateError(state, R.string.rw_register_model_error) { isModelNotSelected }
        tvLicencePlateError.updateError(state, R.string.rw_register_licence_plate_error) { isLicencePlateWrong }
      }
    }
  }

  /**
   * Shows errorRes when the state is a ValidationError whose flag, read by predicate, is set; in
   * any other case it clears the text.
   */
  private inline fun TextView.updateError(
      state: ProfileState,
      @StringRes errorRes: Int,
      predicate: ProfileState.ValidationError.() -> Boolean
  ) {
    val isErr = state is ProfileState.ValidationError && state.predicate()
    val text = if (isErr) context.getString(errorRes) else ""
    trySetText(text)
  }

  private fun createPlaceholderDrawable(): Drawable {
    val sourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.profile_image_stub)
    return RoundedBitmapDrawableFactory.create(resources, sourceBitmap.cropSquare()).apply { isCircular = true }
  }

  /**
   * Cuts a centred square. For 300x200, square is 200 and delta is 50, so the crop starts at x=50,
   * y=0; for 200x300, delta is -50, so it starts at x=0, y=50.
   */
  private fun Bitmap.cropSquare(): Bitmap {
    val square = Math.min(this.width, this.height)
    val delta = (this.width - this.height) / 2
    return Bitmap.createBitmap(this, Math.max(delta, 0), Math.max(-delta, 0), square, square)
  }

  /**
   * Calls that ProfileRouter shares with RwRouter or CarSelectionRouter, and that are not
   * overridden here, go to rwOrigin and carOrigin.
   */
  inner class ProfileRouterDelegate(
      private val rwOrigin: RwRouter = RwActivityRouter(this@ProfileActivity, appRouter),
      private val carOrigin: CarSelectionRouter = ActivityCarSelectionRouter(this@ProfileActivity, binding.carInput)
  ) : ProfileRouter, RwRouter by rwOrigin, CarSelectionRouter by carOrigin {
    override fun openAnonymRegister() {
      // Clears the back stack down to the starter activity first, so the registration screen opens
      // with no profile screen behind it.
      clearAllToStarterActivity()
      rwOrigin.openAnonymRegister()
    }

    /**
     * Cancel only closes the dialog; positive runs only when the user confirms leaving.
     */
    override fun showLeaveDialog(positive: () -> Unit) {
      AlertDialog.Builder(this@ProfileActivity)
          .setTitle(R.string.rw_profile_leave_title)
          .setMessage(R.string.rw_profile_leave_message)
          .setNegativeButton(R.string.action_cancel) { _, _ -> }
          .setPositiveButton(R.string.action_leave) { _, _ -> positive() }
          .show()
    }
  }
}
