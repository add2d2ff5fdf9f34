/*
 * Builds the description screen's view model for a fragment-scoped Dagger graph. It reads the chat
 * id, chat type and mode flags from the fragment's arguments to form the first state. It assembles
 * an UpdateChatInteractor from the injected sender and DAOs and passes it to the view model with
 * the other dependencies.
 */
package ru.fenmevio.express.ui.screens.group_chat_info.description

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.R
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

@Module
class ChatDescriptionModule(private val fragment: ChatDescriptionFragment) {

    @Provides
    @FragmentScope
    fun provideDescriptionViewModel(
        catalogDao: CatalogDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        phoenixEventSender: PhoenixEventSender,
        markdownInteractor: MarkdownInteractor
    ): ChatDescriptionViewModel {

        val updateChatInteractor =
            UpdateChatInteractor(phoenixEventSender, chatsDao, chatMembersDao, chatDescriptionDao)
        // A missing arguments bundle fails here with an error. A bundle that lacks the key yields
        // the empty default rather than failing.
        val chatId = fragment.arguments?.getString("extra_arg_chat_id", "")
            ?: error("chatId for ChatDescriptionFragment not found")
        val chatType = fragment.requireArguments().getString("extra_arg_chat_type", "")
        // Without these flags the screen opens in view mode, with editing off and the chat not
        // treated as open.
        val isViewMode =
            fragment.requireArguments().getBoolean("extra_arg_view_mode", true)
        val canEdit = fragment.requireArguments().getBoolean("extra_arg_can_edit", false)
        val isOpenChat = fragment.requireArguments().getBoolean("extra_arg_is_open_chat", false)
        // Only the exact type "channel" selects the channel title; any other value, including the
        // empty default, gets the chat title.
        val toolbarTitle =
            if (chatType == "channel") R.string.description_channel_description_title else R.string.description_chat_description_title
        val viewMode = if (isViewMode) ViewMode.View else ViewMode.Edit
        val firstState = ChatDescriptionState(
            toolbarTitle = toolbarTitle,
            viewMode = viewMode,
            chatId = chatId,
            canEdit = canEdit
        )
        return fragment.createViewModel(ChatDescriptionViewModel::class.java) {
            // isOpenChat goes to the view model as a constructor argument instead of into the
            // state.
            ChatDescriptionViewModel(
                initialState = firstState,
                isOpenChat = isOpenChat,
                chatDescriptionDao = chatDescriptionDao,
                catalogDao = catalogDao,
                updateChatInteractor = updateChatInteractor,
                markdownInteractor = markdownInteractor
            )
        }
    }
}
