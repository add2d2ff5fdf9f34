package ru.fenmevio.express.ui.views.mention.mentions

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Marks the text of one mention in a MentionsEditText and colors it by the span config.
 */
class MentionSpan(
    val mention: Mentionable,
    private val config: MentionSpanConfig
) : CharacterStyle() {

    /** Set while the cursor or selection touches the mention. */
    var isSelected: Boolean = false

    override fun updateDrawState(tp: TextPaint) {
        if (isSelected) {
            tp.color = config.selectedMentionTextColor
            tp.bgColor = config.selectedMentionTextBackgroundColor
        } else {
            tp.color = config.mentionTextColor
            tp.bgColor = Color.TRANSPARENT
        }
    }
}
