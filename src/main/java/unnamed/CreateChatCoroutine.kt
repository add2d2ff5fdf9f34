package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.encodeBase64
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.ui.components.contacts.EncryptionState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishEffect
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishViewModel
import ru.fenmevio.express.ui.screens.create_chat.finish.CreatingState
import timber.log.Timber

/**
 * Creates the channel or group chat of the finish screen with its name, avatar and members, then
 * opens it. The common server key means shared history; E2E keeps it off. On a failure the screen
 * returns to IDLE and shows an error.
 */
internal class CreateChatCoroutine(
    private val viewModel: CreateChatFinishViewModel,
    private val intent: CreateChatFinishIntent.CreateChat,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reduceState { copy(creatingState = CreatingState.CREATING) }
        val state = viewModel.currentState

        // The avatar is resized and sent as Base64; one that can't be read stops the creation.
        val avatar = state.avatar?.let { uri ->
            AttachmentImageHelper.resizeAvatarImageFromUri(context = intent.context, uri = uri)?.encodeBase64()
                ?: return fail(R.string.create_chat_create_avatar_stream_error)
        }
        val membersHuids = state.members.map { it.huid }
        val sharedHistory = state.encryptionState == EncryptionState.COMMON_SERVER_KEY

        val chatId = try {
            if (state.chatType == "channel") {
                viewModel.createChatInteractor.createChannel(name, avatar, membersHuids, sharedHistory)
            } else {
                viewModel.createChatInteractor.createGroupChat(name, avatar, membersHuids, sharedHistory)
            }
        } catch (e: Exception) {
            Timber.e(e)
            return fail(R.string.create_chat_error_server_error)
        }

        val screen = viewModel.chatStarter.getStarterScreen(chatId)
        viewModel.reduceState { copy(creatingState = CreatingState.CREATED) }
        viewModel.sendEffect { CreateChatFinishEffect.OpenChat(screen) }
    }

    private fun fail(resId: Int) {
        viewModel.reduceState { copy(creatingState = CreatingState.IDLE) }
        viewModel.sendEffect { CreateChatFinishEffect.ShowError(resId) }
    }
}
