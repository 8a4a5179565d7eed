/*
 * A UI-side status response that pairs a status text and optional order details with the
 * repository's status enum.
 */
package ru.lannevel.azsgo.data.ui.transport.responses

import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder

data class UiStatusResponse(
    val status: String,
    val details: UiOrder?,
    val enumStatus: RepoStatusResponse.Status
) {

    /**
     * Builds an empty placeholder with UiOrder.STUB details and NEW status; STUB reuses it.
     */
    constructor() : this("", UiOrder.STUB, RepoStatusResponse.Status.NEW)

    companion object {
        val STUB = UiStatusResponse()
    }
}
