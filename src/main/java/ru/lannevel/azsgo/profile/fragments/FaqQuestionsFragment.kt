/*
 * Shows the questions of the FAQ category currently selected in ProfileActivityViewModel, which is
 * shared through the hosting activity. Another screen sets selectedCategory, and this list follows
 * it. The adapter is created once with the fragment and is handed each new question list.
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
import ru.lannevel.azsgo.profile.ProfileActivityViewModel
import ru.lannevel.azsgo.profile.adapters.FaqQuestionsAdapter
import ru.lannevel.azsgo.profile.model.FaqCategory

class FaqQuestionsFragment : Fragment() {

    /**
     * This is resolved on first use, which must happen while the fragment is attached; before
     * that, activity is null and this throws.
     */
    private val vm: ProfileActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProfileActivityViewModel::class.java)
        }
            ?: throw RuntimeException("Could not find ProfileActivityViewModel")
    }

    private val rvQuestions: RecyclerView by bind(R.id.rv_questions)

    private val adapter = FaqQuestionsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_answers_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvQuestions.adapter = adapter

        // A null category is ignored, so the list keeps showing the previous category's questions.
        vm.selectedCategory.observe(this, Observer<FaqCategory> {
            it?.let {
                adapter.setItems(it.questions)
            }
        })
    }
}
