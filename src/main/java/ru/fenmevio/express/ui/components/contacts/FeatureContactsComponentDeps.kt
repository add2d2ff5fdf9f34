/*
 * Declares the objects the contacts feature component takes from outside, each as a parameterless
 * accessor added on top of FeatureComponentDeps. Whatever implements this interface supplies every
 * instance, and the feature's code receives them only through these accessors. The accessors fall
 * into groups: contact search and phonebook work, DAOs that reach the database directly, call and
 * room state, chat creation and deep links, and settings, feature toggles and user state. Anything
 * else the feature needs must be declared here as a new accessor and then supplied by the
 * implementer.
 */
package ru.fenmevio.express.ui.components.contacts

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider

interface FeatureContactsComponentDeps: FeatureComponentDeps {

    fun searchMergedContactsInteractor(): SearchMergedContactsInteractor

    fun phonebookProgressEventBus(): PhonebookProgressEventBus

    /**
     * One of four accessors that hand out a DAO instead of an interactor, giving the feature
     * direct access to stored contacts.
     */
    fun contactsDao(): ContactsDao

    fun chatStarter(): ChatStarter

    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor

    fun phoneNumberUtils(): PhoneNumberUtils

    fun settingsInteractor(): SettingsInteractor

    fun connectionInteractor(): ConnectionInteractor

    fun preferencesHelper(): PreferencesHelper

    fun uxCallStateInteractor(): UXCallStateInteractor

    /**
     * The accessor's name differs from the type it returns, so callers must use it exactly as
     * spelled here.
     */
    fun roomParticipantData(): RoomParticipantsData

    fun activeRoomsData(): ActiveRoomsData

    fun roomController(): RoomController

    fun voExCallStarter(): VoExCallStarter

    fun featureToggleManager(): FeatureToggleManager

    fun getPhoneEntriesVoInteractor(): GetPhoneEntriesVoInteractor

    /**
     * Here the accessor name includes "Counter" but the return type does not; both are used as
     * they stand.
     */
    fun unreadNewUsersCounterInteractor(): UnreadNewUsersInteractor

    fun userStateManager(): UserStateManager

    fun userStateProvider(): UserStateProvider

    fun conferenceDao(): ConferenceDao

    fun createChatInteractor(): CreateChatInteractor

    fun chatsDao(): ChatsDao

    fun chatMembersDao(): ChatMembersDao

    /**
     * Phonebook v4 lookups and sync are exposed next to the older phonebook interactors above, so
     * the feature can reach both.
     */
    fun getForeignPhonebookInteractor(): GetForeignPhonebookInteractor

    fun phonebookV4Synchronizer(): PhonebookV4Synchronizer
}
