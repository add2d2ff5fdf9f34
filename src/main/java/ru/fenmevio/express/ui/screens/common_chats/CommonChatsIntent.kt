/*
 * Base type for user actions sent to the common chats view model.
 */
package ru.fenmevio.express.ui.screens.common_chats

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CommonChatsIntent : MviIntent()
