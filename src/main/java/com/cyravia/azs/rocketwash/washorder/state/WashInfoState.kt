/*
 * Models the car wash info screen as Loading, Error or Ok holding the fetched detail. Ok flattens
 * that detail into one mixed list of three sections. Each section is a Divider, a title string
 * resource, a Divider, and then its content or a GroupPlaceholder when the content is empty.
 */
package com.cyravia.azs.rocketwash.washorder.state

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.CarWashDetail

sealed class WashInfoState {

    object Loading : WashInfoState()

    object Error : WashInfoState()

    data class Ok(val info: CarWashDetail) : WashInfoState() {

        // Facility keys from the API mapped to known facilities; unknown keys are skipped
        private val facilities: List<WashFacility> by lazy {
            // Keeps API order and keeps duplicate keys. Each lookup scans all constants.
            info.facilities.asSequence()
                .map { entry -> WashFacility.values().find { it.key == entry } }
                .filterNotNull()
                .toList()
        }

        /**
         * Holds Divider, Int resource ids, the description String, WashFacility, GroupPlaceholder
         * and photo items, so the consumer must dispatch on element type. It is built once per Ok
         * instance.
         */
        val sectionedList: List<Any> by lazy { buildSectionedList() }

        private fun buildSectionedList(): List<Any> {

            // With an empty description, facilities ["cafe", "x"] and no photos, the list has 12
            // items. They are D, title, D, NO_INFO, D, title, D, CAFE, D, title, D, NO_PHOTOS.
            val list = ArrayList<Any>()

            list.add(Divider)
            list.add(R.string.rw_wash_info_additional)
            list.add(Divider)
            // Only a zero-length description gets the placeholder. A whitespace-only one is added
            // as text.
            if (info.description.isEmpty()) {
                list.add(GroupPlaceholder.NO_INFO)
            } else {
                list.add(info.description)
            }

            list.add(Divider)
            list.add(R.string.rw_wash_info_facilities)
            list.add(Divider)
            if (facilities.isEmpty()) {
                list.add(GroupPlaceholder.NO_FACILITIES)
            } else {
                list.addAll(facilities)
            }

            list.add(Divider)
            list.add(R.string.rw_wash_info_photo)
            list.add(Divider)
            if (info.photos.isEmpty()) {
                list.add(GroupPlaceholder.NO_PHOTOS)
            } else {
                list.addAll(info.photos)
            }

            return list
        }

    }

}
