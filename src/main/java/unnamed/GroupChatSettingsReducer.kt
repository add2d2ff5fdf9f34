/*
 * Reducer that copies a chat's edited name, avatar, history, threads and member-type settings into
 * the settings data and leaves the rest of the state unchanged.
 */
package unnamed

import ru.fenmevio.express.data.model.chat.ChatEditInfo
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsState

public class GroupChatSettingsReducer(private val chatEditInfo: ChatEditInfo) : Function1<GroupChatSettingsState, GroupChatSettingsState> {
  public override fun invoke(state: GroupChatSettingsState): GroupChatSettingsState {
    val settingsData = state.settingsData
    val name = chatEditInfo.name
    val avatar = chatEditInfo.avatar
    // The state stores the inverse flag. For example, sharedHistory true gives notSharedHistory
    // false.
    val notSharedHistory = !chatEditInfo.sharedHistory
    // A null threadsEnabled keeps the state's current isFeatureThreadSupported value.
    val isSupported = chatEditInfo.threadsEnabled ?: state.isFeatureThreadSupported
    val membersType = chatEditInfo.membersType
    // The first and fourth settings values are kept as they are.
    val updatedState = state.copy(settingsData.copy(settingsData.component1(), name, avatar,
        settingsData.component4(), notSharedHistory, isSupported, membersType))
    return updatedState
  }
}
