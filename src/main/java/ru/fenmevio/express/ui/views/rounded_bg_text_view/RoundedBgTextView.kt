/*
 * A TextView that paints rounded backgrounds behind spanned text and then draws the text on top.
 * Its drawables and paddings are read from its XML attributes into a helper built once at
 * construction.
 */
package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.content.Context
import android.graphics.Canvas
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class RoundedBgTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(
  context,
  attrs,
  defStyleAttr
) {
  private val helper: TextRoundedBgHelper =
    TextRoundedBgAttributeReader(context, attrs).let { params ->
      TextRoundedBgHelper(
        horizontalPadding = params.horizontalPadding,
        verticalPadding = params.verticalPadding,
        drawable = params.drawable,
        drawableLeft = params.drawableLeft,
        drawableMid = params.drawableMid,
        drawableRight = params.drawableRight,
      )
    }

  override fun onDraw(canvas: Canvas) {
    // Background drawing is skipped when the text has no spans or the layout is not built yet.
    if (text is Spanned && layout != null) {
      val translateX = totalPaddingLeft.toFloat()
      val translateY = totalPaddingTop.toFloat()
      val saveCount = canvas.save()
      // The helper works in layout coordinates, so the canvas is shifted past the text padding.
      // Restoring in finally keeps the shift from reaching super.onDraw even if drawing throws.
      canvas.translate(translateX, translateY)
      try {
        helper.run {
          draw(canvas, text as Spanned, layout, parent)
        }
      } finally {
        canvas.restoreToCount(saveCount)
      }
    }
    super.onDraw(canvas)
  }
}
