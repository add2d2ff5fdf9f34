/*
 * Acts as a view model factory: the class is itself a function returning ChatsComponentViewModel,
 * and it holds every dependency the view model needs. Each call to invoke creates a new
 * ChatListPagedObserver over the four held list observers, wraps the settings interactor in a
 * PhonebookSettingsInteractor, and builds a new view model. The four observers are kept as fields
 * rather than recreated, so two calls would give two view models sharing the same observer
 * instances. The view model never receives the general settings interactor directly, only the
 * phonebook wrapper.
 */
package ru.fenmevio.express.ui.components.chats

import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.components.chats.observers.CatalogComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ChatListPagedObserver
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ContactsComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ThreadsComponentObserver

/**
 * Implementing the function type lets an instance be passed wherever a plain view model lambda is
 * expected, as the module does with createViewModel.
 */
class ChatsViewModelInitializer constructor(
    private val chatsObserver: ChatsComponentObserver,
    private val threadsObserver: ThreadsComponentObserver,
    private val catalogObserver: CatalogComponentObserver,
    private val contactsObserver: ContactsComponentObserver,

    private val settingsInteractor: SettingsInteractor,

    private val mode: ChatsComponentMode,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val chatsSynchronizer: ChatsSynchronizer,
    private val typingEventBus: TypingEventBus,
    private val deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
    private val pinChatInteractor: PinChatInteractor,
    private val chatMarkReadOrUnreadInteractor: ChatMarkReadOrUnreadInteractor,
    private val chatStarter: ChatStarter,
    private val connectionInteractor: ConnectionInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val roomController: RoomController,
    private val activeRoomsData: ActiveRoomsData,
    private val subscribeThreadInteractor: SubscribeThreadInteractor,
    private val catalogInteractor: CatalogInteractor,
    private val threadsInteractor: ThreadsInteractor
) : () -> ChatsComponentViewModel {

    /**
     * Each call assembles fresh wrapper objects and returns a new view model; the held
     * dependencies are passed through unchanged.
     */
    override fun invoke(): ChatsComponentViewModel {
        // Combines the four list observers, passed in the order chats, threads, catalog, contacts,
        // into the single paged observer that the view model consumes.
        val pagedChatsObserver = ChatListPagedObserver(
            chatsObserver,
            threadsObserver,
            catalogObserver,
            contactsObserver
        )

        // Created per invocation from the held settings interactor, so each view model gets its
        // own wrapper.
        val phonebookSettingsInteractor = PhonebookSettingsInteractor(settingsInteractor)

        // The arguments are positional, so their order must match the view model's constructor,
        // with the screen mode first and the paged and phonebook objects placed among the injected
        // interactors.
        return ChatsComponentViewModel(
            mode,
            userStateProvider,
            userStateManager,
            pagedChatsObserver,
            chatsSynchronizer,
            typingEventBus,
            deleteAndLeaveChatInteractor,
            pinChatInteractor,
            chatMarkReadOrUnreadInteractor,
            chatStarter,
            connectionInteractor,
            chatSettingsInteractor,
            createChatInteractor,
            phonebookSettingsInteractor,
            roomController,
            activeRoomsData,
            subscribeThreadInteractor,
            catalogInteractor,
            threadsInteractor
        )
    }
}
