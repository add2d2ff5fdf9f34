/*
 * Sealed base type for one-off effects emitted by the chat threads screen's view model.
 */
package ru.fenmevio.express.ui.screens.chat_threads

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ChatThreadsEffect : MviEffect()
