/*
 * Holds the three colors MentionSpan reads when it draws: the text color of an unselected mention,
 * and the text and background colors of a selected one. The private constructor leaves the Builder
 * as the only way to create a config.
 */
package ru.fenmevio.express.ui.views.mention.mentions

import androidx.annotation.ColorInt

/**
 * Colors of mention spans, normal and selected.
 */
class MentionSpanConfig private constructor(
    @ColorInt val mentionTextColor: Int,
    @ColorInt val selectedMentionTextColor: Int,
    @ColorInt val selectedMentionTextBackgroundColor: Int
) {

    /**
     * Each setter returns the same builder so calls chain. Build copies the current values, so
     * later setter calls do not change configs already built.
     */
    class Builder {
        @ColorInt
        private var mentionTextColor: Int = 0xFF00A0DC.toInt()

        @ColorInt
        private var selectedMentionTextColor: Int = 0xFFFFFFFF.toInt()

        @ColorInt
        private var selectedMentionTextBackgroundColor: Int = 0xFF0077B5.toInt()

        fun setMentionTextColor(@ColorInt color: Int): Builder = apply { mentionTextColor = color }

        fun setSelectedMentionTextColor(@ColorInt color: Int): Builder = apply { selectedMentionTextColor = color }

        fun setSelectedMentionTextBackgroundColor(@ColorInt color: Int): Builder =
            apply { selectedMentionTextBackgroundColor = color }

        fun build(): MentionSpanConfig =
            MentionSpanConfig(mentionTextColor, selectedMentionTextColor, selectedMentionTextBackgroundColor)
    }
}
