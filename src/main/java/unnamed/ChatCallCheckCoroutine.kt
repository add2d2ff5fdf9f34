/*
 * Suspend function object that decides what a chat's call action does. It reads whether a call may
 * start from the view model's call-state interactor and loads the human member ids of the current
 * chat, then sends a toast effect, keyboard and call effects, or nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.ui.screens.chat.ChatEffect
import ru.fenmevio.express.ui.screens.chat.ChatViewModel

class ChatCallCheckCoroutine(
    val chatViewModel: ChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val canStartCall = chatViewModel.uxCallStateInteractor.canStartCall()
        val listOfHumans = chatViewModel.chatMembersDao.getHumanChatMembersIds(chatViewModel.getBaseMeta().chatId)
        // Human members other than the current user
        val otherMembersCount = listOfHumans.count { it != chatViewModel.userStateProvider.userHuid }
        // The no-callers check runs before canStartCall, so a chat whose only human is the current
        // user (or that has no human members) always shows the toast. When others exist but a call
        // cannot start, no effect is sent.
        if (otherMembersCount == 0) {
            chatViewModel.sendEffect { ChatEffect.ShowToast(R.string.chat_no_callers_message) }
        } else if (canStartCall) {
            // The keyboard is closed before the start-call effect is sent.
            chatViewModel.sendEffect { ChatEffect.CloseKeyboard }
            chatViewModel.sendEffect {
                val chatId = chatViewModel.getBaseMeta().chatId
                // Only a chat type of exactly "chat" gives a one-to-one room; any other value
                // gives a group room. The room gets every human id, including the current user's.
                val type = if (chatViewModel.getBaseMeta().chatType == "chat") {
                    CallStarterData.Room.Type.ONE_TO_ONE
                } else {
                    CallStarterData.Room.Type.GROUP
                }
                val room = CallStarterData.Room(chatId, listOfHumans, type = type)
                ChatEffect.StartCall(room)
            }
        }
    }
}
