/*
 * Builds the delete action for the chat's current message selection. Outside the chat type "notes"
 * it sends an effect that opens a dialog, and each dialog option starts its delete on the IO
 * launcher only when chosen. In "notes" it ignores the selected messages and clears the selection
 * at once, with no dialog.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.chat.DialogOption

class DeleteSelectedMessagesLambda(private val viewModel: ChatViewModel) {

    suspend operator fun invoke() {
        // The selection is snapshotted now, so the dialog options act on the messages selected
        // when the dialog opened, not on later changes.
        val selectedMessages = viewModel.messagesState.selectedMessages.values.toList()

        if (viewModel.baseMeta.chatType != "notes") {
            // Deleting for everyone is only possible for own sent messages not older than a day and not being call records
            val canDeleteForAll = selectedMessages.all {
                // 86400000 ms is 24 h. A message stamped 25 h ago fails this check, so the whole
                // selection loses the delete-for-all option.
                val isOlderThanDay = System.currentTimeMillis() - it.timestamp > 86400000L
                it.isMy && !it.isDeleted && it.isSent() && !isOlderThanDay && it.callEndVo == null
            }
            val deleteDialogOptions = mutableListOf(DialogOption(DialogOption.DialogTitleMeta.ResTitle(R.string.chat_dialog_delete_for_me), {
                viewModel.launchOnIO { ignoreMessagesAndClear(viewModel, selectedMessages) }
            }))
            // For an empty selection, all returns true, so the option then depends on
            // actionsAllowed alone.
            if (canDeleteForAll && viewModel.baseMeta.actionsAllowed()) {
                deleteDialogOptions += DialogOption(DialogOption.DialogTitleMeta.ResTitle(R.string.chat_dialog_delete_for_all), {
                    val deleteParams = selectedMessages.map { it.syncId to it.sender.connType }
                    viewModel.launchOnIO { viewModel.deleteEvents(selectedMessages, deleteParams) }
                })
            }
            viewModel.sendEffect {
                ChatEffect.OpenSelectOptionsDialog(R.string.chat_dialog_delete, options = deleteDialogOptions)
            }
        } else {
            viewModel.ignoreMessages(selectedMessages)
            viewModel.clearSelectedMessages()
        }
    }
}
