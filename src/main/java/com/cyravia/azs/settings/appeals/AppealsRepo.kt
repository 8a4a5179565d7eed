/*
 * Thin facade that sends reads and writes to AppealsStorage and remote fetches to Api, with no
 * logic of its own.
 */
package com.cyravia.azs.settings.appeals

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.storage.app.interfaces.AppealsStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppealsRepo @Inject constructor(private val api: Api, private val appealsStorage: AppealsStorage) {
    fun getDbAppeals() = appealsStorage.getAppeals()

    fun getAppealById(id: String) = appealsStorage.getAppealById(id)

    /**
     * Returns the container whose data and checksum the interactor reads.
     */
    fun getNewAppeals() = api.getAppeals()

    fun saveAppeals(appeals: List<Appeal>) = appealsStorage.replaceAppeals(appeals)

    fun saveAppeal(appeal: Appeal) = appealsStorage.saveAppeal(appeal)
}
