/*
 * Picks which encryption dialog the chat-finish screen shows, from the view model's current
 * encryption state and member count; any state other than COMMON_SERVER_KEY always yields
 * ENCRYPT_TURN_OFF.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.components.contacts.EncryptionState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishViewModel

internal class EncryptionDialogEffect(
    private val viewModel: CreateChatFinishViewModel
) : () -> CreateChatFinishEffect {

    override fun invoke(): CreateChatFinishEffect {
        return when {
            // This size check must stay before the plain COMMON_SERVER_KEY branch, which would
            // otherwise match first. With 127 members the sum is 128, not above the limit, so
            // ENCRYPT_TURN_ON follows; with 128 members it is 129, giving ENCRYPTION_CANT_BE_ON.
            viewModel.currentState.encryptionState == EncryptionState.COMMON_SERVER_KEY &&
                    viewModel.currentState.members.size + 1 > 128 -> {
                CreateChatFinishEffect.ShowEncryptionDialog(
                    EncryptDialogType.ENCRYPTION_CANT_BE_ON
                )
            }
            viewModel.currentState.encryptionState == EncryptionState.COMMON_SERVER_KEY -> {
                CreateChatFinishEffect.ShowEncryptionDialog(
                    EncryptDialogType.ENCRYPT_TURN_ON
                )
            }
            else -> CreateChatFinishEffect.ShowEncryptionDialog(
                EncryptDialogType.ENCRYPT_TURN_OFF
            )
        }
    }
}
