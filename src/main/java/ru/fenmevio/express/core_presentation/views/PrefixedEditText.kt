package ru.fenmevio.express.core_presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.material.textfield.TextInputEditText

/**
 * EditText that draws a fixed text prefix as its left compound drawable, before the typed text.
 */
class PrefixedEditText(context: Context, attributeSet: AttributeSet?) : TextInputEditText(context, attributeSet) {

    /**
     * Read at draw time, so it can be set before or after prefix.
     */
    internal var prefixTextColor: ColorStateList? = null

    var prefix: String? = null
        set(value) {
            field = value
            // A new drawable is made on every assignment; a null prefix still leaves a drawable
            // PREFIX_OFFSET pixels wide.
            setCompoundDrawables(TextDrawable(field), null, null, null)
        }

    fun setPrefixTextColor(@ColorInt color: Int) {
        prefixTextColor = ColorStateList.valueOf(color)
    }

    inner class TextDrawable(private val text: String?) : Drawable() {
        init {
            // Bounds must be set before setCompoundDrawables; width is the measured text plus
            // PREFIX_OFFSET, so "+7" gets 20 px of gap, and height is the text size.
            this.setBounds(0, 0, (paint.measureText(text ?: "") + PREFIX_OFFSET).toInt(), textSize.toInt())
        }

        override fun draw(canvas: Canvas) {
            // Uses the EditText's own paint and drawable state; with no prefix colour the colour
            // is 0, fully transparent.
            this@PrefixedEditText.paint.color = prefixTextColor?.getColorForState(drawableState, 0) ?: 0
            canvas.drawText(
                text ?: "",
                0f,
                (canvas.clipBounds.top + getLineBounds(0, null)).toFloat(),
                this@PrefixedEditText.paint
            )
        }

        override fun setAlpha(alpha: Int) {

        }

        override fun getOpacity(): Int {
            return 0
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {

        }
    }

    companion object {
        const val PREFIX_OFFSET = 20
    }

}
