/*
 * Maps a status response, converting the order details with toRepoOrder only when present, else
 * null.
 */
package ru.lannevel.azsgo.data.repo.transport.mappers

import ru.lannevel.azsgo.data.api.transport.responses.StatusResponse
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse

fun StatusResponse.toRepoStatusResponse() =
    RepoStatusResponse(status, details?.toRepoOrder())
