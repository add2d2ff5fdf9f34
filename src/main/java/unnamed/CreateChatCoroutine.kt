package unnamed

import ru.fenmevio.express.core_presentation.extensions.encodeBase64
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.ui.components.contacts.EncryptionState
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishViewModel
import timber.log.Timber

internal suspend fun createNewChat(
    viewModel: CreateChatFinishViewModel,
    createChat: CreateChatFinishIntent.CreateChat,
    chatName: String
) {
    // CREATING is set before the avatar is resized, so progress shows during that work too.
    viewModel.reduceState(CreateChatCreatingReducer)

    // Members and avatar are read once here; later state changes don't affect this request.
    val chatMembers = viewModel.currentState.members.map { it.huid }
    val avatar = viewModel.currentState.avatar
        ?.let {
            AttachmentImageHelper
                .resizeAvatarImageFromUri(createChat.context, it)
        }
        ?.encodeBase64()

    try {
        // The chat counts as a service hub only with the common server key.
        val isServiceHub =
            viewModel.currentState.encryptionState == EncryptionState.COMMON_SERVER_KEY

        // Only "group_chat" and "channel" are accepted; any other type ends up in the catch below.
        val chatId: String = when (viewModel.currentState.chatType) {
            "group_chat" ->
                viewModel.createChatInteractor
                    .createGroupChat(chatName, avatar, chatMembers, isServiceHub)
            "channel" ->
                viewModel.createChatInteractor
                    .createChannel(chatName, avatar, chatMembers, isServiceHub)
            else -> throw IllegalStateException("Wrong chat type")
        }
        val screen =
            viewModel.chatStarter.getStarterScreen(
                roomId = chatId,
                resetPrevTask = true,
            )

        // CREATED is set only after both the chat id and the starter screen exist.
        viewModel.reduceState(CreateChatCreatedReducer)
        viewModel.sendEffect(OpenChatEffectProvider(screen))
    } catch (err: Throwable) {
        // Any failure, including an unknown chat type, resets creation to IDLE.
        viewModel.reduceState(CreateChatIdleReducer)
        Timber.e(err, "Error creating new chat")
        // A disconnected client gets the network message; anything else passes its cause on.
        when (err) {
            is PhoenixClientNotConnectedException ->
                viewModel.sendEffect(NetworkErrorEffectProvider)
            else ->
                viewModel.sendEffect(ServerErrorEffectProvider(err))
        }
    }
}
