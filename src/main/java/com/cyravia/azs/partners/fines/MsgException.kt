package com.cyravia.azs.partners.fines

import androidx.annotation.StringRes

/**
 * @param msgRes - ID for string, that describe error to user
 **/
class MsgException(@StringRes val msgRes: Int) : RuntimeException()
