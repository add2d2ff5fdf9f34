/*
 * Lets the owner of the search fragment close the search panel.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search

interface EmojiSearchCallback {

    fun onCloseSearch()
}
