/*
 * Moves the user through sign-in by swapping the phone and code fragments inside one container of
 * the activity. Every other RwRouter call goes to mainRouter, which by default is an
 * RwActivityRouter on the same activity. The phone page replaces what the container holds, and the
 * code page is added on top of it. Leaving sign-in for nearest washes or registration first clears
 * back to the starter activity.
 */
package com.cyravia.azs.rocketwash

import androidx.fragment.app.FragmentActivity
import com.cyravia.azs.core.utils.addFragmentAnimated
import com.cyravia.azs.core.utils.changeFragmentAnimated
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.auth.CodeFragment
import com.cyravia.azs.rocketwash.auth.PhoneFragment

class ActivitySignInRouter(private val activity: FragmentActivity,
                           private val containerId: Int,
                           private val mainRouter: RwRouter = RwActivityRouter(activity))
    : SignRouter, RwRouter by mainRouter {

    override fun openPhonePage() {
        activity.changeFragmentAnimated(containerId, PhoneFragment())
    }

    override fun openCodePage() {
        activity.addFragmentAnimated(containerId, CodeFragment())
    }

    /**
     * clearAllToStarterActivity is itself delegated to mainRouter, so both steps go through the
     * same router.
     */
    override fun openNearestWashes() {
        clearAllToStarterActivity()
        mainRouter.openNearestWashes()
    }

    override fun openAuthRegister() {
        clearAllToStarterActivity()
        mainRouter.openAuthRegister()
    }
}
