/*
 * One-off effects for the message info screen; its single effect opens a user's contact card, and
 * userKind may be null.
 */
package ru.fenmevio.express.ui.screens.message_info

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class MessageInfoEffect : MviEffect() {
    data class OpenContactCard(
        val userHuid: String,
        val userConnType: String,
        val userKind: String?
    ) : MessageInfoEffect()
}
