/*
 * A settings row shown as a button with an icon, a title and an arrow that can be hidden. When
 * constructed, it inflates its layout, reads hideArrow, fills the icon and title from the values
 * BaseOption has already read, and routes its own clicks to BaseOption.onClick. It has no value to
 * report.
 */
package ru.lannevel.azsgo.profile.options

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show

/**
 * Кнопка содержит иконку, заголовок и опционально стрелку
 */
class ButtonOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseOption(context, attrs, defStyleAttr) {

    private val ivArrow: ImageView by bind(R.id.iv_arrow)

    private var shouldHideArrow: Boolean = false

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view is needed for the findViewById calls and ivArrow to find their
        // children below.
        inflater.inflate(R.layout.layout_option_button_azsgo, this, true)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ButtonOption, 0, 0
        )

        try {
            // The arrow is shown unless hideArrow is set to true in XML.
            shouldHideArrow = a.getBoolean(R.styleable.ButtonOption_hideArrow, shouldHideArrow)
        } finally {
            a.recycle()
        }

        // These lateinit fields from BaseOption must be assigned here, before they are used on the
        // next lines.
        ivIcon = findViewById(R.id.iv_option_icon)
        tvTitle = findViewById(R.id.tv_option_title)

        // Without this, taps would never reach the listeners registered through addClickListener.
        setOnClickListener(this)

        ivIcon.setImageResource(iconRes)
        tvTitle.text = titleStr
        if (shouldHideArrow) {
            ivArrow.hide()
        } else
            ivArrow.show()
    }

    override fun getValue(): Any? = null
}
