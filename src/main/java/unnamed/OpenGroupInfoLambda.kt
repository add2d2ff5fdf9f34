package unnamed

import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

class OpenGroupInfoLambda(val viewModel: ChatViewModel) : () -> ChatEffect {
    
    /**
     * The declared return type is narrowed to OpenGroupChatInfoScreen, though callers through the
     * function type see ChatEffect.
     */
    override fun invoke(): ChatEffect.OpenGroupChatInfoScreen {
        return ChatEffect.OpenGroupChatInfoScreen(
            chatStartInfo = ChatStartInfo(
                chatId = viewModel.getBaseMeta2().chatId,
                chatType = viewModel.getBaseMeta2().chatType,
                isAdmin = viewModel.getBaseMeta2().amIAdmin,
                name = viewModel.getBaseMeta2().name,
                chatIcon = viewModel.getBaseMeta2().avatarHash,
                avatarIcon = viewModel.getBaseMeta2().avatarInitials,
                groupMembersType = viewModel.getBaseMeta2().membersType,
                viewModel.getBaseMeta2().myConnType,
                viewModel.getBaseMeta2().avatar,
                connTypeIcon = MembersTypeInteractor.getConnTypeIcon(
                    viewModel.getBaseMeta2().chatType,
                    membersType = viewModel.getBaseMeta2().membersType,
                    isTrustedCtsUsers = viewModel.getBaseMeta2().isTrustedCtsUsers
                ),
                viewModel.getBaseMeta2().isNotificationEnabled,
                viewModel.getBaseMeta2().isLeft,
                threadsEnabled = viewModel.getBaseMeta2().threadsEnabled,
                isActive = viewModel.getBaseMeta2().isActive,
                parentChatId = viewModel.getBaseMeta2().parentChatId,
                isOpenChat = viewModel.getBaseMeta2().isOpenChat,
                parentIsActive = viewModel.getBaseMeta2().parentIsActive
            )
        )
    }
}
