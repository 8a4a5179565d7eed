/*
 * Implements RwRouter for an Activity by starting one target Activity per screen. Dialog, dial,
 * mail and toast calls go to systemRouter, which by default wraps the same activity. AppRouter
 * calls go to appRouter, which defaults to DummyAppRouter.
 */
package com.cyravia.azs.rocketwash

import android.app.Activity
import android.content.Intent

import com.cyravia.azs.rocketwash.about.RwAboutActivity
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.auth.SignInActivity
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity
import com.cyravia.azs.rocketwash.washes.NearestWashesActivity
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity

/**
 * Delegation with `by` binds to the objects passed at construction, so replacing them later would
 * not change what the delegated methods call.
 */
class RwActivityRouter(
    private val activity: Activity,
    private val appRouter: AppRouter = DummyAppRouter,
    private val systemRouter: SystemRouter = ActivitySystemRouter(activity)
) : RwRouter, SystemRouter by systemRouter, AppRouter by appRouter {

    /**
     * No intent flags are set, so what happens on repeat launches depends on each target's
     * manifest launch mode.
     */
    override fun openAnonymRegister() {
        activity.startActivity(Intent(activity, AnonymRegisterActivity::class.java))
    }

    override fun openSignIn() {
        activity.startActivity(Intent(activity, SignInActivity::class.java))
    }

    override fun openAuthRegister() {
        activity.startActivity(Intent(activity, AuthRegisterActivity::class.java))
    }

    override fun openNearestWashes() {
        activity.startActivity(Intent(activity, NearestWashesActivity::class.java))
    }

    override fun openAnonymProfile() {
        activity.startActivity(Intent(activity, AnonymProfileActivity::class.java))
    }

    override fun openAuthProfile() {
        activity.startActivity(Intent(activity, AuthProfileActivity::class.java))
    }

    override fun openAbout() {
        activity.startActivity(Intent(activity, RwAboutActivity::class.java))
    }

    /**
     * CarWash travels as an extra under WashOrderActivity.ARG_WASH. This compiles only because
     * CarWash matches one of Intent.putExtra's overloads.
     */
    override fun openWashOrder(carWash: CarWash) {
        val intent = Intent(activity, WashOrderActivity::class.java)
        intent.putExtra(WashOrderActivity.ARG_WASH, carWash)
        activity.startActivity(intent)
    }
}
