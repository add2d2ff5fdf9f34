/*
 * Provides the group chat settings view model to the fragment-scoped Dagger graph. Inside the
 * factory lambda passed to createViewModel, it reads the navigation argument from the fragment's
 * bundle. It then builds an UpdateChatInteractor from the injected DAOs and event sender. Finally
 * it seeds the initial state with that argument and the thread feature flag.
 */
package ru.fenmevio.express.ui.screens.edit_chat

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_navigation.model.GroupChatSettingsData
import ru.fenmevio.express.core_presentation.extensions.createViewModel
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.chat.UpdateChatInteractor
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

@Module
class GroupChatSettingsModule(private val fragment: GroupChatSettingsFragment) {

    /**
     * FragmentScope keeps one instance for each component built for this fragment, and the same
     * DAO instances go both to the interactor and straight to the view model.
     */
    @Provides
    @FragmentScope
    fun provideGroupChatSettingsViewModel(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        catalogDao: CatalogDao,
        markdownInteractor: MarkdownInteractor,
        featureToggleManager: FeatureToggleManager,
    ): GroupChatSettingsViewModel = fragment.createViewModel(GroupChatSettingsViewModel::class.java) {
        // error throws IllegalStateException when the fragment has no arguments or the bundle has
        // no GroupChatSettingsData under edit_chat_data, so the fragment must be opened with that
        // argument set.
        val eventData =
            fragment.arguments?.getParcelable<GroupChatSettingsData>("edit_chat_data")
                ?: error("EditChatData not found")

        // The interactor is built here rather than injected, so it uses this call's DAO and sender
        // instances.
        val updateChatInteractor = UpdateChatInteractor(
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            chatMembersDao = chatMembersDao,
            chatDescriptionDao = chatDescriptionDao
        )
        // The thread feature flag is read once, when the view model is built.
        GroupChatSettingsViewModel(
            initialState = GroupChatSettingsState(
                settingsData = eventData,
                isFeatureThreadSupported = featureToggleManager.isThreadSupported(),
            ),
            updateChatInteractor = updateChatInteractor,
            chatsDao = chatsDao,
            catalogDao = catalogDao,
            chatDescriptionDao = chatDescriptionDao,
            chatMembersDao = chatMembersDao,
            markdownInteractor = markdownInteractor,
        )
    }
}
