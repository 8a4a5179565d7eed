/*
 * Maps a status response to the UI form, converting details with toUiOrderDetails only when
 * present and leaving them null otherwise.
 */
package ru.lannevel.azsgo.data.ui.transport.mappers

import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.responses.UiStatusResponse

fun RepoStatusResponse.toUiStatusResponse() = UiStatusResponse(
    status = status,
    details = details?.toUiOrderDetails(),
    enumStatus = enumStatus
)
