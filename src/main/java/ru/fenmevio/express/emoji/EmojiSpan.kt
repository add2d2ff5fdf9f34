/*
 * Draws an emoji drawable inline, sized from the surrounding font metrics. getSize reports the
 * line height and stores the height minus 10 as a square side, which getDrawable then applies as
 * the bounds. Before the first getSize call, the drawable's intrinsic width is used.
 */
package ru.fenmevio.express.emoji

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

class EmojiSpan(emojiDrawable: Drawable?) : DynamicDrawableSpan() {

    private val drawable: Drawable? = emojiDrawable
    private var cachedWidth: Int? = emojiDrawable?.intrinsicWidth

    override fun getDrawable() = drawable?.also {
        val width = cachedWidth ?: drawable.intrinsicWidth
        // Both sides come from cachedWidth, so the image is square.
        val height = cachedWidth ?: drawable.intrinsicHeight
        drawable.setBounds(0, 0, width, height)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = paint.fontMetricsInt.let {
        val emojiHeight = it.bottom - it.top
        // For example, top -30 and bottom 8 give a reported size of 38 and a 28 px square.
        cachedWidth = emojiHeight - 10

        // Copies the paint's own metrics, so the line keeps the height of plain text.
        fm?.apply {
            top = it.top
            ascent = it.ascent
            descent = it.descent
            bottom = it.bottom
        }

        emojiHeight
    }

    companion object
}
