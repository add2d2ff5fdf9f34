/*
 * Reducer that puts freshly built common chat info into the group chat info state. It does this
 * only for the ChatMember, Joining, Left and Thread states and returns any other state unchanged.
 * Only ChatMember also recomputes whether the conference feature is offered.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo

class ChatInfoReducer(
    private val viewModel: GroupChatInfoViewModel,
    private val info: ChatStartInfo,
) : Function1<GroupChatInfoState, GroupChatInfoState> {
    override fun invoke(state: GroupChatInfoState): GroupChatInfoState {
        // toChatCommonInfo is called inside the view model's scope, hence the with block.
        val commonChatInfo = with(viewModel) { info.toChatCommonInfo() }
        return when (state) {
            is GroupChatInfoState.ChatMember -> {
                // The conference feature is hidden when conferences are unsupported or membersType
                // is "rts". For example, supported with membersType "rts" gives
                // isConferenceFeatureAvailable = false.
                val hideDefinitiveConf = !viewModel.featureToggleManager.isConferenceSupported() ||
                        commonChatInfo.membersType == "rts"

                state.copy(
                    commonInfo = commonChatInfo,
                    isConferenceFeatureAvailable = !hideDefinitiveConf
                )
            }

            is GroupChatInfoState.Joining -> state.copy(
                commonInfo = commonChatInfo
            )
            is GroupChatInfoState.Left -> state.copy(
                commonInfo = commonChatInfo
            )
            is GroupChatInfoState.Thread -> state.copy(
                commonInfo = commonChatInfo
            )

            else -> state
        }
    }
}
