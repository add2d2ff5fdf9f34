/*
 * Keeps an in-memory list of recently used emojis, stored in preferences as one comma-joined
 * string of unicode values. getAll reloads the list from preferences and drops tokens that
 * findEmoji cannot resolve. pushEmoji reorders or appends entries in memory only, so pushes made
 * before the first getAll act on an empty list. Nothing is persisted until save runs. All three
 * methods lock on the same list.
 */
package ru.fenmevio.express.domain.interactors.emoji

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.emoji.Emoji
import ru.fenmevio.express.emoji.EmojiManager

class FrequentlyUsedEmojiInteractor(
    private val preferencesHelper: PreferencesHelper,
    private val emojiManager: EmojiManager
) {

    private val recentEmojis = mutableListOf<Emoji>()

    fun getAll(): List<Emoji> {
        val emojis = mutableListOf<Emoji>()
        synchronized(recentEmojis) {
            preferencesHelper.frequentlyUsedEmojis
                .split(",")
                .mapNotNullTo(emojis) { emojiManager.findEmoji(it) }
            recentEmojis.clear()
            recentEmojis.addAll(emojis)
        }
        return emojis
    }

    fun pushEmoji(emoji: Emoji) {
        synchronized<Unit>(recentEmojis) {
            val pos = recentEmojis
                .indexOfFirst { it.unicode == emoji.unicode }
            if (pos != -1) {
                // A reused emoji moves one position up
                if (pos != 0) {
                    val removed = recentEmojis.removeAt(pos)
                    recentEmojis.add(pos - 1, removed)
                }
            } else {
                // At 48 entries the last one is dropped before appending, so the new emoji takes
                // the freed last slot.
                if (recentEmojis.size == 48) {
                    recentEmojis.removeLast()
                }
                recentEmojis.add(emoji)
            }
        }
    }

    fun save() {
        val joined = synchronized(recentEmojis) {
            recentEmojis.joinToString(",") { it.unicode }
        }
        preferencesHelper.frequentlyUsedEmojis = joined
    }

    companion object
}
