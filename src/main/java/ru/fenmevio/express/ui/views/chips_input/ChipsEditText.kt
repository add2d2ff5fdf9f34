/*
 * Shows chosen items as ChipSpans at the start of the text and treats anything typed after them as
 * a query. addChip writes a "title, " run covered by a span and moves chipsTextEnd past it. Chips
 * are removed whole through removeChip, either when an edit deletes part of one or when a tap hits
 * a chip's close icon. Text after chipsTextEnd goes to the text-without-chips listener, which
 * textChangeEnabled mutes during the view's own edits. The cursor is held at the end, and losing
 * focus strips every character not inside a chip.
 */
package ru.fenmevio.express.ui.views.chips_input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.view.MarginLayoutParamsCompat

class ChipsEditText @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    AppCompatMultiAutoCompleteTextView(context, attr, android.R.attr.autoCompleteTextViewStyle) {

    /**
     * Called after a chip's text is deleted, on both the editing path and the close-icon path.
     */
    private var deleteChipListener: ((ChipSpan) -> Unit)? = null
    /**
     * Boundary between chip text and typed query. Only addChip and removeChip move it; ordinary
     * typing does not.
     */
    private var chipsTextEnd = 0
    private var textWithoutChipsListener: ((CharSequence?) -> Unit)? = null
    private val gestureDetector = GestureDetector(context, SingleTapListener())
    /**
     * False while the view edits its own text, so detectTextChanged does not report those edits as
     * typed text.
     */
    private var textChangeEnabled = true

    init {
        addTextChangedListener(ChipsTextWatcher())
    }

    private inner class ChipsTextWatcher : TextWatcher {
        private val chipsToRemove = mutableListOf<ChipSpan>()
        /**
         * removeChip deletes text, which calls this watcher again. This flag keeps those nested
         * calls from collecting or removing chips while the list is being processed.
         */
        private var isRemovingChips = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (isRemovingChips) return
            // Collects the chips touched by a deletion so they are removed whole
            if (count > 0 && after < count) {
                val end = start + count
                getChipSpans(start, end, text).forEach { span ->
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    // getSpans also returns spans that only touch the range, and the strict test
                    // skips them. With a chip over 0..5, deleting the character at 5..6 leaves the
                    // chip alone.
                    if (spanStart < end && spanEnd > start) {
                        chipsToRemove.add(span)
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (!isRemovingChips && s != null) {
                isRemovingChips = true
                // Removal waits until after the edit, because TextWatcher callbacks must not
                // change the text from beforeTextChanged.
                chipsToRemove.forEach { removeChip(s, it) }
                chipsToRemove.clear()
                isRemovingChips = false
            }
            // Nested calls from removeChip also reach this line, but textChangeEnabled is false
            // during them.
            detectTextChanged(s)
        }
    }

    private fun detectTextChanged(sequence: CharSequence?) {
        if (textChangeEnabled && chipsTextEnd <= (sequence?.length ?: 0)) {
            textWithoutChipsListener?.invoke(sequence?.subSequence(chipsTextEnd, sequence.length))
        }
    }

    /**
     * Deletes what is left of the chip and pulls chipsTextEnd back by that length plus one; the
     * extra one stands for the character the triggering deletion already took. Example: chip "Ann,
     * " at 0..5 with chipsTextEnd 5. A backspace shrinks the span to 0..4, four characters are
     * deleted, and chipsTextEnd becomes 5 - 5 = 0.
     */
    private fun removeChip(editable: Editable, chipSpan: ChipSpan) {
        textChangeEnabled = false
        val spanStart = editable.getSpanStart(chipSpan)
        val spanEnd = editable.getSpanEnd(chipSpan)
        // The span is dropped before the delete, so that on the close-icon path the watcher cannot
        // collect this chip again.
        editable.removeSpan(chipSpan)
        if (spanStart < spanEnd) {
            editable.delete(spanStart, spanEnd)
            chipsTextEnd -= spanEnd - spanStart + 1
            if (chipsTextEnd < 0) {
                chipsTextEnd = 0
            }
        } else if (spanStart == -1 || spanEnd == -1) {
            chipsTextEnd = editable.length
        }
        deleteChipListener?.invoke(chipSpan)
        textChangeEnabled = true
    }

    /**
     * Returns any chip with the same id (two null ids match) without changing the text. Example:
     * with chipsTextEnd 5 and title "Bob", this writes "Bob, " at 5..10 and sets chipsTextEnd to
     * 10.
     */
    fun addChip(id: String?, title: String, icon: Drawable?, isCloseIconVisible: Boolean): ChipSpan {
        val editable = text
        val editableLength = editable.length
        editable.getSpans(0, editableLength, ChipSpan::class.java).find { chip ->
            chip.id == id
        }?.let {
            return it
        }
        textChangeEnabled = false
        var start = chipsTextEnd
        if (start == 0) start = 0
        val end = start + "$title, ".length
        val textWithSeparator = "$title, "
        // Replaces everything from the boundary to the end, so any typed query is discarded
        // without the query listener being told.
        text.replace(chipsTextEnd, text.length, textWithSeparator)
        setSelection(text.length)
        chipsTextEnd = end
        // The chip gets the measured width less both margins and paddings, for example 400 - (16 +
        // 16 + 8 + 8) = 352.
        val chip = ChipSpan(
            id,
            context,
            title,
            icon,
            isCloseIconVisible,
            measuredWidth -
                (
                    (
                        (layoutParams as? ViewGroup.MarginLayoutParams)
                            ?.let { MarginLayoutParamsCompat.getMarginStart(it) }
                            ?: 0
                        )
                        + (
                            (layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.let { MarginLayoutParamsCompat.getMarginEnd(it) }
                                ?: 0
                            )
                        + paddingStart
                        + paddingEnd
                    )
        )
        text.setSpan(chip, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textChangeEnabled = true
        return chip
    }

    private fun getChipSpans(start: Int, end: Int, spannable: Spannable): Array<ChipSpan> =
        spannable.getSpans(start, end, ChipSpan::class.java)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (!focused) {
            // Drops any typed text that is not part of a chip
            val textLength = text.length
            val spans = getChipSpans(0, textLength, text)
            if (spans.isEmpty()) {
                setText(null)
            } else {
                // Spans are fetched once, but their offsets are re-read on each pass, so they
                // reflect the gaps already deleted.
                var lastSpanEnd = 0
                spans.forEach { span ->
                    val start = text.getSpanStart(span)
                    if (start > lastSpanEnd) {
                        text.replace(lastSpanEnd, start, "")
                    }
                    lastSpanEnd = text.getSpanEnd(span)
                }
                if (lastSpanEnd < text.length) {
                    text.replace(lastSpanEnd, text.length, "")
                    setSelection(text.length)
                }
            }
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Keeps the cursor at the end of the text
        if (text != null &&
            (selStart != text.length || selEnd != text.length)
        ) {
            // setSelection calls back into this method with both ends at the length, and that call
            // reaches super.
            setSelection(text.length, text.length)
            return
        }

        super.onSelectionChanged(selStart, selEnd)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val textLength = text.length
        val spans = getChipSpans(0, textLength, text)
        var touchedSpan: ChipSpan? = null
        var isCloseIconTouched = false
        event?.let {
            val offset = getOffsetForPosition(
                it.x,
                it.y
            )
            // A chip counts as hit when the offset lies inside it and x lies between its left edge
            // and the start of its last character.
            touchedSpan = spans.find { span ->
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                spanStart <= offset &&
                    offset <= spanEnd &&
                    layout.getPrimaryHorizontal(spanStart) <=
                    it.x && it.x <=
                    layout.getPrimaryHorizontal(spanEnd - 1)
            }
        }
        event?.let {
            // The detector gets every event before touchedSpan is checked, so it sees each
            // gesture's down and up. SingleTapListener makes it return true only on a single tap
            // up.
            if (gestureDetector.onTouchEvent(it) && touchedSpan != null) {
                val spanStart = text.getSpanStart(touchedSpan)
                val left = layout.getPrimaryHorizontal(spanStart)
                val top = layout.getLineTop(layout.getLineForOffset(spanStart))
                isCloseIconTouched = touchedSpan?.isCloseIconTouched(
                    it.x,
                    it.y,
                    left,
                    top.toFloat()
                ) == true
                if (isCloseIconTouched) {
                    touchedSpan?.let { span ->
                        // The chip text is still whole here, while removeChip subtracts one
                        // character more than the span covers.
                        chipsTextEnd += 1
                        removeChip(
                            text,
                            span
                        )
                    }
                }
            }
        }
        // The event goes to the text field only when it lands after the last chip
        var consumeEvent = false
        event?.let {
            if (spans.isEmpty()) {
                consumeEvent = true
            } else {
                var chipsMaxX = 0f
                var chipsMaxY = 0
                spans.forEach { span ->
                    val end = text.getSpanEnd(span)
                    val maxX = layout.getPrimaryHorizontal(end)
                    val minY = layout.getLineBottom(layout.getLineForOffset(end))
                    if (maxX > chipsMaxX) chipsMaxX = maxX
                    if (minY > chipsMaxY) chipsMaxY = minY
                }
                // chipsMaxX is the rightmost chip end and chipsMaxY the lowest chip line bottom;
                // the touch must lie beyond both.
                if (chipsMaxX < it.x && chipsMaxY < it.y) {
                    consumeEvent = true
                }
            }
        }
        val result =
            if (consumeEvent) super.onTouchEvent(event) else !isCloseIconTouched && requestFocus()
        // Returning true for ACTION_DOWN keeps the rest of the gesture coming here, which the tap
        // detector needs.
        return result || isCloseIconTouched ||
            (consumeEvent || event?.action == MotionEvent.ACTION_DOWN)
    }

    fun setOnDeleteChipListener(listener: (ChipSpan) -> Unit) {
        this.deleteChipListener = listener
    }

    class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    }

    fun setOnTextWithoutChipsChangedListener(listener: (CharSequence?) -> Unit) {
        this.textWithoutChipsListener = listener
    }
}
