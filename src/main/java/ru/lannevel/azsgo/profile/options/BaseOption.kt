/*
 * Base view for one settings row that reads an option id, an icon and a title from XML attributes
 * when it is constructed. It keeps a list of click listeners and forwards its option id to them.
 * Subclasses inflate the layout, assign ivIcon and tvTitle, and register this class as their click
 * listener.
 */
package ru.lannevel.azsgo.profile.options

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.lannevel.azsgo.R

/**
 * Базовая реализация настройки, общая для всех настроек
 * Устанавливает логику
 */
abstract class BaseOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    protected lateinit var ivIcon: ImageView
    protected lateinit var tvTitle: TextView

    /**
     * addClickListener keeps this free of duplicates, so each listener is notified at most once
     * per click.
     */
    private val listeners = mutableListOf<OnSettingsOptionClickListener>()
    @ExistingOptions
    private val optionId: Int
    protected val iconRes: Int
    protected val titleStr: String


    abstract fun getValue(): Any?

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BaseOption, 0, 0
        )

        try {
            // -1 when the option attribute is absent from the XML.
            optionId = a.getInt(R.styleable.BaseOption_option, -1)
            iconRes = a.getResourceId(R.styleable.BaseOption_icon, 0)
            // The title may be given as a resource reference or as literal text. getResourceId
            // returns 0 for literal text, which is then read directly, and it falls back to ""
            // when the attribute is missing.
            val titleResId = a.getResourceId(R.styleable.BaseOption_title, 0)
            if (titleResId == 0) {
                titleStr = a.getString(R.styleable.BaseOption_title) ?: ""
            } else {
                titleStr = resources.getString(titleResId)
            }
        } finally {
            // The TypedArray must be recycled even if a read throws, hence the finally block.
            a.recycle()
        }
    }

    /**
     * Добавляет listener на нажатие
     */
    fun addClickListener(listener: OnSettingsOptionClickListener) {
        if (listeners.contains(listener))
            return
        listeners.add(listener)
    }

    /**
     * Удаляет listener
     * @see addClickListener
     */
    fun removeClickListener(listener: OnSettingsOptionClickListener) {
        listeners.remove(listener)
    }

    /**
     * Only called if a subclass registers this view as its click listener. Listeners get optionId
     * in the order they were added.
     */
    override fun onClick(v: View?) {
        listeners.forEach {
            it.clicked(optionId)
        }
    }

}
