/*
 * These are one-shot effects of the group chat settings screen. One opens the full description
 * with the chat's id, type and open or view-only flags, one asks for an encryption-change dialog
 * of a given type, and one closes the screen if visible.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType

sealed class GroupChatSettingsEffect : MviEffect() {

    data class ShowFullChatSettingsDescription(
        val chatId: String,
        val chatType: String,
        val isOpenChat: Boolean,
        val openForView: Boolean
    ) : GroupChatSettingsEffect()

    data class ShowEncryptionChangeDialog(val dialogType: EncryptDialogType) : GroupChatSettingsEffect()

    object CloseIfVisible : GroupChatSettingsEffect()
}
