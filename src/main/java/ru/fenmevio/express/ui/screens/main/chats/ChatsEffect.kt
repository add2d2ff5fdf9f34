/*
 * Sealed base type for one-off effects of the chats screen, used as the effect type of
 * ChatsFragment.
 */
package ru.fenmevio.express.ui.screens.main.chats

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ChatsEffect : MviEffect()
