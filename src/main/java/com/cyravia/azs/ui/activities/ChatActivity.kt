/*
 * Shows a ChatFragment in the content area under a toolbar titled with the online consultant
 * string. The toolbar's navigation icon acts as the back button.
 */
package com.cyravia.azs.ui.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.R
import com.cyravia.azs.ui.BaseActivity
import com.cyravia.azs.ui.fragments.main.ChatFragment

class ChatActivity : BaseActivity() {

    private var fragment: ChatFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_content)

        val fragment = ChatFragment()

        replaceFragment(fragment)
        this.fragment = fragment

        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        // The title goes into the layout's own TextView because the action bar's built-in title is
        // turned off below.
        findViewById<TextView>(R.id.title).setText(resources.getString(R.string.online_consultant))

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
