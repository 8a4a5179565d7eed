/*
 * Implements FinesAnalytics by sending a fixed event name for each call through an EventTracker
 * that is wrapped by withPrefix with "GPNM_Fines_". One tracker call is made per method, except
 * for the document methods, which make one call per document.
 */
package com.cyravia.azs.services.analytics

import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.core.services.withPrefix

class TrackingFinesAnalytics(eventTracker: EventTracker) : FinesAnalytics {

    /**
     * Every track call below goes through this wrapped tracker, not the tracker passed to the
     * constructor.
     */
    private val eventTracker = eventTracker.withPrefix("GPNM_Fines_")

    override fun openService() = eventTracker.track("Open")

    override fun login() = eventTracker.track("Check")

    /**
     * For example, addDoc(STS1, DL) tracks "Check_STS1" and then "Check_Licence", while a call
     * with no documents tracks nothing.
     */
    override fun addDoc(vararg docs: FinesAnalytics.Doc) = docs.forEach {
        eventTracker.track("Check_${it.event}")
    }

    /**
     * logout sends the plain "Delete" event, and deleteDoc adds a document suffix to the same
     * word.
     */
    override fun logout() = eventTracker.track( "Delete")

    override fun deleteDoc(vararg docs: FinesAnalytics.Doc) = docs.forEach {
        eventTracker.track("Delete_${it.event}")
    }

    override fun openHelp() = eventTracker.track( "Help")

    override fun openFaq() = eventTracker.track( "Help_FAQ")

    override fun openCallUs() = eventTracker.track( "Help_CallUs")

    override fun openWriteUs() = eventTracker.track( "Help_WriteUs")

    override fun pay() = eventTracker.track( "Payment")

    override fun payedSuccess() = eventTracker.track( "Successful_Payment")

    override fun receipt() = eventTracker.track( "Receipt")

    override fun message() = eventTracker.track( "Message")

    override fun messagePush() = eventTracker.track( "Message_Push")
}
