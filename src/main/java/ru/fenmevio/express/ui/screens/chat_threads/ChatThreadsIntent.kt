/*
 * User actions on the chat threads screen, which open and close search mode.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class ChatThreadsIntent : MviIntent() {
    object OnSearchClick : ChatThreadsIntent()
    object OnSearchCloseClick : ChatThreadsIntent()
}
