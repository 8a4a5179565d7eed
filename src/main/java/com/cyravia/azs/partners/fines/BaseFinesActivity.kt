/*
 * Base for the fines screens: after the superclass's onCreate, it configures the shared toolbar
 * with the subclass's title, a back arrow and the fines menu. The toolbar is looked up by
 * R.id.toolbar, so every subclass layout must contain that view. Choosing the help item logs it
 * through the injected analytics and opens HelpActivity.
 */
package com.cyravia.azs.partners.fines

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.partners.fines.help.HelpActivity
import com.cyravia.azs.services.analytics.FinesAnalytics
import javax.inject.Inject

abstract class BaseFinesActivity<State, ViewModel : BaseViewModel<State>, Binding : ViewDataBinding>
    : BindingActivity<State, ViewModel, Binding>() {
    @Inject
    lateinit var analytics: FinesAnalytics
    /**
     * String resource id that each subclass supplies, read once in onCreate as the toolbar title.
     */
    protected abstract val titleRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        // The toolbar lookup runs only after this call, so the layout holding R.id.toolbar must be
        // in place by then.
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(titleRes)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
            // Clearing before inflating keeps a single copy of the fines menu if the toolbar
            // already had items.
            menu.clear()
            inflateMenu(R.menu.menu_fine)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.help) {
                    analytics.openHelp()
                    startActivity(Intent(this@BaseFinesActivity, HelpActivity::class.java))
                }
                // Returns true only for the help item, marking it as handled; every other item is
                // reported as not handled.
                it.itemId == R.id.help
            }
        }
    }
}
