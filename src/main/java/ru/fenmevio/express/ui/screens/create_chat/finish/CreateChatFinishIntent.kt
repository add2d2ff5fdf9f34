/*
 * Defines the actions the chat-creation finish screen sends to its view model, which handles each
 * variant in one when branch.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import android.content.Context
import android.net.Uri

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CreateChatFinishIntent : MviIntent() {

    object OnAvatarDelete : CreateChatFinishIntent()

    data class OnAvatarPicked(val avatarUri: Uri) : CreateChatFinishIntent()

    data class OnAvatarCropped(val avatarUri: Uri) : CreateChatFinishIntent()

    /**
     * Carries the raw typed name, which the view model checks before it starts creation.
     */
    data class CreateChat(val name: String, val context: Context) : CreateChatFinishIntent()

    data class RemoveMember(val huid: String) : CreateChatFinishIntent()

    /**
     * Click only raises a dialog effect, while Confirm changes the state.
     */
    data class ChangeEncryptionClick(
        val enableEncryption: Boolean
    ) : CreateChatFinishIntent()

    data class ChangeEncryptionConfirm(
        val enableEncryption: Boolean
    ) : CreateChatFinishIntent()
}
