/*
 * Declares the analytics calls for the fines feature. addDoc and deleteDoc take varargs, so one
 * call can report several documents.
 */
package com.cyravia.azs.services.analytics

interface FinesAnalytics {

    fun openService()

    fun login()

    fun addDoc(vararg docs: Doc)

    fun logout()

    fun deleteDoc(vararg docs: Doc)

    fun openHelp()

    fun openFaq()

    fun openCallUs()

    fun openWriteUs()

    fun pay()

    fun payedSuccess()

    fun receipt()

    fun message()

    fun messagePush()

    /**
     * The implementation appends event to its event names, for example "Check_STS1".
     */
    enum class Doc(val event: String) {
        STS1("STS1"),
        STS2("STS2"),
        DL("Licence")
    }
}
