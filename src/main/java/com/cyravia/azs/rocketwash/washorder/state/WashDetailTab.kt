/*
 * Two detail tabs, order and info, each holding a string resource for its title.
 */
package com.cyravia.azs.rocketwash.washorder.state

import androidx.annotation.StringRes

import com.cyravia.azs.rocketwash.R

enum class WashDetailTab(@StringRes val titleRes: Int) {
    ORDER(R.string.rw_details_tab_order),
    INFO(R.string.rw_details_tab_info)
}
