/*
 * Drives the fines screens: signing in with up to two STS documents and one DL document, loading
 * current fines and fine history, and signing out one document or all of them. All screen state
 * lives in the FinesState held by data, and each change is followed by data.notifyObservers() so
 * observers see it. Interactor calls run through execute, whose callbacks write results or errors
 * back into that state. Analytics document events are sent before the matching interactor request
 * starts, and refreshCount counts every fines or history request still running.
 */
package com.cyravia.azs.partners.fines

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.core.utils.removeWhitespaces
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.partners.fines.interactor.FinesInteractor
import com.cyravia.azs.services.analytics.FinesAnalytics

import javax.inject.Inject

class FinesViewModel @Inject constructor(
        private val interactor: FinesInteractor,
        private val helper: StateHelper,
        private val analytics: FinesAnalytics
) : BaseViewModel<FinesState>(FinesState()) {

    /**
     * Makes onCreate query stored users only on the first call for this ViewModel; it is set true
     * after that first call, whatever the query returns.
     */
    private var firstTimeOpen = false

    /* AUTHORIZATION */

    fun onCreate() {
        if(!firstTimeOpen){
            // A non-empty list of stored users counts as an existing valid login.
            val single = interactor.getUsers()
                .map { it.isNotEmpty() }
            execute(single) {
                data.value.isLoginValid.value = it
                data.notifyObservers()
            }
        }
        firstTimeOpen = true
    }

    fun typeStsLogin(login: String) {
        // Whitespace is stripped here, so the login comparisons in signIn work on cleaned values.
        val cleanLogin = login.removeWhitespaces()
        data.value.stsLogin.entered.login.silentUpdate(cleanLogin)
        data.notifyObservers()
    }

    fun typeStsName(name: String) {
        data.value.stsLogin.entered.name.silentUpdate(name)
        data.notifyObservers()
    }

    fun typeStsLogin2(login: String) {
        val cleanLogin = login.removeWhitespaces()
        data.value.stsLogin2.entered.login.silentUpdate(cleanLogin)
        data.notifyObservers()
    }

    fun typeStsName2(name: String) {
        data.value.stsLogin2.entered.name.silentUpdate(name)
        data.notifyObservers()
    }

    fun typeDlLogin(login: String) {
        val cleanLogin = login.removeWhitespaces()
        data.value.dlLogin.entered.login.silentUpdate(cleanLogin)
        data.notifyObservers()
    }

    /**
     * Builds the request in a fixed order: first STS, second STS, then DL. Only the documents
     * marked as entered are included.
     */
    fun signIn() {
        val stsLogin = data.value.stsLogin
        val stsLogin2 = data.value.stsLogin2
        val dlLogin = data.value.dlLogin

        val users = mutableListOf<FineUser>()

        if (stsLogin.isEntered) {
            users.add(stsLogin.entered.toFineUser(FineUser.STS_TYPE))
        }
        // The second STS is skipped when its login equals the first one's. For example, if both
        // are "AB123", only one STS user is sent, so the same document is not submitted twice.
        if (stsLogin2.isEntered && stsLogin2.entered.login.checkValue() != stsLogin.entered.login.checkValue()) {
            users.add(stsLogin2.entered.toFineUser(FineUser.STS_TYPE))
        }
        if (dlLogin.isEntered) {
            users.add(dlLogin.entered.toFineUser(FineUser.DL_TYPE))
        }

        // With nothing entered, no request is made. isLoading is cleared either on completion or
        // by handleError.
        if (users.isNotEmpty()) {
            sendLoginAnalytics(users)
            data.value.isLoading = true
            data.notifyObservers()
            execute(
                interactor.signIn(users),
                onComplete = {
                    data.value.signInComplete.value = true
                    data.value.isLoading = false
                    data.notifyObservers()
                },
                onError = this::handleError
            )
        }
    }

    /**
     * Turns the user list into analytics documents. For [STS, STS, DL] it sends STS1, STS2 and DL,
     * and for [DL] only DL. Any number of STS users above one still gives just STS1 and STS2.
     */
    private fun sendLoginAnalytics(users:List<FineUser>){
        val docs: MutableList<FinesAnalytics.Doc>
        val stsUsers = users.filter { it.type == FineUser.STS_TYPE }
        docs = if(stsUsers.isNotEmpty()){
            if(stsUsers.size == 1){
                mutableListOf(FinesAnalytics.Doc.STS1)
            }else{
                mutableListOf(FinesAnalytics.Doc.STS1,FinesAnalytics.Doc.STS2)
            }
        }else{
            mutableListOf()
        }
        if(users.any { it.type == FineUser.DL_TYPE }){
            docs.add(FinesAnalytics.Doc.DL)
        }

        analytics.addDoc(*docs.toTypedArray())
        analytics.login()
    }

    /**
     * The two suggestion requests run independently, and each fills only its own field.
     */
    fun loadSuggestions() {
        execute(interactor.getStsSuggestions(), ::handleStsSuggestions)
        execute(interactor.getDlSuggestions(), ::handleDlSuggestions)
    }

    fun showMoreSts() {
        data.value.showMoreSts.value = true
        data.notifyObservers()
    }

    private fun handleStsSuggestions(suggestions: List<String>) {
        data.value.stsLogin.suggestions.value = suggestions
        data.notifyObservers()
    }

    private fun handleDlSuggestions(suggestions: List<String>) {
        data.value.dlLogin.suggestions.value = suggestions
        data.notifyObservers()
    }

    /* FINES LIST */

    fun onFinesListFragmentCreate() {
        // Splits the stored users into the list of STS users and the first DL user, if there is
        // one.
        val single = interactor.getUsers().map { users ->
            users.filter { it.type == FineUser.STS_TYPE } to users.firstOrNull { it.type == FineUser.DL_TYPE }
        }
        execute(single, { (users, dlUser) ->
            if(users.isNotEmpty()){
                // The first STS user goes to stsLogin and the second to stsLogin2; any further STS
                // users are not shown.
                data.value.stsLogin.actual.value = users[0]
                users.getOrNull(1)?.let {
                    data.value.stsLogin2.actual.value = it
                }
                data.notifyObservers()
            }
            dlUser?.let {
                data.value.dlLogin.actual.value = it
                data.notifyObservers()
            }
        })
    }

    /**
     * A login that fails LoginState.isLoginValid is ignored with no message. A login equal to the
     * first slot's current STS login is rejected with an error message instead.
     */
    fun addStsLogin(login: String, name: String) {
        val cleanLogin = login.removeWhitespaces()
        if (LoginState.isLoginValid(cleanLogin)) {
            if (data.value.stsLogin.hasActual && data.value.stsLogin.actual.checkValue().login == cleanLogin) {
                data.value.showMessage.value = MsgException(R.string.fines_error_same_sts_login)
                data.notifyObservers()
                return
            }

            val sts = FineUser(name, cleanLogin, FineUser.STS_TYPE)

            data.value.run {
                // The new document fills the first STS slot if it is empty, otherwise the second
                // slot, whatever that slot held before.
                if (!stsLogin.hasActual) {
                    analytics.addDoc(FinesAnalytics.Doc.STS1)
                    stsLogin.actual.value = sts
                } else {
                    analytics.addDoc(FinesAnalytics.Doc.STS2)
                    stsLogin2.actual.value = sts
                }
            }

            data.notifyObservers()
            // After the document is added and signed in, onRefresh reloads both current fines and
            // history.
            execute(
                interactor.addAndSignIn(sts),
                onComplete = {
                    onRefresh()
                }, onError = this::handleError
            )
        }
    }

    /**
     * The user is matched against the DL, first STS and second STS slots in that order, and only
     * the first matching branch runs.
     */
    fun signOut(user: FineUser){
        when (user) {
            data.value.dlLogin.actual.checkValue() -> {
                analytics.deleteDoc(FinesAnalytics.Doc.DL)
            }
            data.value.stsLogin.actual.checkValue() -> {
                analytics.deleteDoc(FinesAnalytics.Doc.STS1)
            }
            data.value.stsLogin2.actual.checkValue() -> {
                analytics.deleteDoc(FinesAnalytics.Doc.STS2)
            }
        }
        // If no other document would remain, a full sign-out runs instead. Otherwise only this
        // user is signed out, and the matching slot is cleared once that request completes.
        if(isOnlyOneDoc(user)){
            onSignOut()
        }else{
            execute(
                interactor.signOut(user),
                onComplete = {
                    when (user) {
                        data.value.dlLogin.actual.checkValue() -> {
                            data.value.dlLogin.logout()
                        }
                        data.value.stsLogin.actual.checkValue() -> {
                            data.value.stsLogin.logout()
                        }
                        data.value.stsLogin2.actual.checkValue()-> {
                            data.value.stsLogin2.logout()
                        }
                    }
                    data.notifyObservers()
                    onRefresh()
                }
            )
        }
    }

    /**
     * The tab is reset to 0 at once. Only after the server sign-out completes are the login flag
     * cleared, the sign-out panel closed, and every slot and entered input reset.
     */
    fun onSignOut() {
        analytics.logout()
        data.value.selectedTab = 0
        execute(
            interactor.signOut(),
            onComplete = {
                data.value.run {
                    isLoginValid.value = false
                    isSignOutOpen.value = false
                    isSignOutOpen.needToShow = false
                    dlLogin.logout()
                    dlLogin.entered.upToDate()
                    stsLogin.logout()
                    stsLogin.entered.upToDate()
                    stsLogin2.logout()
                    stsLogin2.entered.upToDate()
                }
                data.notifyObservers()
            }
        )
    }

    private fun isOnlyOneDoc(user: FineUser):Boolean = isOnlyOneDoc(user, data.value.getUsers())

    /**
     * Returns true when every entry equals user. [A] with A gives true, [A, B] with A gives false,
     * and an empty list also gives true.
     */
    private fun isOnlyOneDoc(user: FineUser,origin:List<FineUser>):Boolean{
        val other = origin.filter { it != user }
        return other.isEmpty()
    }

    fun onSwitchSignOut(show: Boolean) {
        data.value.isSignOutOpen.value = show
        data.notifyObservers()
    }

    fun onRefresh() {
        getNewCurrentFines()
        getNewFinesHistory()
    }

    fun onCurrentFinesOpen() {
        // refreshCount is raised before every request and lowered when it finishes, so it stays
        // above zero while any load runs.
        data.value.refreshCount++
        data.notifyObservers()
        // Two requests feed handleCurrentFinesLoad here, this one and the one from
        // getNewCurrentFines. Whichever finishes last sets the list. refreshCount goes up to 2 and
        // drops back to 0 as each request finishes.
        execute(
            interactor.getCurrentFines(),
            onSuccess = ::handleCurrentFinesLoad,
            onError = this::handleError,
            onFinished = {
                data.value.refreshCount--
                data.notifyObservers()
            })
        getNewCurrentFines()
    }

    fun onFineClick(fine: Fine) {
        // The clicked fine is stored in the shared StateHelper, not in FinesState.
        helper.fine = fine
    }

    fun onFinesHistoryOpen() {
        data.value.refreshCount++
        data.notifyObservers()
        execute(
            interactor.getFinesHistory(),
            onSuccess = ::handleFinesHistoryLoad,
            onError = this::handleError,
            onFinished = {
                data.value.refreshCount--
                data.notifyObservers()
            })
        getNewFinesHistory()
    }

    /**
     * lastPosition is passed to the interactor, and the result is assigned whole to finesHistory,
     * not appended here. On failure, isHistoryError is set in addition to the usual error message.
     */
    fun onLoadMoreHistory(lastPosition: Int) {
        data.value.refreshCount++
        data.notifyObservers()
        execute(
            interactor.getMoreFinesHistory(lastPosition),
            onSuccess = ::handleFinesHistoryLoad,
            onError = {
                data.value.isHistoryError.value = true
                handleError(it)
            },
            onFinished = {
                data.value.refreshCount--
                data.notifyObservers()
            })
    }

    fun onFineHistoryClick(fineHistory: FineHistory) {
        helper.fineHistory = fineHistory
    }

    /**
     * Calls getMoreFinesHistory with no position, unlike onLoadMoreHistory.
     */
    private fun getNewFinesHistory() {
        data.value.refreshCount++
        data.notifyObservers()
        execute(
            interactor.getMoreFinesHistory(),
            onSuccess = ::handleFinesHistoryLoad,
            onError = this::handleError,
            onFinished = {
                data.value.refreshCount--
                data.notifyObservers()
            })
    }

    private fun getNewCurrentFines() {
        data.value.refreshCount++
        data.notifyObservers()

        execute(
            interactor.getNewCurrentFines(),
            onSuccess = ::handleCurrentFinesLoad,
            onError = this::handleError,
            onFinished = {
                data.value.refreshCount--
                data.notifyObservers()
            })
    }

    private fun handleCurrentFinesLoad(fines: List<Fine>) {
        data.value.currentFines.value = fines
        data.notifyObservers()
    }

    private fun handleFinesHistoryLoad(history: List<FineHistory>) {
        data.value.finesHistory.value = history
        data.notifyObservers()
    }

    /**
     * Shows the throwable as a message and clears isLoading so the sign-in progress ends.
     * refreshCount is left to each request's onFinished.
     */
    private fun handleError(e: Throwable) {
        data.value.run {
            showMessage.value = e
            isLoading = false
        }
        data.notifyObservers()
    }
}
