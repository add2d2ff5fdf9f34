package ru.fenmevio.express.ui.views.mention.tokenization.impl

import android.text.Spanned
import ru.fenmevio.express.ui.views.mention.mentions.MentionSpan
import ru.fenmevio.express.ui.views.mention.tokenization.QueryToken

/**
 * Finds the mention query before the cursor: an explicit string at the start of a word, followed
 * by at most maxNumKeywords words, not reaching back into a mention.
 */
class WordTokenizer(private val config: WordTokenizerConfig) {

    // Longer strings first, so "@@" wins over "@".
    private val explicitStrings = config.explicitStrings.keys.sortedByDescending { it.length }

    /** Start of the query that ends at cursor, or -1 when there is none. */
    fun findTokenStart(text: CharSequence, cursor: Int): Int {
        if (cursor <= 0 || cursor > text.length) return -1
        val lowerBound = lastMentionEnd(text, cursor)
        var words = 0
        var position = cursor
        while (position > lowerBound) {
            // Moves to the start of the current word.
            while (position > lowerBound && !text[position - 1].isWhitespace()) position--
            matchExplicitString(text, position, cursor)?.let { return position }
            words++
            if (words >= config.maxNumKeywords) return -1
            // Skips the whitespace before the word.
            while (position > lowerBound && text[position - 1].isWhitespace()) position--
        }
        return -1
    }

    fun findQueryToken(text: CharSequence, cursor: Int): QueryToken? {
        val start = findTokenStart(text, cursor)
        if (start < 0) return null
        val explicit = matchExplicitString(text, start, cursor) ?: return null
        return QueryToken(
            tokenString = text.subSequence(start, cursor).toString(),
            explicitString = explicit,
            tokenType = config.explicitStrings.getValue(explicit)
        )
    }

    private fun matchExplicitString(text: CharSequence, start: Int, end: Int): String? {
        if (start > 0 && !text[start - 1].isWhitespace()) return null
        return explicitStrings.firstOrNull { explicit ->
            start + explicit.length <= end && text.regionMatchesAt(start, explicit)
        }
    }

    private fun CharSequence.regionMatchesAt(start: Int, other: String): Boolean =
        subSequence(start, start + other.length).toString() == other

    private fun lastMentionEnd(text: CharSequence, cursor: Int): Int {
        if (text !is Spanned) return 0
        return text.getSpans(0, cursor, MentionSpan::class.java)
            .map { text.getSpanEnd(it).coerceAtMost(cursor) }
            .maxOrNull() ?: 0
    }
}
