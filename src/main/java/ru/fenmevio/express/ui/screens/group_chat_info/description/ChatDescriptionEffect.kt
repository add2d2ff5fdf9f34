/*
 * One-off effects for the description screen: leave it, or redraw it from a state carried in the
 * effect.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ChatDescriptionEffect : MviEffect() {
    object Exit : ChatDescriptionEffect()
    data class UpdateOptionsMenu(val currentState: ChatDescriptionState): ChatDescriptionEffect()
}
