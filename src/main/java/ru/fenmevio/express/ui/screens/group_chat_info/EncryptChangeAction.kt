/*
 * A no-argument callback that reads the encryption dialog's type from the effect and sends a
 * confirm intent through the fragment: true for turning encryption on, false for turning it off.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType

class EncryptChangeAction(
    private val effect: MviEffect,
    private val fragment: GroupChatInfoFragment
) : () -> Unit {

    override fun invoke() {
        // The effect must be a ShowEncryptionChangeDialog; any other effect makes this cast throw
        // ClassCastException.
        val dialogType = (effect as GroupChatInfoEffect.ShowEncryptionChangeDialog).dialogType
        // Any other dialog type sends no intent.
        when (dialogType) {
            EncryptDialogType.ENCRYPT_TURN_ON -> fragment.emitIntent(
                GroupChatInfoIntent.OnEncryptChangeConfirm(
                    true
                )
            )
            EncryptDialogType.ENCRYPT_TURN_OFF -> fragment.emitIntent(
                GroupChatInfoIntent.OnEncryptChangeConfirm(
                    false
                )
            )
            else -> {
            }
        }
    }

}
