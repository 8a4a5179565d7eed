package com.cyravia.azs.api

import com.cyravia.azs.api.models.auth.AuthResponse
import com.cyravia.azs.cabinet.authorization.Auth

object AuthResponseWrapper : (AuthResponse) -> Auth {
    /**
     * Wraps the response in Auth unchanged, exactly as AddCardResponseWrapper does.
     */
    override fun invoke(p1: AuthResponse): Auth = Auth(p1)
}
