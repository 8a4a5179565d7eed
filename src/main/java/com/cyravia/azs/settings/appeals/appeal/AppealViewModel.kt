/*
 * Loads one appeal by id through the interactor, stores it in the state's appeal event, then
 * notifies observers so the screen can render it. No failure handler is passed.
 */
package com.cyravia.azs.settings.appeals.appeal

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.settings.appeals.AppealsInteractor
import javax.inject.Inject

class AppealViewModel @Inject constructor(private val interactor: AppealsInteractor) : BaseViewModel<AppealState>(AppealState()) {

    fun getAppeal(appealId: String) {
        execute(interactor.getAppealById(appealId), { it: Appeal ->
            data.value.apply {
                appeal.value = it
            }
            data.notifyObservers()
        })
    }

}
