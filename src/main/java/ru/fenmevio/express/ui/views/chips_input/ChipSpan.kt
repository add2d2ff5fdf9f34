/*
 * Draws a Material chip as an inline image inside text, built from the input_chip XML resource
 * with the given text, icon, close-icon flag and maximum width. getSize reshapes the line's font
 * metrics so the text line is as tall as the chip, and reports the chip's width plus a gap.
 * isCloseIconTouched maps a touch position to the close icon's touch area, offset by where the
 * span starts.
 */
package ru.fenmevio.express.ui.views.chips_input

import android.content.Context
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import com.google.android.material.chip.ChipDrawable
import ru.fenmevio.express.R
import ru.fenmevio.express.extensions.dpToPx

class ChipSpan(
        val id: String?,
        context: Context,
        text: String,
        icon: Drawable?,
        isCloseIconVisible: Boolean,
        maxWidth: Int
) : ImageSpan(
        ChipDrawable.createFromResource(context, R.xml.input_chip).apply {
            this.text = text
            this.chipIcon = icon
            this.isCloseIconVisible = isCloseIconVisible
            this.setMaxWidth(maxWidth)
            /**
             * Bounds must be set here because ImageSpan measures and draws using the drawable's
             * bounds.
             */
            this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
) {

    val chipDrawable: ChipDrawable?
        get() {
            return drawable as? ChipDrawable
        }

    private var savedDescent: Int = 0
    private var savedSpacing: Int = 0

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            // Metrics are saved only when the chip is at least as tall as the text; otherwise the
            // last saved values, which start at 0, are reused. Example: chip bottom 80, descent 10
            // and ascent -40 give spacing 30, descent 25 and ascent -55, spanning 80.
            if (rect.bottom - (fm.descent - fm.ascent) >= 0) {
                savedDescent = fm.descent
                savedSpacing = rect.bottom - (fm.descent - fm.ascent)
            }
            fm.descent = savedDescent + savedSpacing / 2
            fm.bottom = fm.descent + 3.dpToPx().toInt()
            fm.ascent = -rect.bottom + fm.descent
            fm.top = fm.ascent
        }
        // The width is the chip's right edge plus 20 px of space after it.
        return rect.right + 20
    }


    fun isCloseIconTouched(x: Float, y: Float, startX: Float, startY: Float): Boolean {
        val drawable = drawable

        val closeIconBounds = RectF()

        // Bounds are reset to the intrinsic size so the close-icon area is computed for the full
        // chip.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        (drawable as ChipDrawable).getCloseIconTouchBounds(closeIconBounds)
        closeIconBounds.bottom = closeIconBounds.bottom + startY
        closeIconBounds.top = closeIconBounds.top + startY
        closeIconBounds.left = closeIconBounds.left + startX
        closeIconBounds.right = closeIconBounds.right + startX

        // Only x decides the result, with 5 px of slack on each side; empty bounds mean there is
        // no close icon and give false.
        return if (!closeIconBounds.isEmpty) {
            closeIconBounds.left - 5 < x && closeIconBounds.right + 5 > x
        } else {
            false
        }
    }
}
