/*
 * Contract for replacing emoji text in a Spannable with image spans in place, using a Context to
 * load resources.
 */
package ru.fenmevio.express.emoji

import android.content.Context
import android.text.Spannable

interface EmojiReplacer {
    fun replaceWithSpans(context: Context, text: Spannable)
}
