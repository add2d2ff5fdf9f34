/*
 * Lays out a chat message so the time view sits either beside the last text line or below the
 * text, deciding this after a first measure pass. It takes the width of the text view's last line
 * and compares the space left in that row with the space the time and status views need. It then
 * edits the time view's constraints and measures again.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.spans.MarkdownCodeBlockSpan

class ImConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * These views are assigned from outside. While tvBody, viewTime or viewStatus is null, the
     * layout behaves as a plain ConstraintLayout, and viewBodyMaxWidth only enables the widened
     * single-line case.
     */
    var tvBody: TextView? = null
    var viewTime: View? = null
    var viewStatus: View? = null
    var viewBodyMaxWidth: View? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val textView = tvBody
        val timeView = viewTime
        val statusView = viewStatus
        val bodyMaxWidthView = viewBodyMaxWidth
        val body = textView?.text
        // True only when the last code-block span returned ends exactly at the end of the text,
        // and in that case the time view is left where it is.
        val endWithCodeBlock = if (body is Spanned) {
            val spans = body.getSpans(0, body.length, MarkdownCodeBlockSpan::class.java)
            spans.isNotEmpty() && body.getSpanEnd(spans.last()) == body.length
        } else {
            false
        }

        // The time view is only repositioned for laid out, non-empty text that doesn't end with a code block
        if (textView == null || textView.text.isEmpty() || textView.layout == null) return
        if (timeView == null || statusView == null || endWithCodeBlock) return

        val bodyLines = textView.lineCount

        // The width taken by the last line, plus the text view's start and end margins.
        var bodyWidth = textView.layout.getLineWidth(bodyLines - 1)
        bodyWidth += (textView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        bodyWidth += (textView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

        val TIME_MARGIN = textView.resources.getDimensionPixelSize(R.dimen.chat_message_text_to_status_margin)
        val usedSpace = timeView.measuredWidth +
                ((timeView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) +
                ((timeView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) +
                statusView.measuredWidth +
                ((statusView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) +
                ((statusView.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0) + TIME_MARGIN

        // Example: a measured width of 600 and a bodyWidth of 400 give a freeSpace of 200, which
        // beats a usedSpace of 150, so the time goes on the last line.
        val freeSpace = measuredWidth - bodyWidth
        val needSwap = freeSpace > usedSpace
        // This case is single-line text that doesn't fit now but would fit at viewBodyMaxWidth's
        // width. Example: a measured width of 500, a body of 400, a max of 600 and a usedSpace of
        // 150 give 100 + 100 > 150, so the time goes below the text with a start margin of
        // bodyWidth + TIME_MARGIN.
        val offset = if (bodyMaxWidthView != null && bodyLines == 1 && !needSwap &&
            freeSpace + (bodyMaxWidthView.measuredWidth - measuredWidth) > usedSpace
        ) {
            bodyWidth + TIME_MARGIN
        } else {
            null
        }

        // The cast throws unless the time view is a direct ConstraintLayout child.
        val lp = timeView.layoutParams as ConstraintLayout.LayoutParams
        if (needSwap) {
            lp.topToBottom = ConstraintLayout.LayoutParams.UNSET
            lp.marginStart = lp.marginEnd
        } else {
            if (offset != null) {
                lp.topToBottom = textView.id
                lp.marginStart = offset.toInt()
            } else {
                lp.topToBottom = textView.id
                lp.marginStart = lp.marginEnd
            }
        }
        timeView.layoutParams = lp
        // Measures again so the changed constraints show up in this pass's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
