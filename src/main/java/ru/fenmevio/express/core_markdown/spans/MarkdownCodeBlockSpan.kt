/*
 * Sets a monospace typeface for both measuring and drawing, so code text is laid out with the same
 * widths it is drawn with; multiLine is only stored.
 */
package ru.fenmevio.express.core_markdown.spans

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

data class MarkdownCodeBlockSpan(val multiLine: Boolean): MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = Typeface.MONOSPACE
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = Typeface.MONOSPACE
    }
}
