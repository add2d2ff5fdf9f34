/*
 * One-shot screen effects: going back, showing an error string resource, confirming encryption
 * auto-off.
 */
package ru.fenmevio.express.ui.screens.members_add

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class ChatMembersAddEffect: MviEffect() {

    object GoBack: ChatMembersAddEffect()

    data class ShowError(val resId: Int): ChatMembersAddEffect()

    object ShowEncryptionAutoOffConfirm : ChatMembersAddEffect()
}
