/*
 * Sets out the dependencies for the group chat info Dagger component. Each no-argument method
 * exposes one type that the component's graph can then inject, and GroupChatInfoComponent lists
 * this interface under its dependencies. The caller that builds the component passes an
 * implementation through featureGroupChatInfoDeps, so that implementation must supply every type
 * listed here. Dagger calls these methods each time a binding needs the type. Whether the same
 * instance comes back each time is up to the implementer.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

/**
 * Removing a method causes a compile-time missing-binding error at any injection site or
 * GroupChatInfoModule provider that still needs that type. To bring a new outside type into this
 * screen, add a method here and implement it in the supplier.
 */
interface FeatureGroupChatInfoDeps: FeatureComponentDeps {
    fun getEventsInteractor(): GetEventsInteractor
    /**
     * Six DAO accessors from the data.database.dao package follow. They hand database types
     * straight to the screen's graph alongside the interactors.
     */
    fun chatDescriptionDao(): ChatDescriptionDao
    fun chatsDao(): ChatsDao
    fun catalogDao(): CatalogDao
    fun threadsDao(): ThreadsDao
    fun chatMembersDao(): ChatMembersDao
    fun chatLoadingDepthDao(): ChatLoadingDepthDao
    fun profilesInteractor(): ProfilesInteractor
    fun markdownInteractor(): MarkdownInteractor
    fun preferencesHelper(): PreferencesHelper
    fun createChatInteractor(): CreateChatInteractor
    fun chatStarter(): ChatStarter
    fun catalogInteractor(): CatalogInteractor
    fun sharedMediaInteractor(): SharedMediaInteractor
    fun getChatInteractor(): GetChatInteractor
    fun chatSettingsInteractor(): ChatSettingsInteractor
    fun phoenixEventSender(): PhoenixEventSender
    /**
     * Two mapper types from the domain.mappers package.
     */
    fun membersToNodesMapper(): MembersToNodesMapper
    fun chatToDbMapper(): ChatToDbMapper
    fun stealthModeInteractor(): StealthModeInteractor
    fun threadsInteractor(): ThreadsInteractor
    fun subscribeThreadInteractor(): SubscribeThreadInteractor
    fun chatsSynchronizer(): ChatsSynchronizer


    /**
     * Call-related types from the domain.interactors.voex package.
     */
    fun voExCallStarter(): VoExCallStarter
    fun uxCallStateInteractor(): UXCallStateInteractor

    fun getNameAvatarInteractor(): GetNameAvatarInteractor

    fun presencesInteractor(): PresencesInteractor

    fun deleteAndLeaveChatInteractor(): DeleteAndLeaveChatInteractor

    fun localeProvider(): LocaleProvider

    fun userStateProvider(): UserStateProvider
    fun activeConferencesInteractor(): ActiveConferencesInteractor

    /**
     * The room controller from voex.room, plus two room data types from data.repository.
     */
    fun roomController(): RoomController
    fun activeRoomsData(): ActiveRoomsData
    fun roomParticipantData(): RoomParticipantsData
    fun featureToggleManager(): FeatureToggleManager
}
