@file:JvmName("WashOrderActivityKt")

package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.Authorizer

fun RwRouter.openFirstPage(authorizer: Authorizer) {
  // Registration is checked before authorization, so a registered user always opens nearest
  // washes.
  when {
    authorizer.isRegistered -> {
      openNearestWashes()
    }
    authorizer.isAuthorized -> {
      openAuthRegister()
    }
    else -> {
      openAnonymRegister()
    }
  }
}
