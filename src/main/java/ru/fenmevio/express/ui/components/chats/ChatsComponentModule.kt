/*
 * Dagger module that builds the chats screen's per-fragment objects: a call plate component and
 * the chats view model. Both providers read the fragment given to the constructor (its context,
 * activity and arguments), so they can only run while that fragment is attached. The view model
 * provider reads the screen mode once and hands that same mode to each list observer. It then
 * gathers the chats, catalog, contacts and threads observers and the injected interactors into a
 * ChatsViewModelInitializer, which it passes to createViewModel as the factory.
 */
package ru.fenmevio.express.ui.components.chats

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.ContactChatVOInteractor
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.search.ContactChatVOSearcher
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.chats.model.ChatsComponentMode
import ru.fenmevio.express.ui.components.chats.observers.CatalogComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ChatsComponentSearcher
import ru.fenmevio.express.ui.components.chats.observers.ContactsComponentObserver
import ru.fenmevio.express.ui.components.chats.observers.ContactsComponentSearcher
import ru.fenmevio.express.ui.components.chats.observers.ThreadsComponentObserver
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator

/**
 * Keeps the one fragment whose context, activity and arguments both providers read, so a module
 * instance serves only that fragment.
 */
@Module
class ChatsComponentModule(
    private val fragment: ChatsComponentFragment,
){
    /**
     * Scoped to the fragment component, so the call navigator and plate are built once per scoped
     * component and then reused. They are not rebuilt on each injection.
     */
    @Provides
    @FragmentScope
    internal fun provideCallPlateComponent(
        voExCallStarter: VoExCallStarter,
        chatMembersDao: ChatMembersDao,
        roomController: RoomController,
        uxCallStateInteractor: UXCallStateInteractor,
        preferencesHelper: PreferencesHelper,
        roomParticipantsData: RoomParticipantsData,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData
    ): CallPlateComponent {
        // requireContext and requireActivity throw IllegalStateException when the fragment is
        // detached, so this provider must not be called before the fragment is attached.
        val context = fragment.requireContext()
        // The activity's fragment manager is used here, not the fragment's child manager, so
        // whatever the navigator shows through it is attached at activity level.
        val fragmentManager = fragment.requireActivity().supportFragmentManager
        val permissionHelper = PermissionsHelper(fragment.requireActivity())
        // The navigator is built by hand rather than injected because it needs the fragment,
        // activity and permission helper above, which the graph does not provide. It is reachable
        // only through the returned component.
        val callNavigator = CallUXNavigator(
            context,
            fragment,
            fragmentManager,
            permissionHelper,
            voExCallStarter,
            roomController,
            activeRoomsData,
            preferencesHelper,
            uxCallStateInteractor
        )

        // The context is fetched again instead of reusing the local value; while the fragment
        // stays attached both calls return the same context.
        return CallPlateComponent(
            fragment.requireContext(),
            callNavigator,
            chatMembersDao,
            uxCallStateInteractor,
            roomParticipantsData,
            chatsDao,
            activeRoomsData = activeRoomsData
        )
    }

    /**
     * Builds the three-part chain: observers first, then the initializer that holds them, and
     * finally the view model created through that initializer.
     */
    @Provides
    @FragmentScope
    internal fun provideChatsComponentViewModel(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        chatsSynchronizer: ChatsSynchronizer,
        typingEventBus: TypingEventBus,
        profilesInteractor: ProfilesInteractor,
        deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
        pinChatInteractor: PinChatInteractor,
        chatMarkReadOrUnreadInteractor: ChatMarkReadOrUnreadInteractor,
        chatStarter: ChatStarter,
        connectionInteractor: ConnectionInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
        createChatInteractor: CreateChatInteractor,
        settingsInteractor: SettingsInteractor,
        roomController: RoomController,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        catalogDao: CatalogDao,
        chatDbToVoMapper: ChatDbToVoMapper,
        eventDbToVoMapper: EventDbToVoMapper,
        chatsSearcher: ChatsSearcher,
        getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
        searchMergedContactsInteractor: SearchMergedContactsInteractor,
        subscribeThreadInteractor: SubscribeThreadInteractor,
        threadsInteractor: ThreadsInteractor,
        catalogInteractor: CatalogInteractor,
        activeRoomsData: ActiveRoomsData,
        threadsSearcher: ThreadsSearcher
    ): ChatsComponentViewModel {
        // Missing arguments or a missing "extra_screen_mode" entry both fall back to View. For
        // example, a fragment created without a bundle runs in View mode.
        val screenMode =
            fragment.arguments?.getParcelable<ChatsComponentMode>("extra_screen_mode")
                ?: ChatsComponentMode.View

        // The raw ChatsSearcher is wrapped in ChatsComponentSearcher, so the observer gets the
        // component-level searcher rather than the domain searcher.
        val chatsObserver = ChatsComponentObserver(
            screenMode,
            chatsDao,
            messagesDao,
            chatDbToVoMapper,
            eventDbToVoMapper,
            ChatsComponentSearcher(chatsSearcher),
            profilesInteractor
        )

        val catalogObserver = CatalogComponentObserver(
            screenMode,
            catalogDao
        )

        // This single interactor is shared by the contacts searcher and the contacts observer, so
        // both read contacts through the same instance.
        val contactsInteractor = ContactChatVOInteractor(
            chatsDao,
            userStateProvider,
            getPhoneEntriesVoInteractor
        )

        // The domain searcher combines the contacts interactor with the merged phonebook search
        // and is then wrapped for use by the component.
        val contactsSearcher = ContactsComponentSearcher(
            ContactChatVOSearcher(
                contactsInteractor,
                searchMergedContactsInteractor
            )
        )

        val contactsObserver = ContactsComponentObserver(
            screenMode,
            contactsInteractor,
            contactsSearcher
        )

        // Receives the same chatsDao and chatDbToVoMapper instances that the chats observer uses.
        val threadsObserver = ThreadsComponentObserver(
            screenMode,
            chatsDao,
            threadsSearcher,
            chatDbToVoMapper
        )

        // Nothing is constructed yet; this object only holds the dependencies and builds the view
        // model when it is invoked.
        val viewModelProvider = ChatsViewModelInitializer(
            chatsObserver,
            threadsObserver,
            catalogObserver,
            contactsObserver,
            settingsInteractor,
            screenMode,
            userStateProvider,
            userStateManager,
            chatsSynchronizer,
            typingEventBus,
            deleteAndLeaveChatInteractor,
            pinChatInteractor,
            chatMarkReadOrUnreadInteractor,
            chatStarter,
            connectionInteractor,
            chatSettingsInteractor,
            createChatInteractor,
            roomController,
            activeRoomsData,
            subscribeThreadInteractor,
            catalogInteractor,
            threadsInteractor
        )

        // The initializer is handed over as the factory, so the view model is built from the
        // objects above only when the factory is invoked.
        return fragment.createViewModel(
            ChatsComponentViewModel::class.java,
            viewModelProvider
        )
    }
}
