/*
 * Runs the startup flow. Each time the shared view model emits next, it picks the following screen
 * and swaps it into the container, or finishes when none is left. The order of checks is:
 * onboarding until Once records it; then nothing if the banner flag is set; then the Mir banner
 * while its Once count and hasMir allow it. The view model emits next once when it is created and
 * again whenever a child calls moveForward.
 */
package ru.lannevel.azsgo.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import jonathanfinerty.once.Amount
import jonathanfinerty.once.Once

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.banner.mir.MirSystemFragment

class AzsGoStartingActivity : AppCompatActivity() {
    private val vm: AzsGoStartingActivityViewModel by lazy {
        ViewModelProviders.of(this).get(AzsGoStartingActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_azsgo)

        // LiveData delivers the value already set in the view model's init once this observer
        // becomes active, which shows the first screen.
        vm.next.observe(this, Observer {
            if (it == null) return@Observer

            val fragment = next()

            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            } else {
                // Nothing is left to show, so the activity closes.
                ActivityCompat.finishAfterTransition(this)
            }
        })
    }

    private fun next(): Fragment? {
        if (shouldShowOnboarding()) return AzsGoOnboardingFragment()
        // Checked before the banner conditions, so a true flag skips the banner even when
        // shouldShowMirBanner would hold.
        if (vm.bannerAlreadyShown.value == true) return null
        if (shouldShowMirBanner()) return MirSystemFragment()

        return null
    }

    /**
     * moreThan(0) means marked at least once, so onboarding keeps showing until goFurther has
     * marked it.
     */
    private fun shouldShowOnboarding(): Boolean = !Once.beenDone("once_onboarding", Amount.moreThan(0))

    private fun shouldShowMirBanner(): Boolean =
        !Once.beenDone("MIR_CARD", Amount.moreThan(1)) && vm.hasMir.value == true

    companion object {
        /**
         * overridePendingTransition follows startActivity so the slide animations apply to this
         * launch; the caller is returned.
         */
        fun startActivity(activity: Activity): Activity {
            activity.startActivity(Intent(activity, AzsGoStartingActivity::class.java))
            activity.overridePendingTransition(R.anim.slide_in_up_azsgo, R.anim.slide_out_down_azsgo)
            return activity
        }
    }
}
