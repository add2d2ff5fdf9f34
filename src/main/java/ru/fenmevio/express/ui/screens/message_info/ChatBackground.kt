/*
 * Chat background: a theme attribute id, or a URL with a placeholder attribute id.
 */
package ru.fenmevio.express.ui.screens.message_info

import androidx.annotation.AttrRes

sealed class ChatBackground {
    data class FromDrawable(@AttrRes val drawable: Int) : ChatBackground()
    data class FromUrl(val url: String, @AttrRes val placeholderDrawable: Int) : ChatBackground()
}
