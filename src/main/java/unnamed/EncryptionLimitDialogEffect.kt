/*
 * Produces the effect that opens the encryption change dialog. It picks the open-channel limit
 * type when the view model's current state is a channel and the open-chat limit type otherwise,
 * reading the state at each invoke.
 */
package unnamed

import ru.fenmevio.express.ui.components.contacts.EncryptDialogType
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoEffect
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.isChannel

class EncryptionLimitDialogEffect(private val model: GroupChatInfoViewModel) : () -> GroupChatInfoEffect {
    override fun invoke(): GroupChatInfoEffect {
        return GroupChatInfoEffect.ShowEncryptionChangeDialog(
            if (model.currentState.isChannel()) EncryptDialogType.ENCRYPT_OPEN_CHANNEL_LIMIT
            else EncryptDialogType.ENCRYPT_OPEN_CHAT_LIMIT
        )
    }
}
