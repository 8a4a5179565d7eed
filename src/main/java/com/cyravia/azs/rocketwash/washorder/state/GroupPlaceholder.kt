/*
 * Each constant pairs a title string resource with an icon drawable for one of three empty cases:
 * missing info, missing facilities or missing photos.
 */
package com.cyravia.azs.rocketwash.washorder.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.cyravia.azs.rocketwash.R

/**
 * The annotations let lint check that each argument is a string ID or a drawable ID respectively.
 */
enum class GroupPlaceholder(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    NO_INFO(R.string.rw_wash_info_add_info_error, R.drawable.ic_wash_info_placeholder),
    NO_FACILITIES(R.string.rw_wash_info_fac_error, R.drawable.ic_facility_placeholder),
    NO_PHOTOS(R.string.rw_wash_info_photo_error, R.drawable.ic_photo_placeholder),
}
