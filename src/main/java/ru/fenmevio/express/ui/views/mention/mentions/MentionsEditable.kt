package ru.fenmevio.express.ui.views.mention.mentions

import android.text.SpannableStringBuilder

/**
 * Text of a MentionsEditText together with its mention spans.
 */
class MentionsEditable(text: CharSequence) : SpannableStringBuilder(text) {

    /** The mention spans in the order they appear in the text. */
    val mentionSpans: List<MentionSpan>
        get() = getSpans(0, length, MentionSpan::class.java).sortedBy { getSpanStart(it) }
}
