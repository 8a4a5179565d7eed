/*
 * Hosts a single FilterFragment under a toolbar and forwards user actions to it. onCreate creates
 * the fragment and keeps the reference that the clear menu item and back handling both use. If
 * that reference is null, those calls do nothing. Back navigation from the toolbar arrow or from
 * the system reaches the fragment before the activity's own handling.
 */
package com.cyravia.azs.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.R
import com.cyravia.azs.ui.BaseActivity
import com.cyravia.azs.ui.fragments.filter.FilterFragment

class FilterActivity : BaseActivity() {

    companion object {
        val FILTER_REQUEST_CODE = 33438
    }

    private var filterFragment: FilterFragment? = null

    override fun updateBackStack(hasFragmentInBackStack: Boolean) {
    }

    override val contentId: Int
        get() = R.id.content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_content)
        // A new fragment is created on every onCreate, including recreation after a configuration
        // change.
        filterFragment = FilterFragment()
        replaceFragment(filterFragment!!)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = findViewById<TextView>(R.id.title)
        setSupportActionBar(toolbar)

        title.text = resources.getString(R.string.toolbar_title_filter)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The stock title is hidden because the text is set on the layout's own title view
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_filter_clear -> {
                filterFragment?.clearFilter()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // The fragment is told first, then super runs the default back behaviour.
        filterFragment?.onBackPressed()
        super.onBackPressed()
    }
}
