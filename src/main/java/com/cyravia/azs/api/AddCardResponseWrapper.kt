package com.cyravia.azs.api

import com.cyravia.azs.api.models.auth.AuthResponse
import com.cyravia.azs.cabinet.authorization.Auth

object AddCardResponseWrapper : (AuthResponse) -> Auth {
    /**
     * Wraps the response in Auth unchanged, exactly as AuthResponseWrapper does.
     */
    override fun invoke(p1: AuthResponse): Auth = Auth(p1)
}
