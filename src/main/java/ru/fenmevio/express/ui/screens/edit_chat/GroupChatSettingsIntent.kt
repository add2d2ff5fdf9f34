/*
 * These are the user actions sent into the group chat settings screen.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import android.content.Context
import android.net.Uri
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class GroupChatSettingsIntent : MviIntent() {
    data class SubmitChanges(val name: String) : GroupChatSettingsIntent()
    /**
     * ChangeE2ESettings and ChangeE2ESettingsConfirm carry the same flag as separate intents, so a
     * request and its confirmation can be handled apart.
     */
    data class ChangeE2ESettings(val enable: Boolean) : GroupChatSettingsIntent()
    data class ChangeE2ESettingsConfirm(val enable: Boolean) : GroupChatSettingsIntent()
    data class ChangeThreadSettings(val threadsEnabled: Boolean) : GroupChatSettingsIntent()
    data class OnEditAvatarResult(val context: Context, val avatar: Uri) : GroupChatSettingsIntent()
    object OnShowFullDescriptionClick : GroupChatSettingsIntent()
    object OnChangeDescriptionClick : GroupChatSettingsIntent()
    /**
     * Carries the name just like SubmitChanges, but as a separate type, so it can be handled
     * differently.
     */
    data class OnMakeLateSaveChanges(val name: String) : GroupChatSettingsIntent()
}
