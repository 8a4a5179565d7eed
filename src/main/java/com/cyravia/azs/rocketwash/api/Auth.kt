/*
 * Lets callers derive a new account from the current one and assign it in one step, which goes
 * through the implementation's setter.
 */
package com.cyravia.azs.rocketwash.api

import com.cyravia.azs.rocketwash.api.models.Account

inline fun Authorizer.changeAccount(block: Account.() -> Account) {
    account = account.block()
}
