/*
 * Declares the dependencies the active-room screen needs beyond those in FeatureComponentDeps.
 * These are thirteen factory methods, each returning one collaborator. They cover the conference
 * and profile interactors, the room controller and room settings, user state, the chat,
 * description and member DAOs, the chat mapper, deep-link joining, active-room data, a logging
 * interceptor and feature toggles. The interface only states what a component must supply; how
 * each object is built, and whether a call returns a shared instance, is left to the
 * implementation.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * Anything implementing this must also satisfy FeatureComponentDeps, so one component can serve
 * both contracts.
 */
interface SubFeatureRoomActiveDeps : FeatureComponentDeps {
    fun activeConferencesInteractor(): ActiveConferencesInteractor
    fun profilesInteractor(): ProfilesInteractor
    fun roomController(): RoomController
    fun roomSettingsInteractor(): RoomSettingsInteractor
    fun userStateProvider(): UserStateProvider
    fun chatsDao(): ChatsDao
    fun chatDbToVoMapper(): ChatDbToVoMapper
    fun chatDescriptionDao(): ChatDescriptionDao
    fun chatMembersDao(): ChatMembersDao
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun activeRoomsData(): ActiveRoomsData
    fun timberLoggingInterceptor(): TimberLoggingInterceptor
    fun featureToggleManager(): FeatureToggleManager
}
