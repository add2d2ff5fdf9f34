/*
 * One-shot MVI effects for the finish screen's view: a field-specific name error and a general
 * error, both as resource IDs, an encryption dialog to show, and a navigation Screen for opening a
 * chat.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType

sealed class CreateChatFinishEffect : MviEffect() {

    data class ShowNameError(val resId: Int) : CreateChatFinishEffect()

    data class ShowError(val resId: Int) : CreateChatFinishEffect()

    data class ShowEncryptionDialog(val dialogType: EncryptDialogType) : CreateChatFinishEffect()

    data class OpenChat(val screen: Screen) : CreateChatFinishEffect()
}
