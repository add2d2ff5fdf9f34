/*
 * Finds known emoji text in a Spannable and covers each match with an EmojiSpan whose image comes
 * from EmojiLoader. Every emoji from EmojiProvider, plus its variants, feeds two lazy structures:
 * a map from unicode to Emoji and one regex that alternates over all the quoted unicodes.
 * replaceInText runs the regex over the text and looks each hit up in the map. It sets a span
 * unless an EmojiSpan already starts at that offset.
 */
package ru.fenmevio.express.emoji

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.util.Range
import java.util.regex.Pattern

class EmojiManager private constructor() {

    private val provider = EmojiProvider()

    /**
     * Keyed by every emoji and its variants; if a unicode repeats, the later entry overwrites the earlier one.
     */
    private val unicodeMap by lazy {
        provider.getEmojis().flatMap {
            val allEmojis = mutableListOf(it)
            it.variants?.let {
                allEmojis += it
            }
            allEmojis
        }.associateBy { it.unicode }
    }

    private val emojiPattern by lazy {
        provider.getEmojis().flatMap {
            val allEmojis = mutableListOf(it)
            it.variants?.let {
                allEmojis += it
            }
            allEmojis
        }
            .map { Pattern.quote(it.unicode) }
            // Longer sequences first so they win over their own prefixes
            .sortedByDescending { it.length }
            .joinTo(StringBuilder(), "|")
            .toString()
            .let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
    }

    private val emojiReplacer by lazy {
        object : EmojiReplacer {
            override fun replaceWithSpans(context: Context, text: Spannable) {
                // Collects the start offsets of existing emoji spans; matches starting there are
                // skipped, so calling replaceInText again adds no duplicate spans.
                val existingSpans = text.getSpans(0, text.length, EmojiSpan::class.java).map { span ->
                    text.getSpanStart(span)
                }

                for (match in findAllEmojis(text)) {
                    if (match.key.lower !in existingSpans) {
                        text.setSpan(
                            EmojiSpan(EmojiLoader.INSTANCE.getDrawable(context, match.value.x, match.value.y)),
                            match.key.lower,
                            match.key.upper,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
    }

    /**
     * Matcher.find continues after the previous match, so the ranges found never overlap; each key
     * spans start to exclusive end.
     */
    private fun findAllEmojis(text: CharSequence): Map<Range<Int>, Emoji> {
        val matches = mutableMapOf<Range<Int>, Emoji>()
        emojiPattern.matcher(text).let {
            while (it.find()) {
                // A case-insensitive hit whose letters differ in case from the stored unicode
                // fails this exact lookup and is left without a span.
                val emoji = findEmoji(text.subSequence(it.start(), it.end()))
                if (emoji != null) {
                    matches[Range(it.start(), it.end())] = emoji
                }
            }
        }
        return matches
    }

    /**
     * Exact string lookup that returns null for text that is not a known emoji or variant.
     */
    fun findEmoji(emojiText: CharSequence): Emoji? {
        return unicodeMap[emojiText.toString()]
    }

    fun replaceInText(context: Context, text: Spannable) {
        emojiReplacer.replaceWithSpans(context, text)
    }

    companion object {
        val INSTANCE by lazy { EmojiManager() }
    }

}
