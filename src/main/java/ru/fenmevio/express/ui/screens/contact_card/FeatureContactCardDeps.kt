/*
 * Declares what the contact card feature needs from the rest of the app, on top of whatever
 * FeatureComponentDeps already requires. Every member is a no-argument getter that returns one
 * collaborator. They cover domain interactors for chat settings, chat creation and starting,
 * events, presence, profiles, contact cards, shared media, stealth mode and calls. They also cover
 * a chat members DAO, active rooms data, a room controller, preferences and locale access, phone
 * number utilities, a logging interceptor, user state and activity helpers. The interface holds no
 * state and sets no call order, and an implementation decides how each object is built or shared.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateProvider

/**
 * This class contains all deps used by this feature.
 */
interface FeatureContactCardDeps : FeatureComponentDeps {
    /**
     * These getters take no arguments, so this interface does not say whether repeated calls give
     * the same instance or a fresh one; keep any instance you rely on rather than assuming either.
     */
    fun chatSettingsInteractor(): ChatSettingsInteractor
    fun chatMembersDao(): ChatMembersDao
    fun localeProvider(): LocaleProvider
    fun preferencesHelper(): PreferencesHelper
    fun createChatInteractor(): CreateChatInteractor
    fun chatStarter(): ChatStarter
    fun chatInfoVoMapper(): ChatInfoVoMapper
    fun profilesInteractor(): ProfilesInteractor
    fun getEventsInteractor(): GetEventsInteractor
    fun presencesInteractor(): PresencesInteractor
    fun getContactCardVoInteractor(): GetContactCardVoInteractor
    fun voExCallStarter(): VoExCallStarter
    fun activityHolder(): ActivityHolder
    /**
     * SaveContactIntentFactory builds its save-to-address-book intent through the view model's
     * contactSaveInteractor field.
     */
    fun contactSaveInteractor(): ContactSaveInteractor
    fun timberLoggingInterceptor(): TimberLoggingInterceptor
    fun userStateProvider(): UserStateProvider
    fun roomController(): RoomController
    fun activeRoomsData(): ActiveRoomsData
    fun sharedMediaInteractor(): SharedMediaInteractor
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun phoneNumberUtils(): PhoneNumberUtils
    fun stealthModeInteractor(): StealthModeInteractor
}
