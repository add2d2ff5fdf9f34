/*
 * Adds the selected contacts to the current chat as a suspending call. It reads the chat id and
 * selection from the view model's state, optionally enables shared history first, then awaits the
 * interactor's add call. On success it clears the searching flag and emits a go-back effect. Any
 * throwable maps to an error effect carrying a string resource.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.R
import ru.fenmevio.express.exceptions.GroupChatParamsInvalidException
import ru.fenmevio.express.exceptions.NoPermissionForOperationException
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddEffect
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddViewModel

suspend fun addMembersCoroutine(
    viewModel: ChatMembersAddViewModel,
    shareHistory: Boolean
) {
    val chatId = viewModel.currentState.chatId
    // Contacts without a huid are dropped, so the list can be shorter than the selection.
    val members =
        viewModel.currentState.selectedMembers.mapNotNull { contactItem -> contactItem.huid }
    try {
        val updateChatInteractor = viewModel.updateChatInteractor
        if (shareHistory) {
            updateChatInteractor.enableSharedHistory(chatId)
        }
        updateChatInteractor.addUsersToChat(chatId, members).await()
        viewModel.reduceState { copy(searching = false) }
        viewModel.sendEffect { ChatMembersAddEffect.GoBack }
    } catch (e: Throwable) {
        val messageId = when (e) {
            is NoPermissionForOperationException -> R.string.group_chat_info_error_no_permission_for_operation
            is GroupChatParamsInvalidException -> R.string.group_chat_info_error_group_chat_params_invalid
            else -> R.string.group_chat_info_error_network_error
        }

        viewModel.sendEffect { ChatMembersAddEffect.ShowError(messageId) }
    }
}
