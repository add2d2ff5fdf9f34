package ru.fenmevio.express.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhoneEntryOSToDBMapper
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.encryption.StringHasher
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.utils.PhoneEntryOSFetcher

@Module
class InteractorsModule {

    /*
    Тут всё по алфавиту : )
     */

    @Singleton
    @Provides
    fun providePhoneEntryToVOMapper(
            context: Context,
            userStateProvider: UserStateProvider,
            profilesInteractor: ProfilesInteractor,
            presencesInteractor: PresencesInteractor,
            profilesMapper: ProfilesMapper,
            phoneNumberUtils: PhoneNumberUtils,
            membersTypeInteractor: MembersTypeInteractor,
            buildConfigProvider: BuildConfigProvider
    ) =
            PhoneEntryToVOMapper(context, profilesInteractor, presencesInteractor, profilesMapper, phoneNumberUtils, membersTypeInteractor, userStateProvider, buildConfigProvider)

    /**
     * With no declared return type, Kotlin infers PhonebookDiffInteractor and that becomes the
     * key. Changing the expression to return a supertype would silently change the binding. The
     * synchronizer below receives this same singleton.
     */
    @Singleton
    @Provides
    fun providePhonebookDiffInteractor(
            phoneEntryOSFetcher: PhoneEntryOSFetcher,
            phoneEntriesDao: PhoneEntriesDao
    ) =
            PhonebookDiffInteractor(phoneEntryOSFetcher, phoneEntriesDao)

    /**
     * It has no dependencies, but scoping matters. The synchronizer and any other injector of
     * PhonebookSyncManager in the component share this one instance.
     */
    @Singleton
    @Provides
    fun providePhonebookSyncManager() =
            PhonebookSyncManager()

    /**
     * The diff interactor, stage interactor and sync manager come from this module as shared
     * singletons. Only the entry mapper is private to the synchronizer.
     */
    @Singleton
    @Provides
    fun providePhonebookV4Synchronizer(
            phoneNumberUtils: PhoneNumberUtils,
            prefHelper: PreferencesHelper,
            phonebookDiffInteractor: PhonebookDiffInteractor,
            phoneEntriesDao: PhoneEntriesDao,
            contactsDao: ContactsDao,
            proceedPhonebookStageInteractor: ProceedPhonebookStageInteractor,
            phonebookSyncManager: PhonebookSyncManager,
            phonebookProgressEventBus: PhonebookProgressEventBus
    ): PhonebookV4Synchronizer {
        // This mapper and its StringHasher are built here instead of injected. Nothing else in the
        // graph can get them, and because the synchronizer is a singleton there is exactly one. To
        // change how entries are hashed or mapped for sync, edit this line, not a binding.
        val phoneEntryOSToDBMapper = PhoneEntryOSToDBMapper(phoneNumberUtils, StringHasher())

        return PhonebookV4Synchronizer(
                prefHelper,
                phonebookDiffInteractor,
                phoneEntryOSToDBMapper,
                phoneEntriesDao,
                contactsDao,
                proceedPhonebookStageInteractor,
                phonebookSyncManager,
                phonebookProgressEventBus
        )
    }

    @Singleton
    @Provides
    fun providePinChatInteractor(eventSender: PhoenixEventSender,
                                 chatsDao: ChatsDao): PinChatInteractor {
        return PinChatInteractor(eventSender, chatsDao)
    }

    /**
     * The constructor order differs from the parameter order here too. Arguments are passed
     * positionally, so check the constructor before reordering.
     */
    @Singleton
    @Provides
    fun providePinCodeInteractor(context: Context,
                                 preferencesHelper: PreferencesHelper,
                                 encryptedPrefStorage: EncryptedKeyValueStorage,
                                 clearUserInteractor: ClearUserInteractor,
                                 appLifecycleEventBus: AppLifecycleEventBus,
                                 userStateProvider: UserStateProvider,
                                 buildConfigProvider: BuildConfigProvider): PinCodeInteractor =
            PinCodeInteractor(context, preferencesHelper, userStateProvider, encryptedPrefStorage, clearUserInteractor, buildConfigProvider, appLifecycleEventBus)

    /**
     * PinMessageHandler below receives this same singleton, so both paths that react to pin
     * changes go through one instance.
     */
    @Singleton
    @Provides
    fun providePinMessageChangedInteractor(
            getChatInteractor: GetChatInteractor,
            chatsDao: ChatsDao,
            pinMessagesDao: PinMessagesDao,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            toCommonMapper: ToCommonMapper,
            commonToDBMapper: CommonToDBMapper,
            attachmentLoaderInteractor: AttachmentLoaderInteractor,
            eventInfoRequestHelper: EventInfoRequestHelper
    ): PinMessageChangedInteractor =
            PinMessageChangedInteractor(
                    getChatInteractor,
                    chatsDao,
                    pinMessagesDao,
                    messagesDao,
                    attachmentsDao,
                    toCommonMapper,
                    commonToDBMapper,
                    attachmentLoaderInteractor,
                    eventInfoRequestHelper
            )

    @Singleton
    @Provides
    fun providePinMessageHandler(
            messagesDao: MessagesDao,
            commonPinMessageToDB: CommonPinMessageToDB,
            putChatEventInteractor: PutChatEventInteractor,
            pinMessageChangedInteractor: PinMessageChangedInteractor
    ): PinMessageHandler =
            PinMessageHandler(messagesDao, commonPinMessageToDB, putChatEventInteractor, pinMessageChangedInteractor)

    @Singleton
    @Provides
    fun providePinMessageInteractor(chatsDao: ChatsDao,
                                    pinMessagesDao: PinMessagesDao,
                                    profilesInteractor: ProfilesInteractor,
                                    eventBodyInteractor: EventBodyInteractor,
                                    phoenixEventSender: PhoenixEventSender,
                                    userStateProvider: UserStateProvider): PinMessageInteractor =
            PinMessageInteractor(chatsDao, pinMessagesDao, profilesInteractor, eventBodyInteractor, phoenixEventSender, userStateProvider)

    @Singleton
    @Provides
    fun providePositionEventInteractor(
            userStateProvider: UserStateProvider,
            chatsDao: ChatsDao,
            messagesDao: MessagesDao,
            notificationsPanelEventBus: NotificationsPanelEventBus,
            stealthModeInteractor: StealthModeInteractor,
            envelopeParser: EnvelopeParser,
            stackDao: StackDao,
            stackEventListener: StackEventListener
    ): PositionInteractor =
            PositionInteractor(
                    userStateProvider,
                    chatsDao,
                    messagesDao,
                    notificationsPanelEventBus,
                    stealthModeInteractor,
                    envelopeParser,
                    stackDao,
                    stackEventListener
            )

    /**
     * PhoneEntryToVOMapper receives this same instance.
     */
    @Singleton
    @Provides
    fun providePresencesInteractor(
            context: Context,
            queuedEventSender: QueuedEventSender,
            contactsDao: ContactsDao,
            connectionInteractor: ConnectionInteractor
    ): PresencesInteractor =
            PresencesInteractor(context, queuedEventSender, contactsDao, connectionInteractor)

    @Singleton
    @Provides
    fun providePreviewInteractor(
            apiProvider: ApiProvider,
            userStateProvider: UserStateProvider,
            userTokenProvider: UserTokenProvider,
            getChatInteractor: GetChatInteractor
    ): PreviewInteractor {
        return PreviewInteractor(apiProvider, userStateProvider, userTokenProvider, getChatInteractor)
    }

    /**
     * This is the singleton the synchronizer above receives, so stage processing and sync see the
     * same instance.
     */
    @Singleton
    @Provides
    fun provideProceedPhonebookStageInteractor(
            preferencesHelper: PreferencesHelper,
            phoneEntriesDao: PhoneEntriesDao,
            contactsDao: ContactsDao,
            syncEncryptedEntriesInteractor: SyncEncryptedEntriesInteractor,
            syncUserContactInteractor: SyncUserContactInteractor,
            deleteUserContactsInteractor: DeleteUserContactsInteractor,
            getForeignPhonebookInteractor: GetForeignPhonebookInteractor
    ): ProceedPhonebookStageInteractor {
        return ProceedPhonebookStageInteractor(
                preferencesHelper,
                phoneEntriesDao,
                contactsDao,
                syncEncryptedEntriesInteractor,
                syncUserContactInteractor,
                deleteUserContactsInteractor,
                getForeignPhonebookInteractor
        )
    }

    /**
     * Shares the singleton ProfilesInteractor with the mappers and pin logic instead of creating
     * its own.
     */
    @Singleton
    @Provides
    fun provideProfilePreloader(profilesInteractor: ProfilesInteractor,
                                envelopeParser: EnvelopeParser): ProfilePreloader {
        return ProfilePreloader(profilesInteractor, envelopeParser)
    }

    /**
     * ProfilesInteractor depends on ProfilesMapper, but ProfilesMapper does not depend back on it.
     * Adding that back edge would form a cycle Dagger rejects at compile time unless it goes
     * through Provider or Lazy.
     */
    @Singleton
    @Provides
    fun provideProfilesInteractor(
            userStateProvider: UserStateProvider,
            contactsDao: ContactsDao,
            userProfilesDao: UserProfilesDao,
            phonebookProvider: PhonebookProvider,
            chatMembersDao: ChatMembersDao,
            profilesMapper: ProfilesMapper,
            envelopeParser: EnvelopeParser
    ): ProfilesInteractor {
        return ProfilesInteractor(
                userStateProvider,
                contactsDao,
                userProfilesDao,
                phonebookProvider,
                chatMembersDao,
                profilesMapper,
                envelopeParser
        )
    }

    @Singleton
    @Provides
    fun provideProfilesMapper(context: Context,
                              userStateProvider: UserStateProvider,
                              membersTypeInteractor: MembersTypeInteractor,
                              settingsInteractor: SettingsInteractor): ProfilesMapper {
        // PhonebookSettingsInteractor is built inline around the shared SettingsInteractor. This
        // wrapper belongs to the mapper alone and is not a binding others can inject.
        return ProfilesMapper(context, userStateProvider, membersTypeInteractor, PhonebookSettingsInteractor(settingsInteractor))
    }
}
