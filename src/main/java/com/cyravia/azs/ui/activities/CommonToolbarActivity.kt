/*
 * A generic screen that creates whichever fragment class the intent names and places it under a
 * toolbar showing the title passed in the intent. Callers supply both values through the two extra
 * keys in the companion object.
 */
package com.cyravia.azs.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.R
import com.cyravia.azs.ui.BaseActivity
import com.cyravia.azs.ui.BaseFragment

class CommonToolbarActivity : BaseActivity() {

    companion object {
        val FRAGMENT_CLASS_EXTRA = "fragment_class_extra"
        val FRAGMENT_TITLE_EXTRA = "fragment_title_extra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_content)

        // The extra must be a Class of a BaseFragment subclass with a no-argument constructor,
        // because newInstance calls that constructor. Any other value makes the casts throw.
        val c = intent.getSerializableExtra(FRAGMENT_CLASS_EXTRA) as Class<*>
        val fragmentTitle = intent.getStringExtra(FRAGMENT_TITLE_EXTRA)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            val fragment = c.newInstance() as BaseFragment<*, *>
            replaceFragment(fragment)
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val view = findViewById<TextView>(R.id.title)
        // If the title extra is missing, getStringExtra returns null and the title view shows no
        // text.
        view.text = fragmentTitle

        setSupportActionBar(toolbar)

        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()?.setDisplayShowHomeEnabled(true);
        getSupportActionBar()?.setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener { _ -> onBackPressed() }
    }

    override val contentId: Int get() {
        return R.id.content
    }

    override fun updateBackStack(hasFragmentInBackStack: Boolean) {}
}
