/*
 * Base type for one-off effects that the common chats screen can emit.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CommonChatsEffect : MviEffect()
