/*
 * Dagger module that builds the add-members ViewModel for one fragment. It reads the chat id and
 * type from the fragment's arguments and looks up the call type for call rooms. It then wires an
 * UpdateChatInteractor from the injected DAOs and event sender, and hands it with the initial
 * state to the ViewModel.
 */
package ru.fenmevio.express.ui.screens.members_add

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

@Module
class ChatMembersAddModule(private val fragment: ChatMembersAddFragment) {

    @FragmentScope
    @Provides
    internal fun chatMembersAddViewModel(
        chatsDao: ChatsDao,
        phoenixEventSender: PhoenixEventSender,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        activeRoomsData: ActiveRoomsData,
    ): ChatMembersAddViewModel {
        // Both arguments are required: a missing bundle or key fails fast with
        // IllegalStateException instead of building a ViewModel without a chat.
        val chatId = fragment.arguments?.getString("chat_id")
            ?: throw IllegalStateException("chatId for ChatMembersAddFragment not found")
        val chatType = fragment.arguments?.getString("chat_type")
            ?: throw IllegalStateException("chatType for ChatMembersAddFragment not found")
        // The call type is only known for active voex call rooms
        val chatCallType = if (chatType == "voex_call")
            // For any other chat type, or a call with no active room for this id, the state gets
            // null.
            activeRoomsData.getRoomByChatId(chatId)?.callType else null

        val updateChatInteractor = UpdateChatInteractor(
            phoenixEventSender,
            chatsDao,
            chatMembersDao,
            chatDescriptionDao
        )
        return fragment.createViewModel { ChatMembersAddViewModel(ChatMembersAddState(chatId,
            chatType, chatCallType), updateChatInteractor) }
    }
}
