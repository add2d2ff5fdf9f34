/*
 * Reads RoundedBgTextView's background settings once, in the constructor, from the
 * TextRoundedBgHelper styleable: two paddings in pixels and four drawables. Every property is
 * assigned inside the try block. When an attribute is absent, the value comes from an app
 * dimension or drawable resource, so after construction every property is set and non-null. The
 * typed array is recycled whether reading succeeds or throws.
 */
package ru.fenmevio.express.ui.views.rounded_bg_text_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import ru.fenmevio.express.R

/**
 * Reads the rounded background paddings and drawables of [RoundedBgTextView] from its attributes.
 * An attribute that is not set falls back to the default dimension or drawable.
 */
internal class TextRoundedBgAttributeReader(context: Context, attrs: AttributeSet?) {

  /**
   * getDimensionPixelSize converts the dimension to whole pixels, from the attribute or from the
   * default resource.
   */
  val horizontalPadding: Int
  val verticalPadding: Int
  val drawable: Drawable
  val drawableLeft: Drawable
  val drawableMid: Drawable
  val drawableRight: Drawable

  init {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextRoundedBgHelper, 0, 0)
    try {
      horizontalPadding = typedArray.getDimensionPixelSize(
        R.styleable.TextRoundedBgHelper_roundedTextHorizontalPadding,
        context.resources.getDimensionPixelSize(R.dimen.rounded_text_horizontal_padding)
      )
      verticalPadding = typedArray.getDimensionPixelSize(
        R.styleable.TextRoundedBgHelper_roundedTextVerticalPadding,
        context.resources.getDimensionPixelSize(R.dimen.rounded_text_vertical_padding)
      )
      // The !! turns a missing default drawable into a NullPointerException during construction
      // instead of leaving the property null.
      drawable = typedArray.getDrawable(R.styleable.TextRoundedBgHelper_roundedTextDrawable)
        ?: ContextCompat.getDrawable(context, R.drawable.rounded_text_bg)!!
      drawableLeft = typedArray.getDrawable(R.styleable.TextRoundedBgHelper_roundedTextDrawableLeft)
        ?: ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_left)!!
      drawableMid = typedArray.getDrawable(R.styleable.TextRoundedBgHelper_roundedTextDrawableMid)
        ?: ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_mid)!!
      drawableRight = typedArray.getDrawable(R.styleable.TextRoundedBgHelper_roundedTextDrawableRight)
        ?: ContextCompat.getDrawable(context, R.drawable.rounded_text_bg_right)!!
    } finally {
      // Recycled in finally; the typed array must not be read after this point.
      typedArray.recycle()
    }
  }
}
