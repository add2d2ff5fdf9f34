/*
 * Holds chat styling; a null background URL means no background image is set.
 */
package ru.fenmevio.express.ui.screens.chat

data class ChatBaseStyle(
    val backgroundUrl: String? = null
)
