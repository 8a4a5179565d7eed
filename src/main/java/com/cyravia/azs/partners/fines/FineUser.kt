/*
 * One fines account: name, login and a type that is DL_TYPE or STS_TYPE; EMPTY, with a blank
 * login, means no account.
 */
package com.cyravia.azs.partners.fines

data class FineUser(
        val name: String,
        val login: String,
        val type: Int
) {
    companion object {
        val EMPTY = FineUser(name = "", login = "", type = 0)

        const val DL_TYPE = 1
        const val STS_TYPE = 2
    }
}
