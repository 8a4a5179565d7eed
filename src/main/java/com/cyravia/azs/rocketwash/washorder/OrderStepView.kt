/*
 * A view that shows one of three children at a time, chosen by the caller: a text label, a white
 * progress spinner or an OK image. Each show method makes its own child visible and hides the
 * other two. The view starts with the label showing, its text taken from android:text in XML.
 * Enabling or disabling it passes the state to its direct children. The nested View draws a filled
 * circle centred in its bounds, coloured by its enabled state.
 */
package com.cyravia.azs.rocketwash.washorder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.tintRes
import com.cyravia.azs.rocketwash.R

class OrderStepView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val tvText: TextView by bind(R.id.tv_text)

  private val pbProgress: ProgressBar by bind(R.id.pb_progress)

  private val ivOk: ImageView by bind(R.id.iv_ok)

  init {
    // Inflates the layout into this view first, so that the tv_text, pb_progress and iv_ok
    // children exist before the lines below use them.
    inflate(R.layout.view_order_step, true)
    attrs?.also { init(it) }
    pbProgress.tintRes(android.R.color.white)
    showText()
  }

  /**
   * Passes the state only to direct children; views nested deeper keep their own enabled state.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    (0 until childCount).forEach { getChildAt(it).isEnabled = enabled }
  }

  fun showProgress() {
    pbProgress.isVisible = true
    tvText.isVisible = false
    ivOk.isVisible = false
  }

  fun showText() {
    tvText.isVisible = true
    pbProgress.isVisible = false
    ivOk.isVisible = false
  }

  fun showOk() {
    ivOk.isVisible = true
    pbProgress.isVisible = false
    tvText.isVisible = false
  }

  private fun init(attrs: AttributeSet) {
    val attrArray = intArrayOf(
      android.R.attr.text
    )
    // Index 0 in the TypedArray matches the single entry of attrArray; getString returns null when
    // android:text is absent, which leaves the label empty.
    val typedArray = context.obtainStyledAttributes(attrs, attrArray)
    try {

      tvText.text = typedArray.getString(0)

    } finally {
      // Recycling in finally returns the array even if setting the text throws.
      typedArray.recycle()
    }
  }

  private fun tintProgress() {
  }

  class View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : android.view.View(context, attrs, defStyleAttr) {

    private val enabledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = context.getColorCompat(R.color.blue)
    }

    private val disabledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
      color = context.getColorCompat(R.color.disabled)
    }

    /**
     * Chosen once during construction; afterwards it changes only through setEnabled below.
     */
    private var circlePaint = if (isEnabled) enabledPaint else disabledPaint

    override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      // Half the shorter side, so the circle fits the smaller dimension: a 40x30 view gives a
      // radius of 15.
      val radius = Math.min(measuredWidth, measuredHeight) / 2f
      canvas.drawCircle(
        measuredWidth / 2f,
        measuredHeight / 2f,
        radius,
        circlePaint
      )
    }

    override fun setEnabled(enabled: Boolean) {
      super.setEnabled(enabled)
      circlePaint = if (enabled) enabledPaint else disabledPaint
    }
  }

}
