/*
 * Hosts the station list screen and sends the user's pick back to the activity that started it. On
 * first creation it adds AllAzsesFragment; after recreation it reuses the restored one. chooseAzs
 * and driveToAzs both put the station id and a MapMode ordinal in a result intent and finish. The
 * filter menu icon follows the preference manager's hasFilter stream. A second app bar slides in
 * and out for selection mode, and back presses go to the favorites fragment first.
 */
package com.cyravia.azs.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.startFilterActivity
import com.cyravia.azs.ui.BaseActivity
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment
import com.cyravia.azs.ui.fragments.listazs.AllAzsesFragment
import com.cyravia.azs.ui.fragments.map.MapSearchFragment
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.bindAndSubscribe

class AzsesActivity : BaseActivity(), ToolbarCallbacks {

    /**
     * The getter reads through allAzsesFragment on every access. It is null while that fragment,
     * or its favorites fragment, does not exist.
     */
    var favoriteFragment: FavoritesFragment? = null
        get() = allAzsesFragment?.favoritesFragment

    lateinit var chooseToolbar: Toolbar

    lateinit var chooseAppBar: AppBarLayout

    lateinit var chooseToolbarTrash: View

    var allAzsesFragment: AllAzsesFragment? = null

    var filterItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list_azs)

        chooseToolbar = findViewById(R.id.favorites_toolbar_check)
        chooseAppBar = findViewById(R.id.favorites_appbar_check)
        chooseToolbarTrash = findViewById(R.id.favorites_toolbar_check_trash)

        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than a second one being added. If the container holds some other type, the as?
        // cast gives null and a new fragment is created below.
        if (savedInstanceState != null) {
            allAzsesFragment =
                supportFragmentManager.findFragmentById(contentId) as? AllAzsesFragment
        }

        if (allAzsesFragment == null) {
            allAzsesFragment = AllAzsesFragment.newInstance()

            replaceFragment(allAzsesFragment!!)
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Both listeners act on the favorites fragment and do nothing while it is null.
        chooseToolbarTrash.setOnClickListener { _ -> favoriteFragment?.removeCheckedFavorites() }

        chooseToolbar.setNavigationOnClickListener { _ -> favoriteFragment?.onBackPressed() }


        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()?.setDisplayShowHomeEnabled(true);
        getSupportActionBar()?.setDisplayShowTitleEnabled(false);
    }

    override val contentId: Int get() {
        return R.id.content
    }

    override fun updateBackStack(hasFragmentInBackStack: Boolean) {}

    override fun startChooseMode() {
        // Translation 0 puts the app bar back at its layout position.
        chooseAppBar.animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(120)
            .start()
    }

    override fun cancelChooseMode() {
        chooseAppBar.animate()
            .translationY(-chooseToolbar.getBottom() - resources.getDimension(R.dimen.status_bar_height))
            .setInterpolator(AccelerateInterpolator())
            .setDuration(120)
            .start()
    }

    fun chooseAzs(azs: Azs) {
        // The map mode is sent as an ordinal, so the receiver must read it back against the same
        // MapMode order. Reordering the enum changes the meaning of stored values.
        val resultIntent = Intent()
            .putExtra(MapSearchFragment.EXTRA_KEY_AZS_ID, azs.id)
            .putExtra(MapSearchFragment.EXTRA_KEY_MAP_MODE, MapMode.PICKED_AZS_MODE.ordinal)
        setResult(RESULT_OK, resultIntent)

        finish()
    }

    fun driveToAzs(azs: Azs) {
        val resultIntent = Intent()
            .putExtra(MapSearchFragment.EXTRA_KEY_AZS_ID, azs.id)
            .putExtra(MapSearchFragment.EXTRA_KEY_MAP_MODE, MapMode.DIRECTION_MODE.ordinal)
        setResult(RESULT_OK, resultIntent)

        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_list_azs, menu)
        filterItem = menu.findItem(R.id.menu_filter)

        // Each emission swaps the icon between the filled and empty versions.
        SharedInstances.preferenceManager
            .observeHasFilter
            .bindAndSubscribe(this) { filterItem?.setIcon(if (it) R.drawable.ic_filter_fill_blue else R.drawable.ic_filter_empty_blue) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter -> {
                onMenuFilterPicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun onMenuFilterPicked() {
        startFilterActivity(this@AzsesActivity, FilterActivity.FILTER_REQUEST_CODE)
    }

    override fun showFilterIcon(show: Boolean) {
        // filterItem is null until the menu has been created, so calls made before then have no
        // effect.
        filterItem?.isVisible = show
    }

    override fun onStart() {
        super.onStart()
        // Forces the menu to be rebuilt, so onCreateOptionsMenu runs again and filterItem is
        // refreshed.
        invalidateOptionsMenu()
    }

    override fun onBackPressed() {

        // The favorites fragment returns true when it handled back itself. A null fragment or a
        // false result falls through to the default handling.
        if (favoriteFragment?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
