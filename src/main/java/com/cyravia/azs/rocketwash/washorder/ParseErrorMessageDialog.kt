/*
 * Router command showing a message dialog with the error title and the ru text of the error's
 * message.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.RocketWashError

class ParseErrorMessageDialog(private val error: RocketWashError) : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.msgDialog(R.string.title_error, error.message.ru)
    }

}
