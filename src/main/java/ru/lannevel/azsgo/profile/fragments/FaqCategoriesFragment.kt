/*
 * Lists FAQ categories taken from the activity-wide ProfileActivityViewModel and passes a tapped
 * category back to it. The fragment acts both as the adapter's click listener and as the observer
 * of the view model's faq data. The progress view stays visible until the first non-null list
 * arrives, and then the list takes its place.
 */
package ru.lannevel.azsgo.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.OnFaqCategoryClickListener
import ru.lannevel.azsgo.profile.ProfileActivityViewModel
import ru.lannevel.azsgo.profile.adapters.FaqCategoryAdapter
import ru.lannevel.azsgo.profile.model.FaqCategory

class FaqCategoriesFragment : Fragment(), OnFaqCategoryClickListener {

    /**
     * Scoped to the host activity, so a category selected here is visible to anything else using
     * that activity's view model. The first access throws if the fragment has no activity.
     */
    private val vm by lazy {
        activity?.let { ViewModelProviders.of(it).get(ProfileActivityViewModel::class.java) }
            ?: throw RuntimeException("Could not find ProfileActivityViewModel")
    }

    private val progress : View by bind(R.id.progress)
    private val rvCategories : RecyclerView by bind(R.id.rv_categories)
    /**
     * One adapter lives as long as the fragment, so a recreated view reuses it.
     */
    private val adapter: FaqCategoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FaqCategoryAdapter().apply { listener = this@FaqCategoriesFragment }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_categories_azsgo, container, false)
    }

    override fun onClick(category: FaqCategory) {
        vm.setSelectedCategory(category)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvCategories.adapter = adapter

        // Bound to the view lifecycle, so updates stop when the view is destroyed and are
        // delivered again to a new view.
        vm.faq.observe(viewLifecycleOwner, Observer { faqCategories ->
            faqCategories?.let {
                adapter.setItems(it)

                progress.hide()
                rvCategories.show()
            }
        })
    }
}
