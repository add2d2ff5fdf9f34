/*
 * Immutable MVI state for the message-info screen, keyed by chat and message ids.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.core_presentation.mvi.MviState
import ru.fenmevio.express.ui.screens.chat.domain.StickerState

data class MessageInfoState(
	val chatId: String,
	val syncId: String,
	val infoState: InfoState = InfoState.InProgress,
	val stickerState: StickerState = StickerState()
) : MviState()
