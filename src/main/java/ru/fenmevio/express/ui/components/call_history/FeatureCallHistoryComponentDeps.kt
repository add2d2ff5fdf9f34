/*
 * Declares, as a FeatureComponentDeps contract, everything the call history feature component
 * takes from its host: preferences and locale, history and missed-call counters, chat and call
 * starters, room and conference sources, connectivity, feature toggles and user state. Each method
 * only hands out an object, and the implementing code decides whether a call returns a new or a
 * shared instance.
 */
package ru.fenmevio.express.ui.components.call_history

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus

/**
 * All twenty-one members are abstract and take no arguments, so any implementation has to supply
 * every one of them.
 */
interface FeatureCallHistoryComponentDeps : FeatureComponentDeps {

    fun preferencesHelper(): PreferencesHelper

    fun profilesInteractor(): ProfilesInteractor

    fun connectionInteractor(): ConnectionInteractor

    fun callHistoryInteractor(): CallHistoryInteractor

    fun missedCallCounterInteractor(): MissedCallCounterInteractor

    fun localeProvider(): LocaleProvider

    /**
     * DAOs are exposed next to the interactors, so the component can read chats straight from the
     * database without an interactor in between.
     */
    fun chatsDao(): ChatsDao

    fun chatMembersDao(): ChatMembersDao

    fun getOrRequestCallChatInteractor(): GetOrRequestCallChatInteractor

    fun chatStarter(): ChatStarter

    fun uxCallStateInteractor(): UXCallStateInteractor

    fun voExCallStarter(): VoExCallStarter

    fun roomController(): RoomController

    /**
     * The method name differs from its NotificationsPanelEventBus type; implementers must override
     * this exact name.
     */
    fun notificationPanelEventBus(): NotificationsPanelEventBus

    /**
     * ActiveRoomsData and RoomParticipantsData come from the repository package, not from domain
     * interactors.
     */
    fun activeRoomsData(): ActiveRoomsData

    fun activeConferencesInteractor(): ActiveConferencesInteractor

    fun conferenceHistoryInteractor(): ConferenceHistoryInteractor

    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor

    /**
     * Singular roomParticipantData, unlike the RoomParticipantsData type; implementers override
     * this exact name.
     */
    fun roomParticipantData(): RoomParticipantsData

    fun featureToggleManager(): FeatureToggleManager

    fun userStateProvider(): UserStateProvider
}
