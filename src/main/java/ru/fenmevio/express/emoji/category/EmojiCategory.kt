/*
 * Declares what every category must provide: an icon, a title and its ordered emojis.
 */
package ru.fenmevio.express.emoji.category

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.fenmevio.express.emoji.Emoji

interface EmojiCategory {
    @get:DrawableRes val iconRes: Int

    @get:StringRes val titleRes: Int

    val emojis: List<Emoji>
}
