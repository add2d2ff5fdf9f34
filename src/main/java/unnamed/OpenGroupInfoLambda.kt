/*
 * Builds the effect that opens the group chat info screen from the view model's base meta. The
 * whole screen start info is filled at invoke time, so it shows the meta as it is at that moment.
 * getBaseMeta() is called again for each field.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

class OpenGroupInfoLambda(val viewModel: ChatViewModel) : () -> ChatEffect {
    
    override fun invoke(): ChatEffect.OpenGroupChatInfoScreen {
        // The return type is narrowed to OpenGroupChatInfoScreen, while the function type still
        // promises only ChatEffect.
        return ChatEffect.OpenGroupChatInfoScreen(
            chatStartInfo = ChatStartInfo(
                chatId = viewModel.getBaseMeta().chatId,
                chatType = viewModel.getBaseMeta().chatType,
                amIAdmin = viewModel.getBaseMeta().amIAdmin,
                name = viewModel.getBaseMeta().name,
                avatarHash = viewModel.getBaseMeta().avatarHash,
                avatarInitials = viewModel.getBaseMeta().avatarInitials,
                membersType = viewModel.getBaseMeta().membersType,
                myConnectionType = viewModel.getBaseMeta().myConnType,
                avatarUrl = viewModel.getBaseMeta().avatar,
                membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(
                    viewModel.getBaseMeta().chatType,
                    membersType = viewModel.getBaseMeta().membersType,
                    isTrustedCtsUsers = viewModel.getBaseMeta().isTrustedCtsUsers
                ),
                isNotificationEnabled = viewModel.getBaseMeta().isNotificationEnabled,
                isLeft = viewModel.getBaseMeta().isLeft,
                threadEnabled = viewModel.getBaseMeta().threadsEnabled,
                isActive = viewModel.getBaseMeta().isActive,
                parentChatId = viewModel.getBaseMeta().parentChatId,
                isOpenChat = viewModel.getBaseMeta().isOpenChat,
                parentIsActive = viewModel.getBaseMeta().parentIsActive
            )
        )
    }
}
