/*
 * Flips a chat's notification setting by calling the settings interactor with the negated current
 * value and suspending until the call finishes. It then writes the resulting value into member or
 * thread state, with startOperation and stopOperation bracketing the whole call.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.group_chat_info.ChatCommonState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoViewModel

/**
 * Toggles chat notifications; on failure the current value is kept.
 */
suspend fun GroupChatInfoViewModel.toggleNotifications(chatState: ChatCommonState) {
    startOperation()
    val currentToggleValue = chatState.commonInfo.isNotificationEnabled
    val newToggleValue = !currentToggleValue
    chatSettingsInteractor.enableNotifications(
        chatState.commonInfo.chatId,
        newToggleValue,
    ).toSingleDefault(newToggleValue)
        .doOnError(ErrorLogger2(this, 1))
        .onErrorReturn { currentToggleValue }
        .await().let { nowEnabled ->
            reduceState {
                // Other state kinds are returned as they are.
                when (val state = this) {
                    is GroupChatInfoState.ChatMember ->
                        state.copy(commonInfo = state.commonInfo.copy(isNotificationEnabled = nowEnabled))
                    is GroupChatInfoState.Thread ->
                        state.copy(commonInfo = state.commonInfo.copy(isNotificationEnabled = nowEnabled))
                    else -> state
                }
            }
        }
    stopOperation()
}
