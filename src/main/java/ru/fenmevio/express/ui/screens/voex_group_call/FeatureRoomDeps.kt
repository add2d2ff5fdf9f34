/*
 * Declares what a room feature component must obtain from its host, extending FeatureComponentDeps
 * with accessors for the room controller, chat DAOs, the chat mapper, chat, profile and conference
 * interactors, settings, the feature toggle manager, pin code, user state, the lifecycle handler,
 * event sending and logging.
 */
package ru.fenmevio.express.ui.screens.voex_group_call

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

/**
 * Each function here is an accessor that every implementer must provide, so adding a dependency
 * means the providing component has to expose it too.
 */
interface FeatureRoomDeps : FeatureComponentDeps {
    fun roomController(): RoomController
    fun getChatVoInteractor(): GetChatVoInteractor
    /**
     * The three DAO accessors give the feature direct database access alongside the interactors.
     */
    fun chatsDao(): ChatsDao
    fun chatDescriptionDao(): ChatDescriptionDao
    fun chatMembersDao(): ChatMembersDao
    fun featureToggleManager(): FeatureToggleManager
    fun preferencesHelper(): PreferencesHelper
    fun pinCodeInteractor(): PinCodeInteractor
    fun userStateProvider(): UserStateProvider
    fun chatDbToVoMapper(): ChatDbToVoMapper
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun profilesInteractor(): ProfilesInteractor
    fun activeConferencesInteractor(): ActiveConferencesInteractor
    fun activeRoomsData(): ActiveRoomsData
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun chatStarter(): ChatStarter
    fun roomSettingsInteractor(): RoomSettingsInteractor
    fun phoenixEventSender(): PhoenixEventSender
    fun timberLoggingInterceptor(): TimberLoggingInterceptor
}
