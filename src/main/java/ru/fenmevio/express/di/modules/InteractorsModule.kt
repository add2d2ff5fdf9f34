/*
 * Dagger wiring for the app's domain layer: each @Provides method receives its dependencies from
 * the component, calls one constructor and returns the result. Dagger keys each binding by the
 * declared or inferred return type, never by the method name, and rejects missing or duplicate
 * keys when it compiles the graph. Every provider except the RoutingChangedHandler one is
 * @Singleton, so one instance per scoped component is shared by all the providers here that ask
 * for it. Helpers created with a direct constructor call inside a provider are private to the
 * object that receives them. The MigrationInteractor provider alone takes javax.inject.Provider
 * parameters, which delay creating those dependencies until get() is called.
 */
package ru.fenmevio.express.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.data.KeyValueDataMigrator
import ru.fenmevio.express.data.KeysDataMigrator
import ru.fenmevio.express.data.database.ExpressDatabase
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.CatalogDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.UserProfilesDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueueLoader
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.domain.interactors.chat.ConnectionTypeInteractor
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.encryption.AppEventEncryptor
import ru.fenmevio.express.domain.interactors.encryption.CryptoInteractorImpl
import ru.fenmevio.express.domain.interactors.encryption.PayloadEncryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadSigner
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor
import ru.fenmevio.express.domain.interactors.search.ChatsSearcher
import ru.fenmevio.express.domain.interactors.stickers.FavouriteStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper
import ru.fenmevio.express.domain.interactors.system.MigrationInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain.mappers.ChatToDbMapper
import ru.fenmevio.express.domain.mappers.EventDbToVoMapper
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_crypto.CryptoInteractor
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore
import ru.fenmevio.express.domain_crypto.encryption.StringAsymDecryptor
import ru.fenmevio.express.domain_settings.interactor.AlertInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.ClearChatListInteractor
import ru.fenmevio.express.domain_settings.interactor.SmartAppsInteractorProvider
import ru.fenmevio.express.domain_settings.interactor.settings.CtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.StickerSettingsInteractor
import ru.fenmevio.express.domain_settings.network.SettingsApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.services.phoenix_client.ActiveRoomsSynchronizer
import ru.fenmevio.express.services.phoenix_client.GlobalChatsInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import ru.fenmevio.express.stickers.data.dao.FavouriteStickersDao
import ru.fenmevio.express.stickers.data.dao.RecentStickersDao
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.utils.VCFUtil.ContactOperations
import ru.fenmevio.express.AppOperations
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.AttachmentsAntivirusCheckDao
import ru.fenmevio.express.data.database.dao.ConferenceDao
import ru.fenmevio.express.data.database.dao.ConferencesShareEntriesDao
import ru.fenmevio.express.data.database.dao.ThreadsDao
import ru.fenmevio.express.domain.event_bus.PhoenixExceptionEventBus
import ru.fenmevio.express.domain.event_bus.SmartAppEventBus
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.BotXEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.SmartAppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthAppEventHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentCheckStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentDeleteInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStateInteractor
import ru.fenmevio.express.domain.interactors.base_view.ActivityLifecycleInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor
import ru.fenmevio.express.domain.interactors.encryption.PayloadVerifier
import ru.fenmevio.express.domain.interactors.message.AppEventSender
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.system.AlertInteractor
import ru.fenmevio.express.domain.interactors.system.AppMetaInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain.mappers.to_db.CommonAppEventDecryptor
import ru.fenmevio.express.domain.mappers.to_db.CommonChatMembersChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_user_auth.ActivationsManager
import ru.fenmevio.express.domain_user_auth.AdAuthenticator
import ru.fenmevio.express.domain_user_auth.network.AuthApiProvider
import ru.fenmevio.express.domain_user_auth.ntlm.NtlmEngine
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateMapper
import ru.fenmevio.express.utils.CacheHelper
import ru.fenmevio.express.utils.icalendar.ICalendarFilesManager
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.data.database.dao.AttachmentRestrictedReasonsDao
import ru.fenmevio.express.data.database.dao.MessagesForSilentResponseDao
import ru.fenmevio.express.data.repository.attachment_loader.AttachmentLoader
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunkEncryptor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentChunkSeparator
import ru.fenmevio.express.domain.interactors.attachments.AttachmentEncryptor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentHandleInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPullInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor
import ru.fenmevio.express.domain.interactors.attachments.AttachmentStreamingPushInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateInteractor
import ru.fenmevio.express.domain.interactors.attachments.StreamingPushStateStorage
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentDownloadInteractor
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentStreamingDownloader
import ru.fenmevio.express.domain.interactors.attachments.download.AttachmentV2Downloader
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.attachments.pick.AttachmentFileManager
import ru.fenmevio.express.domain.interactors.location.MapInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferDBEventBus
import ru.fenmevio.express.domain.interactors.video.converter.MediaCodecVideoConverter
import ru.fenmevio.express.domain.mappers.AttachmentMapper
import ru.fenmevio.express.domain.mappers.AttachmentResponseMapper
import ru.fenmevio.express.domain_crypto.encryption.AttachmentFileHash
import ru.fenmevio.express.domain_crypto.encryption.FileDecryptor
import ru.fenmevio.express.domain_crypto.encryption.FileEncryptor
import ru.fenmevio.express.domain_phonebook.utils.PhonebookFileHelper
import ru.fenmevio.express.utils.PhoneEntryOSFetcher
import ru.fenmevio.express.utils.attachment.AttachmentFileHelper
import ru.fenmevio.express.utils.attachment.AttachmentRangeHelper
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatLoadingDepthDao
import ru.fenmevio.express.data.database.dao.SyncEventsDao
import ru.fenmevio.express.data.database.dao.VoexCallsDao
import ru.fenmevio.express.data.repository.ActiveSipCallsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentsQueue
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryInteractor
import ru.fenmevio.express.domain.interactors.call_history.CallHistoryMapper
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.chat.BotXEventSender
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListLoader
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.shared_media.ChatMediaInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonBotXToStatusDB
import ru.fenmevio.express.domain.mappers.to_db.CommonChatChangedToDB
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao
import ru.fenmevio.express.domain.handlers.EventsHistoryHandler
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.ChatUpdatedInteractor
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor
import ru.fenmevio.express.domain.interactors.chat.DownloadChatInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatListBundleSaver
import ru.fenmevio.express.domain.interactors.chat_list.ChatListMetaLoader
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.chat_list.EventsLoader
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.interactors.search.ThreadsSearcher
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor
import ru.fenmevio.express.domain.interactors.system.CleanGroupChatsInteractor
import ru.fenmevio.express.domain.interactors.system.CleanPhonebookInteractor
import ru.fenmevio.express.domain.interactors.system.ClearUserInteractorImpl
import ru.fenmevio.express.domain.managers.KeyProvider
import ru.fenmevio.express.domain.mappers.ChatsPreloader
import ru.fenmevio.express.domain.mappers.ProfilesMapper
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.PhonebookSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phonebook.PhonebookChangesObserver
import ru.fenmevio.express.services.push.PushTokenProvider
import java.util.concurrent.CopyOnWriteArrayList
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryInteractor
import ru.fenmevio.express.domain.interactors.conferences.ConferenceHistoryMapper
import ru.fenmevio.express.domain.interactors.message.QueuedEventSender
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonCallHangupToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonDeletedEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonMessageNewToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonPinMessageToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomCallEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoomMemberEventToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonStealthToDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToBlankDB
import ru.fenmevio.express.domain.mappers.to_db.CommonToDBMapper
import ru.fenmevio.express.domain.mappers.to_db.CommonUnknownEventToDB
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.data.database.dao.MessagesWithStickerDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEventBus
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler
import ru.fenmevio.express.domain.interactors.auth.CtsTokenInteractor
import ru.fenmevio.express.domain.interactors.chat.UpdateLastEventInteractor
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.DeleteUserContactsInteractor
import ru.fenmevio.express.domain.managers.PhonebookProvider
import ru.fenmevio.express.domain.managers.PhonebookSyncManager
import ru.fenmevio.express.domain.mappers.EventDbToStateMapper
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.model.database_events.stack.StackEventListener
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.EventInfoRequestHelper
import ru.fenmevio.express.domain.interactors.message.CreateStackDBInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.MessageReportInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmCallEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmConferencesEventHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmEventChangedHadler
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer
import ru.fenmevio.express.data.database.dao.PreloadedMessagesDao
import ru.fenmevio.express.data.database.dao.StealthTimersDao
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler
import ru.fenmevio.express.domain.interactors.chat.EventsChangesInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyFilter
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryRequestHelper
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetPhoneEntriesVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UnreadNewUsersInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.CtsPhoneEntriesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.GetForeignPhonebookInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.RtsUserContactInteractor
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor
import ru.fenmevio.express.core_presentation.rxelm.program.ProgramBuilder
import ru.fenmevio.express.domain.event_bus.AudioManagerEventBus
import ru.fenmevio.express.domain.event_bus.MindPCEventBus
import ru.fenmevio.express.domain.event_bus.RoomPCEventBus
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatMarkReadOrUnreadInteractor
import ru.fenmevio.express.domain.interactors.chat_list.MessageStatusInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor
import ru.fenmevio.express.domain.interactors.voex.DefaultAudioManager
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.MindControllerState
import ru.fenmevio.express.domain.interactors.voex.room.RoomPCController
import ru.fenmevio.express.domain_crypto.encryption.StringAsymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSigner
import ru.fenmevio.express.domain_crypto.encryption.StringSymDecryptor
import ru.fenmevio.express.domain_crypto.encryption.StringSymEncryptor
import ru.fenmevio.express.domain_crypto.encryption.StringVerifier
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.utils.webrtc.AppRTCAudioManager
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.data.database.dao.PinMessagesDao
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.PhonebookDiffInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhoneEntryOSToDBMapper
import ru.fenmevio.express.domain.interactors.phonebook_v4.ProceedPhonebookStageInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncUserContactInteractor
import ru.fenmevio.express.domain_crypto.encryption.StringHasher
import com.google.gson.Gson
import ru.fenmevio.express.data.database.dao.ChatWithSilentResponseDao
import ru.fenmevio.express.data.database.dao.FcmMessagesDao
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.interactors.conferences.RoomJoinInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallAuthorizer
import ru.fenmevio.express.domain.interactors.voex.room.RoomControllerEventBus
import ru.fenmevio.express.domain.interactors.voex.room.RoomEventSender
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.data.database.dao.EventBufferDao
import ru.fenmevio.express.domain.interactors.message.GetInsertedAtInteractor
import ru.fenmevio.express.domain.interactors.message.SplitMessageInteractor
import ru.fenmevio.express.domain.interactors.message.buffer.EventBuffer
import ru.fenmevio.express.domain.interactors.message.buffer.EventBufferExecutor
import ru.fenmevio.express.domain.interactors.phonebook.SearchExpressContactsInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchTrustedCtsContactsInteractor
import ru.fenmevio.express.domain.interactors.shared_media.SharedMediaInteractor
import ru.fenmevio.express.domain.interactors.sm_settings.SMSettingsInteractor
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor
import ru.fenmevio.express.domain_settings.data.SettingsDao
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleNotificationsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleStickersSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleSyncSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.HandleThemeSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsMapper
import ru.fenmevio.express.stickers.data.dao.UserStickerPacksDao
import ru.fenmevio.express.utils.location.LocationProvider
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.database.dao.StickerPacksDao
import ru.fenmevio.express.domain.event_bus.AppMenuUpdateEventBus
import ru.fenmevio.express.domain.event_bus.SipPCEventBus
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.push_service.FcmMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.FcmSmartAppMessageHandler
import ru.fenmevio.express.domain.interactors.push_service.SyncSipInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppsInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain_crypto.encryption.ByteAsymEncryptor
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.core_presentation.rxelm.program.Program
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.domain.event_bus.VinteoPCEventBus
import ru.fenmevio.express.domain.interactors.base_view.BaseViewInteractor
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.message.SilentResponseInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoControllerState
import ru.fenmevio.express.domain.mappers.ThreadInfoToDbMapper
import ru.fenmevio.express.workers.WorkersManager
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.domain.handlers.SmartAppContactHandler
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryGapsFinder
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryReplyHandler
import ru.fenmevio.express.domain.interactors.push_service.PushTokenInteractor
import ru.fenmevio.express.domain.interactors.search.DBEventsSearcher
import ru.fenmevio.express.domain.interactors.search.EventsSearchEventBus
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor
import ru.fenmevio.express.domain.interactors.search.SearchEventsMapper
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings.RtsSettingsInteractor
import ru.fenmevio.express.domain_settings.interactor.settings_v2.RoomSettingsInteractor

/**
 * A Kotlin class rather than an object, so every provide method is an instance method. Because the
 * class has no constructor parameters, Dagger can create the module instance itself. Being
 * internal, it is visible only inside its own Kotlin compilation module.
 */
@Module
internal class InteractorsModule {


    /**
     * Named arguments tie each value to its constructor parameter, so reordering this list does
     * not miswire anything. The encryptedKeyValue parameter is handed over under the constructor
     * name encryptedKeyValueStorage. The same EncryptedKeyValueStorage binding is also injected
     * into KeyValueDataMigrator, PinCodeInteractor and ClearUserInteractorImpl.
     */
    @Singleton
    @Provides
    fun keysDataMigrator(
        prefHelper: PreferencesHelper,
        myKeysStore: MyKeysStore,
        tokensStore: TokensStore,
        encryptedKeyValue: EncryptedKeyValueStorage
    ): KeysDataMigrator {
        return KeysDataMigrator(
            prefHelper = prefHelper,
            myKeysStore = myKeysStore,
            tokensStore = tokensStore,
            encryptedKeyValueStorage = encryptedKeyValue
        )
    }
    /**
     * Positional call with PreferencesHelper first and EncryptedKeyValueStorage second. The two
     * types differ, so swapping them fails to compile instead of passing the wrong object. Both
     * migrators here receive the same two storage types.
     */
    @Singleton
    @Provides
    fun keyValueDataMigrator(
        prefHelper: PreferencesHelper,
        encryptedKeyValue: EncryptedKeyValueStorage
    ): KeyValueDataMigrator {
        return KeyValueDataMigrator(prefHelper, encryptedKeyValue)
    }

    /**
     * Bound as AttachmentLoadStarter even though the method is named attachmentLoaderManager. The
     * starter gets the queue loader and the loader interactor. The queue loader's two queues are
     * built over the same AttachmentLoaderInteractor singleton, so the direct path and the queued
     * path both end at one interactor instance. EventDeleteInteractor and the EventBufferExecutor
     * inside EventBuffer receive this starter.
     */
    @Singleton
    @Provides
    fun attachmentLoaderManager(
        context: Context,
        attachmentsQueueLoader: AttachmentsQueueLoader,
        attachmentLoaderInteractor: AttachmentLoaderInteractor
    ): AttachmentLoadStarter {
        return AttachmentLoadStarter(context, attachmentsQueueLoader, attachmentLoaderInteractor)
    }
    /**
     * A ContactOperations is constructed here around the same ActivityHolder that goes in as the
     * first argument, so the interactor and its ContactOperations hold the same holder. That
     * ContactOperations is not a graph binding, and only this interactor holds it.
     */
    @Singleton
    @Provides
    fun contactSaveInteractor(
        activityHolder: ActivityHolder,
        phoneNumberUtils: PhoneNumberUtils
    ): ContactSaveInteractor {
        return ContactSaveInteractor(activityHolder, phoneNumberUtils, ContactOperations(activityHolder))
    }
    /**
     * Arguments follow the parameter order: user state, then the chats, profiles and members DAOs.
     * Inside this module ChatMentionsInteractor is the provider that injects this searcher.
     */
    @Singleton
    @Provides
    fun chatsSearcher(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        userProfilesDao: UserProfilesDao,
        membersDao: ChatMembersDao
    ): ChatsSearcher {
        return ChatsSearcher(userStateProvider, chatsDao, userProfilesDao, membersDao)
    }
    /**
     * Depends on GetEventsInteractor. That in turn needs EventsHistoryHandler,
     * ResolveGapsInteractor and both history request helpers, so the first request for this
     * singleton also builds that whole history chain.
     */
    @Singleton
    @Provides
    fun clickOnReplyInteractor(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        getEventsInteractor: GetEventsInteractor
    ): ClickOnReplyInteractor {
        return ClickOnReplyInteractor(chatsDao, messagesDao, getEventsInteractor)
    }

    /**
     * Gathers the chat and member DAOs, profile preloading, event-to-view mapping, markdown,
     * envelope parsing and event body text. Arguments follow the parameter order.
     * EventBodyInteractor and EventDbToVoMapper are singletons, and EventDbToStateMapper,
     * ReplyInteractor and others here receive those same instances.
     */
    @Singleton
    @Provides
    fun getNotificationInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilePreloader: ProfilePreloader,
        eventDbToVoMapper: EventDbToVoMapper,
        markdownInteractor: MarkdownInteractor,
        envelopeParser: EnvelopeParser,
        eventBodyInteractor: EventBodyInteractor
    ): GetNotificationInteractor {
        return GetNotificationInteractor(
            context,
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilePreloader,
            eventDbToVoMapper,
            markdownInteractor,
            envelopeParser,
            eventBodyInteractor
        )
    }

    /**
     * Expression-bodied provider with an explicit return type. It takes the favourite, all-sticker
     * and recent sticker DAOs plus StickerSettingsInteractor and StickerToVOMapper.
     * RecentStickersInteractor near the end of the module is built from the same five types, with
     * the recent DAO first and the favourite DAO third. UserStickerPacksInteractor injects this
     * instance.
     */
    @Singleton
    @Provides
    fun favouriteStickersInteractor(
        favouriteStickersDao: FavouriteStickersDao,
        stickersDao: StickersDao,
        recentStickersDao: RecentStickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        stickerToVOMapper: StickerToVOMapper
    ): FavouriteStickersInteractor = FavouriteStickersInteractor(
        favouriteStickersDao, stickersDao, recentStickersDao, stickerSettingsInteractor, stickerToVOMapper
    )
    /**
     * Takes the message and attachment DAOs plus the shared ParseMentionsInteractor singleton.
     * ChatDbToVoMapper, EventBodyInteractor and ReplyInteractor receive that same
     * ParseMentionsInteractor.
     */
    @Singleton
    @Provides
    fun chatSearchInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        parseMentionsInteractor: ParseMentionsInteractor
    ): ChatSearchInteractor {
        return ChatSearchInteractor(
            messagesDao, attachmentsDao, parseMentionsInteractor
        )
    }

    /**
     * Binds CryptoInteractorImpl under the CryptoInteractor type only, so injection points must
     * ask for CryptoInteractor; this method gives the Impl type no binding of its own. A new
     * StringAsymDecryptor is created for it. providePayloadDecryptor creates another one, so the
     * two objects never share a decryptor.
     */
    @Singleton
    @Provides
    fun cryptoInteractor(
        apiProvider: ApiProvider,
        keysManager: KeysManager
    ): CryptoInteractor {
        return CryptoInteractorImpl(
            apiProvider = apiProvider,
            stringAsymDecryptor = StringAsymDecryptor(),
            keysManager = keysManager
        )
    }

    @Singleton
    @Provides
    fun appStartInteractor(
        expressDb: Provider<ExpressDatabase>,
        prefHelper: PreferencesHelper,
        clearUserInteractor: Provider<ClearUserInteractor>,
        userStateProvider: Provider<UserStateProvider>
    ): MigrationInteractor {
        return MigrationInteractor(
            prefHelper = prefHelper,
            expressDb = expressDb,
            clearUserInteractor = clearUserInteractor,
            userStateProvider = userStateProvider,
        )
    }

    /**
     * The return type is inferred as PhoenixKeepAliveConsumers, and that type is the binding key.
     * The one instance goes to FcmEventChangedHadler, FcmMessageHandler and the Mind, Room, Sip
     * and Vinteo controllers, so any state it holds is shared by all six.
     */
    @Singleton
    @Provides
    fun callActiveData() = PhoenixKeepAliveConsumers()
    /**
     * The positional call passes chatMembersDao before catalogDao, the reverse of this method's
     * parameter list, to match the constructor order. The types differ, so the compiler catches a
     * swap. The interactor also takes CreateChatInteractor and ProfilesInteractor, and
     * ChatsSynchronizer injects it.
     */
    @Singleton
    @Provides
    fun catalogInteractor(
        userStateProvider: UserStateProvider,
        apiProvider: ApiProvider,
        phoenixEventSender: PhoenixEventSender,
        userTokenProvider: UserTokenProvider,
        prefHelper: PreferencesHelper,
        chatsDao: ChatsDao,
        catalogDao: CatalogDao,
        chatMembersDao: ChatMembersDao,
        chatToDbMapper: ChatToDbMapper,
        profilesInteractor: ProfilesInteractor,
        createChatInteractor: CreateChatInteractor
    ): CatalogInteractor {
        return CatalogInteractor(
            userStateProvider,
            apiProvider,
            phoenixEventSender,
            userTokenProvider,
            prefHelper,
            chatsDao,
            chatMembersDao,
            catalogDao,
            chatToDbMapper,
            profilesInteractor,
            createChatInteractor
        )
    }
    /**
     * Built from user state, the chat and member DAOs, ProfilesInteractor and EventDbToVoMapper,
     * in parameter order. ChatDbToVoMapper and SearchEventsMapper receive this instance.
     */
    @Singleton
    @Provides
    fun getNameAvatarInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        eventDbToVoMapper: EventDbToVoMapper
    ): GetNameAvatarInteractor {
        return GetNameAvatarInteractor(
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilesInteractor,
            eventDbToVoMapper
        )
    }

    /**
     * Named getConnTypeByChatIdInteractor but bound as ConnectionTypeInteractor through its
     * explicit return type. It receives ChatsDao directly and also through GetChatInteractor,
     * which additionally wraps the chat members and description DAOs.
     */
    @Singleton
    @Provides
    fun getConnTypeByChatIdInteractor(
        getChatInteractor: GetChatInteractor,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider
    ): ConnectionTypeInteractor = ConnectionTypeInteractor(
        getChatInteractor, chatsDao, userStateProvider
    )
    /**
     * The positional order differs from the parameter list: smartAppsInteractorProvider goes
     * sixth, ahead of clearChatListInteractor and alertInteractor. The alert dependency is
     * requested as AlertInteractorProvider, the same type RtsSettingsInteractor asks for. That is
     * a different key from the AlertInteractor built by provideAlertInteractor.
     */
    @Singleton
    @Provides
    fun ctsSettingsInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        settingsApiProvider: SettingsApiProvider,
        userTokenProvider: UserTokenProvider,
        envelopeParser: EnvelopeParser,
        clearChatListInteractor: ClearChatListInteractor,
        alertInteractor: AlertInteractorProvider,
        smartAppsInteractorProvider: SmartAppsInteractorProvider,
    ): CtsSettingsInteractor {
        return CtsSettingsInteractor(
            userStateProvider,
            userStateManager,
            settingsApiProvider,
            userTokenProvider,
            envelopeParser,
            smartAppsInteractorProvider,
            clearChatListInteractor,
            alertInteractor
        )
    }
    /**
     * Needs only user state and EnvelopeParser. EventBodyInteractor, EventDbToStateMapper,
     * EventDbToVoMapper and MissedCallCounterInteractor all receive this singleton.
     */
    @Singleton
    @Provides
    fun callEndVoInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser
    ): CallEndVoInteractor {
        return CallEndVoInteractor(userStateProvider, envelopeParser)
    }

    /**
     * Single-expression provider whose inferred return type GlobalChatsInteractor is the binding
     * key. If the expression produced a different type, the key would change with it.
     * ChatsSynchronizer injects this instance.
     */
    @Singleton
    @Provides
    fun globalChatsInteractor(chatsDao: ChatsDao) = GlobalChatsInteractor(chatsDao)

    /**
     * The inferred type is ActiveRoomsSynchronizer. It shares ActiveRoomsData, RoomChatInteractor,
     * PhoenixEventSender and KeysManager with RoomController, which also receives this
     * synchronizer by name. Any room state held in ActiveRoomsData is therefore the same object
     * for both.
     */
    @Singleton
    @Provides
    fun activeRoomsSynchronizer(
        connectionInteractor: ConnectionInteractor,
        activeRoomsData: ActiveRoomsData,
        phoenixEventSender: PhoenixEventSender,
        roomChatInteractor: RoomChatInteractor,
        keysManager: KeysManager
    ) = ActiveRoomsSynchronizer(
        connectionInteractor, activeRoomsData, phoenixEventSender, roomChatInteractor, keysManager
    )

    /**
     * Combines BuildConfigProvider, envelope parsing, PayloadEncryptor and PayloadSigner, in
     * parameter order. AppEventSender is its consumer here. The encryptor and signer it holds are
     * the same singletons that EventEditInteractor and SendMessageInteractor receive.
     */
    @Singleton
    @Provides
    fun appEventEncryptor(
        buildConfigProvider: BuildConfigProvider,
        envelopeParser: EnvelopeParser,
        payloadEncryptor: PayloadEncryptor,
        payloadSigner: PayloadSigner
    ) = AppEventEncryptor(buildConfigProvider, envelopeParser, payloadEncryptor, payloadSigner)

    /**
     * Depends only on Context. MessageStateMapper is the provider here that injects it.
     */
    @Singleton
    @Provides
    fun joinDeepLinkMapper(context: Context) = JoinDeepLinkMapper(context)


    @Provides
    @Singleton
    fun provideActiveConferencesInteractor(
        context: Context,
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        conferencesShareEntriesDao: ConferencesShareEntriesDao,
        activeRoomsData: ActiveRoomsData,
        chatsDao: ChatsDao,
        iCalendarFilesManager: ICalendarFilesManager,
    ): ActiveConferencesInteractor = ActiveConferencesInteractor(
        context,
        phoenixEventSender,
        conferenceDao,
        conferencesShareEntriesDao,
        activeRoomsData,
        chatsDao,
        iCalendarFilesManager
    )

    /**
     * Takes the chats, threads and catalog DAOs plus ThreadsInteractor. ThreadsInteractor depends
     * on ThreadsSynchronizer, so building this preloader also builds the thread synchronisation
     * helpers. EventBodyInteractor and ParseMentionsInteractor receive this singleton.
     */
    @Provides
    @Singleton
    fun mentionChatsPreloader(
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        catalogDao: CatalogDao,
        threadsInteractor: ThreadsInteractor,
    ): MentionChatsPreloader = MentionChatsPreloader(
        chatsDao,
        threadsDao,
        catalogDao,
        threadsInteractor
    )

    /**
     * The method is named messageStateHelper, but the bound type is MessageStateInteractor. It is
     * built from Context and LocaleProvider, and its only consumer here is MessageStateMapper.
     */
    @Provides
    @Singleton
    fun messageStateHelper(
        context: Context,
        localeProvider: LocaleProvider
    ): MessageStateInteractor = MessageStateInteractor(context, localeProvider)

    /**
     * The positional call reorders arguments: markdownInteractor and attachmentStateInteractor go
     * before envelopeParser, unlike the parameter list. AttachmentStateInteractor brings in
     * AttachmentLoader and the streaming-push and download singletons, so constructing this mapper
     * also constructs that attachment transfer chain. EventDbToStateMapper injects the result.
     */
    @Provides
    @Singleton
    fun messageStateMapper(
        context: Context,
        messageStateInteractor: MessageStateInteractor,
        envelopeParser: EnvelopeParser,
        markdownInteractor: MarkdownInteractor,
        attachmentStateInteractor: AttachmentStateInteractor,
        statusMapper: StatusMapper,
        joinDeepLinkMapper: JoinDeepLinkMapper,
        threadsInteractor: ThreadsInteractor,
    ): MessageStateMapper =
        MessageStateMapper(
            context,
            messageStateInteractor,
            markdownInteractor,
            attachmentStateInteractor,
            envelopeParser,
            statusMapper,
            joinDeepLinkMapper,
            threadsInteractor
        )

    /**
     * Binds ActivityLifecycleInteractor under the ActivityLifecycleHandler type only. It gathers
     * cache, pin code, stealth mode, theme, app meta and navigation (GlobalCiceroneHolder,
     * AppScreens). PinCodeInteractor itself needs ClearUserInteractor, so this singleton
     * transitively builds the user-clearing chain as well.
     */
    @Provides
    @Singleton
    fun provideActivityLifecycleHandler(
        cacheHelper: CacheHelper,
        activityHolder: ActivityHolder,
        pinCodeInteractor: PinCodeInteractor,
        stealthModeInteractor: StealthModeInteractor,
        themeManager: ThemeManager,
        appMetaInteractor: AppMetaInteractor,
        globalCiceroneHolder: GlobalCiceroneHolder,
        appScreens: AppScreens
    ): ActivityLifecycleHandler =
        ActivityLifecycleInteractor(
            cacheHelper,
            activityHolder,
            pinCodeInteractor,
            stealthModeInteractor,
            themeManager,
            appMetaInteractor,
            globalCiceroneHolder,
            appScreens
        )

    /**
     * The method name says AddedToChat, but the bound type is AddedUserToChatHandler. It shares
     * CommonChatMembersChangedToDB and PutChatEventInteractor with AddedAdminInChatHandler,
     * DeletedUserFromChatHandler and KickedByCtsLogoutHandler. All four member-change handlers
     * therefore map and store through the same two instances.
     */
    @Provides
    @Singleton
    fun provideAddedToChatHandler(
        userStateProvider: UserStateProvider,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): AddedUserToChatHandler =
        AddedUserToChatHandler(
            userStateProvider,
            messagesDao,
            chatsDao,
            commonChatMembersChangedToDB,
            putChatEventInteractor
        )
    /**
     * Differs from the added-user handler by taking ChatMembersDao where that one takes
     * UserStateProvider. Arguments follow the parameter order.
     */
    @Provides
    @Singleton
    fun provideAddedAdminInChatHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): AddedAdminInChatHandler =
        AddedAdminInChatHandler(
            messagesDao,
            chatsDao,
            chatMembersDao,
            commonChatMembersChangedToDB,
            putChatEventInteractor
        )

    /**
     * Bound under its concrete type AlertInteractor. Dagger does not bind a type under its
     * supertypes automatically, so the AlertInteractorProvider requested by the CTS and RTS
     * settings interactors is a separate key that this method does not supply.
     */
    @Provides
    @Singleton
    fun provideAlertInteractor(
        context: Context,
        activityHolder: ActivityHolder,
        prefHelper: PreferencesHelper,
        deviceInfoHelper: DeviceInfoHelper,
        appOperations: AppOperations
    ): AlertInteractor =
        AlertInteractor(context, activityHolder, prefHelper, deviceInfoHelper, appOperations)
    /**
     * A new NtlmEngine is constructed here, and only this authenticator holds it. The parameter
     * named apiProvider is an AuthApiProvider, not an ApiProvider; providers in this module use
     * that parameter name for both types, so check the type when editing.
     */
    @Provides
    @Singleton
    fun provideAdAuthenticator(
        buildConfigProvider: BuildConfigProvider,
        userStateProvider: UserStateProvider,
        apiProvider: AuthApiProvider,
        deviceInfoHelper: DeviceInfoHelper
    ): AdAuthenticator =
        AdAuthenticator(
            buildConfigProvider,
            userStateProvider,
            apiProvider,
            NtlmEngine(),
            deviceInfoHelper
        )
    /**
     * SmartAppEventHandler is built inline and passed fifth. It wraps a new
     * CommonAppEventDecryptor over the shared PayloadDecryptor and PayloadVerifier, plus
     * SmartAppEventBus, and neither object is a graph binding. The room signaling, BotX and
     * stealth-app handlers come from their own singleton providers. Only the smart-app path is
     * constructed privately for this handler.
     */
    @Provides
    @Singleton
    fun provideAppEventHandler(
        roomSignalingEventHandler: RoomSignalingEventHandler,
        chatsDao: ChatsDao,
        botXEventHandler: BotXEventHandler,
        stealthAppEventHandler: StealthAppEventHandler,
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
        smartAppEventBus: SmartAppEventBus
    ): AppEventHandler =
        AppEventHandler(
            roomSignalingEventHandler,
            chatsDao,
            botXEventHandler,
            stealthAppEventHandler,
            SmartAppEventHandler(
                CommonAppEventDecryptor(payloadDecryptor, payloadVerifier),
                smartAppEventBus
            )
        )

    /**
     * Takes UuidUtil, AppEventEncryptor, PhoenixEventSender, AppEventStackDao, EnvelopeParser and
     * PhoenixExceptionEventBus, in parameter order. BotXEventSender, MentionsInteractor and
     * RoomEventSender receive this one sender instance.
     */
    @Provides
    @Singleton
    fun provideAppEventSender(
        uuidUtil: UuidUtil,
        appEventEncryptor: AppEventEncryptor,
        phoenixEventSender: PhoenixEventSender,
        appEventStackDao: AppEventStackDao,
        envelopeParser: EnvelopeParser,
        phoenixExceptionEventBus: PhoenixExceptionEventBus,
    ): AppEventSender =
        AppEventSender(
            uuidUtil,
            appEventEncryptor,
            phoenixEventSender,
            appEventStackDao,
            envelopeParser,
            phoenixExceptionEventBus
        )

    /**
     * Built from Context and ActivityHolder. AlertInteractor and ClearUserInteractorImpl receive
     * this instance.
     */
    @Provides
    @Singleton
    fun provideAppOperations(context: Context, activityHolder: ActivityHolder): AppOperations =
        AppOperations(context, activityHolder)

    /**
     * The method name mentions AppVersion, but the bound type is AppMetaInteractor. It combines
     * AuthApiProvider, preferences, user state, token provider, DeviceInfoHelper and
     * RetrofitErrorHelper. ActivityLifecycleInteractor is its consumer here.
     */
    @Provides
    @Singleton
    fun provideAppVersionInteractor(
        apiProvider: AuthApiProvider,
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        retrofitErrorHelper: RetrofitErrorHelper
    ): AppMetaInteractor =
        AppMetaInteractor(
            apiProvider,
            prefHelper,
            userStateProvider,
            userTokenProvider,
            deviceInfoHelper,
            retrofitErrorHelper
        )

    /**
     * Wraps only AttachmentsAntivirusCheckDao. AttachmentPullInteractor and EventChangedInteractor
     * share this interactor, while AttachmentStreamingDownloader and AttachmentV2Downloader take
     * the same DAO type directly rather than going through it.
     */
    @Provides
    @Singleton
    fun provideAttachmentCheckStateInteractor(attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao): AttachmentCheckStateInteractor =
        AttachmentCheckStateInteractor(attachmentsAntivirusCheckDao)

    /**
     * Needs user state, the token provider, the attachments DAO and ApiProvider, in parameter
     * order. EventEditInteractor is its consumer in this module.
     */
    @Provides
    @Singleton
    fun provideAttachmentDeleteInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        attachmentsDao: AttachmentsDao,
        apiProvider: ApiProvider,
    ): AttachmentDeleteInteractor =
        AttachmentDeleteInteractor(
            userStateProvider,
            userTokenProvider,
            attachmentsDao,
            apiProvider
        )

    @Singleton
    @Provides
    fun pendingIntentBuilder(): ActivityPendingIntentBuilder = ActivityPendingIntentBuilder()

    /**
     * Built from AuthApiProvider, the token provider and user state. ClearUserInteractorImpl is
     * the provider here that injects it.
     */
    @Provides
    @Singleton
    fun provideActivationsManager(
        apiProvider: AuthApiProvider,
        userTokenProvider: UserTokenProvider,
        userStateProvider: UserStateProvider
    ): ActivationsManager =
        ActivationsManager(apiProvider, userTokenProvider, userStateProvider)


    /**
     * An AttachmentFileHelper is built from FileHelper and AttachmentFileSaver and passed fourth,
     * in place of those two parameters. AttachmentStreamingDownloader creates its own separate
     * AttachmentFileHelper from the same pair. The V2 and streaming downloaders are injected
     * singletons. This interactor is in turn shared by AttachmentPullInteractor and
     * AttachmentStateInteractor.
     */
    @Provides
    @Singleton
    fun provideAttachmentDownloadInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        prefHelper: PreferencesHelper,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        attachmentV2Downloader: AttachmentV2Downloader,
        attachmentStreamingDownloader: AttachmentStreamingDownloader,
        apiProvider: ApiProvider,
        keysManager: KeysManager,
        payloadDecryptor: PayloadDecryptor
    ) : AttachmentDownloadInteractor =
        AttachmentDownloadInteractor(
            userStateProvider,
            userTokenProvider,
            prefHelper,
            AttachmentFileHelper(fileHelper, attachmentFileSaver),
            attachmentV2Downloader,
            attachmentStreamingDownloader,
            apiProvider,
            keysManager,
            payloadDecryptor
        )
    /**
     * Takes FileHelper plus AttachmentFileSaver. EventChangedInteractor, EventDeleteInteractor and
     * StealthModeInteractor (as its fileManager) all receive this instance.
     */
    @Provides
    @Singleton
    fun provideAttachmentFileManager(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver
    ) : AttachmentFileManager =
        AttachmentFileManager(
            fileHelper,
            attachmentFileSaver
        )

    /**
     * Named provideAttachmentInteractor, but the bound type is AttachmentHandleInteractor. It
     * needs PreferencesHelper and UuidUtil. CommonMessageNewToDB and CommonBotXToDB receive it.
     */
    @Provides
    @Singleton
    fun provideAttachmentInteractor(
        prefHelper: PreferencesHelper,
        uuidUtil: UuidUtil
    ) : AttachmentHandleInteractor =
        AttachmentHandleInteractor(
            prefHelper,
            uuidUtil
        )

    /**
     * The positional call puts attachmentsDao first and attachmentLoader third, which differs from
     * the parameter list. This instance is shared by AttachmentLoadStarter, both AttachmentsQueue
     * objects inside AttachmentsQueueLoader, and PinMessageChangedInteractor.
     */
    @Provides
    @Singleton
    fun provideAttachmentLoaderInteractor(
        attachmentLoader: AttachmentLoader,
        attachmentMapper: AttachmentMapper,
        attachmentLoadEventBus: AttachmentLoadEventBus,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        attachmentsDao: AttachmentsDao
    ) : AttachmentLoaderInteractor =
        AttachmentLoaderInteractor(
            attachmentsDao,
            attachmentMapper,
            attachmentLoader,
            attachmentLoadEventBus,
            attachmentSaveInteractor
        )

    /**
     * Passes fileHelper first and envelopeParser second, the reverse of the parameter list.
     * AttachmentLoaderInteractor and ForwardMessageInteractor receive this mapper.
     */
    @Provides
    @Singleton
    fun provideAttachmentMapper(
        envelopeParser: EnvelopeParser,
        fileHelper: FileHelper,
    ) : AttachmentMapper =
        AttachmentMapper(
            fileHelper,
            envelopeParser,
        )

    /**
     * Bound as AttachmentSaveInteractor although the method name says Prepare. A
     * MediaCodecVideoConverter is built here from the same Context and FileHelper and passed
     * tenth; it is private to this interactor and cannot be injected elsewhere.
     * AttachmentLoaderInteractor, AttachmentPushInteractor, EventLinkAttachmentLoader and
     * SendMessageInteractor share the result.
     */
    @Provides
    @Singleton
    fun provideAttachmentPrepareInteractor(
        context: Context,
        attachmentsDao: AttachmentsDao,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        phonebookFileHelper: PhonebookFileHelper,
        contactsFetcher: PhoneEntryOSFetcher,
        mapInteractor: MapInteractor,
        uuidUtil: UuidUtil,
        envelopeParser: EnvelopeParser,
        attachmentLoadEventBus: AttachmentLoadEventBus
    ) : AttachmentSaveInteractor =
        AttachmentSaveInteractor(
            context,
            attachmentsDao,
            fileHelper,
            attachmentFileSaver,
            phonebookFileHelper,
            contactsFetcher,
            mapInteractor,
            uuidUtil,
            envelopeParser,
            MediaCodecVideoConverter(context, fileHelper),
            attachmentLoadEventBus
        )

    /**
     * A new AttachmentFileHash is inserted third. AttachmentPushInteractor creates another one, so
     * pull and push never share a hashing object. The remaining arguments follow the parameter
     * order, and ChatMediaInteractor injects the result.
     */
    @Provides
    @Singleton
    fun provideAttachmentPullInteractor(
        attachmentsDao: AttachmentsDao,
        attachmentDownloadInteractor: AttachmentDownloadInteractor,
        mapInteractor: MapInteractor,
        envelopeParser: EnvelopeParser,
        attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
        attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
        fileServiceLogger: FileServiceLogger
    ) : AttachmentPullInteractor =
        AttachmentPullInteractor(
            attachmentsDao,
            attachmentDownloadInteractor,
            AttachmentFileHash(),
            mapInteractor,
            envelopeParser,
            attachmentCheckStateInteractor,
            attachmentRestrictedReasonsDao,
            fileServiceLogger
        )

    /**
     * The positional order moves userStateProvider and prefHelper ahead of apiProvider and
     * envelopeParser. It also inserts objects built here: an AttachmentEncryptor over FileHelper
     * and a new FileEncryptor, then a new AttachmentFileHash, all private to this interactor.
     * EventBufferDBEventBus and MessageEventBus are shared singletons also held by EventBuffer,
     * EventDeleteInteractor and others. EventLinkAttachmentLoader injects this interactor.
     */
    @Provides
    @Singleton
    fun provideAttachmentPushInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        apiProvider: ApiProvider,
        envelopeParser: EnvelopeParser,
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
        userTokenProvider: UserTokenProvider,
        keysManager: KeysManager,
        fileServiceLogger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        eventBufferDBEventBus: EventBufferDBEventBus,
        attachmentRestrictedReasonsDao: AttachmentRestrictedReasonsDao,
        messageEventBus: MessageEventBus,
        payloadEncryptor: PayloadEncryptor
    ) : AttachmentPushInteractor =
        AttachmentPushInteractor(
            messagesDao,
            attachmentsDao,
            messagesForSilentResponseDao,
            fileHelper,
            attachmentFileSaver,
            userStateProvider,
            prefHelper,
            apiProvider,
            envelopeParser,
            attachmentSaveInteractor,
            attachmentStreamingPushInteractor,
            AttachmentEncryptor(
                fileHelper,
                FileEncryptor()
            ),
            AttachmentFileHash(),
            userTokenProvider,
            keysManager,
            fileServiceLogger,
            retrofitErrorHelper,
            eventBufferDBEventBus,
            attachmentRestrictedReasonsDao,
            messageEventBus,
            payloadEncryptor
        )

    /**
     * Combines AttachmentLoader, the streaming push interactor and the download interactor, all
     * singletons. MessageStateMapper and ChatMediaInteractor receive the result.
     */
    @Provides
    @Singleton
    fun provideAttachmentStateInteractor(
        attachmentLoader: AttachmentLoader,
        attachmentStreamingPushInteractor: AttachmentStreamingPushInteractor,
        attachmentDownloadInteractor: AttachmentDownloadInteractor
    ) : AttachmentStateInteractor =
        AttachmentStateInteractor(
            attachmentLoader,
            attachmentStreamingPushInteractor,
            attachmentDownloadInteractor
        )

    /**
     * FileHelper is never passed on directly; it only feeds the AttachmentFileHelper built here.
     * New FileDecryptor, AttachmentResponseMapper and AttachmentRangeHelper instances are also
     * created inline. This downloader therefore owns them, and AttachmentV2Downloader has its own
     * FileDecryptor.
     */
    @Provides
    @Singleton
    fun provideAttachmentStreamingDownloader(
        fileHelper: FileHelper,
        attachmentFileSaver: AttachmentFileSaver,
        apiProvider: ApiProvider,
        attachmentsDao: AttachmentsDao,
        userStateProvider: UserStateProvider,
        logger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
    ) : AttachmentStreamingDownloader =
        AttachmentStreamingDownloader(
            attachmentFileSaver,
            apiProvider,
            FileDecryptor(),
            attachmentsDao,
            AttachmentResponseMapper(),
            AttachmentRangeHelper(),
            AttachmentFileHelper(fileHelper, attachmentFileSaver),
            userStateProvider,
            logger,
            retrofitErrorHelper,
            envelopeParser,
            attachmentsAntivirusCheckDao
        )

    /**
     * Uses a block body so one AttachmentChunkSeparator can go to two places.
     */
    @Provides
    @Singleton
    fun provideAttachmentStreamingPushInteractor(
        attachmentsDao: AttachmentsDao,
        fileHelper: FileHelper,
        apiProvider: ApiProvider,
        envelopeParser: EnvelopeParser,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        keysManager: KeysManager,
        payloadEncryptor: PayloadEncryptor,
        chatsDao: ChatsDao
    ) : AttachmentStreamingPushInteractor {
        // Created once and referenced twice below: inside StreamingPushStateStorage and as the
        // interactor's fifth argument. Writing the constructor call at each site instead would
        // give the storage and the interactor two independent separators.
        val attachmentChunkSeparator = AttachmentChunkSeparator(fileHelper)

        // StreamingPushStateInteractor is built inline with its own StreamingPushStateStorage,
        // keys, API, envelope parser, attachments DAO, PayloadEncryptor and ChatsDao. It is
        // reachable only through this interactor. A new AttachmentChunkEncryptor goes last.
        return AttachmentStreamingPushInteractor(
            apiProvider,
            userStateProvider,
            userTokenProvider,
            envelopeParser,
            StreamingPushStateInteractor(
                keysManager,
                apiProvider,
                envelopeParser,
                attachmentsDao,
                StreamingPushStateStorage(fileHelper, attachmentChunkSeparator),
                payloadEncryptor,
                chatsDao
            ),
            attachmentChunkSeparator,
            AttachmentChunkEncryptor()
        )
    }

    /**
     * Gets its own new FileDecryptor, passed third. Apart from that it receives the same API,
     * saver, logger, error helper, envelope parser and antivirus-check DAO singletons as the
     * streaming downloader.
     */
    @Provides
    @Singleton
    fun provideAttachmentV2Downloader(
        apiProvider: ApiProvider,
        attachmentFileSaver: AttachmentFileSaver,
        userStateProvider: UserStateProvider,
        logger: FileServiceLogger,
        retrofitErrorHelper: RetrofitErrorHelper,
        envelopeParser: EnvelopeParser,
        attachmentsAntivirusCheckDao: AttachmentsAntivirusCheckDao
    ) : AttachmentV2Downloader =
        AttachmentV2Downloader(
            apiProvider,
            attachmentFileSaver,
            FileDecryptor(),
            userStateProvider,
            logger,
            retrofitErrorHelper,
            envelopeParser,
            attachmentsAntivirusCheckDao
        )


    /**
     * Named provideAuthInteractor, but bound as CheckTokenInteractor. It is built from
     * AuthApiProvider, user state and the token provider.
     */
    @Provides
    @Singleton
    fun provideAuthInteractor(
        apiProvider: AuthApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
    ): CheckTokenInteractor = CheckTokenInteractor(
        apiProvider,
        userStateProvider,
        userTokenProvider,
    )

    /**
     * Receives CommonBotXToDB and CommonBotXToStatusDB together with BotXStatusesDao, the
     * attachments DAO, and the put-event, mention, stealth and unread-counter interactors, in
     * parameter order. AppEventHandler is its consumer here.
     */
    @Provides
    @Singleton
    fun provideBotXEventHandler(
        attachmentsDao: AttachmentsDao,
        botXStatusesDao: BotXStatusesDao,
        commonBotXToDB: CommonBotXToDB,
        commonBotXToStatusDB: CommonBotXToStatusDB,
        putChatEventInteractor: PutChatEventInteractor,
        mentionsInteractor: MentionsInteractor,
        stealthModeInteractor: StealthModeInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
    ): BotXEventHandler = BotXEventHandler(
        attachmentsDao,
        botXStatusesDao,
        commonBotXToDB,
        commonBotXToStatusDB,
        putChatEventInteractor,
        mentionsInteractor,
        stealthModeInteractor,
        updateUnreadCountersInteractor,
    )
    /**
     * Built on AppEventSender alone. BotXInteractor and SendMessageInteractor receive this
     * singleton.
     */
    @Provides
    @Singleton
    fun provideBotXEventSender(appEventSender: AppEventSender): BotXEventSender = BotXEventSender(
        appEventSender,
    )

    /**
     * Takes the members DAO, BotXEventSender and the statuses DAO. BotxCommandsInteractor and
     * ChatDbToVoMapper receive this instance.
     */
    @Provides
    @Singleton
    fun provideBotXInteractor(
        chatMembersDao: ChatMembersDao,
        botXEventSender: BotXEventSender,
        botXStatusesDao: BotXStatusesDao,
    ): BotXInteractor = BotXInteractor(
        chatMembersDao,
        botXEventSender,
        botXStatusesDao,
    )

    /**
     * Its only dependency is the BotXInteractor singleton.
     */
    @Provides
    @Singleton
    fun provideBotxCommandsInteractor(
        botXInteractor: BotXInteractor,
    ): BotxCommandsInteractor = BotxCommandsInteractor(
        botXInteractor,
    )

    /**
     * Injected into eleven Common*ToDB mappers: chat changed, routing changed, members changed,
     * pin, new message, blank, call hangup, room call, room member, BotX and stealth. Changing
     * what this mapper depends on therefore affects all of them. It reads from SyncEventsDao,
     * MessagesDao, ChatsDao, user state and ConnectionInteractor.
     */
    @Provides
    @Singleton
    fun provideBoundaryMapper(
        syncEventsDao: SyncEventsDao,
        messagesDao: MessagesDao,
        connectionInteractor: ConnectionInteractor,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
    ): BoundaryMapper = BoundaryMapper(
        syncEventsDao,
        messagesDao,
        connectionInteractor,
        userStateProvider,
        chatsDao,
    )

    /**
     * Five parameters (GetChatVoInteractor, GetOrRequestCallChatInteractor, ProfilesInteractor,
     * EnvelopeParser, UserStateProvider) go into a CallHistoryMapper built inline.
     * UserStateProvider is also passed to the interactor itself, and the mapper is not shared.
     * MissedCallCounterInteractor and ActiveSipCallsData are the same instances that
     * RoomEventHandler and SipController receive.
     */
    @Provides
    @Singleton
    fun provideCallHistoryInteractor(
        userStateProvider: UserStateProvider,
        getChatVoInteractor: GetChatVoInteractor,
        phoenixEventSender: PhoenixEventSender,
        voexCallsDao: VoexCallsDao,
        getOrRequestCallChatInteractor: GetOrRequestCallChatInteractor,
        profilesInteractor: ProfilesInteractor,
        envelopeParser: EnvelopeParser,
        activeRoomsData: ActiveRoomsData,
        sipCallsData: ActiveSipCallsData,
        prefHelper: PreferencesHelper,
        connectionInteractor: ConnectionInteractor,
        userStateManager: UserStateManager,
        missedCallCounterInteractor: MissedCallCounterInteractor,
                                    ): CallHistoryInteractor = CallHistoryInteractor(
        phoenixEventSender,
        voexCallsDao,
        CallHistoryMapper(
            getChatVoInteractor,
            getOrRequestCallChatInteractor,
            profilesInteractor,
            envelopeParser,
            userStateProvider,
        ),
        activeRoomsData,
        sipCallsData,
        prefHelper,
        connectionInteractor,
        userStateProvider,
        userStateManager,
        missedCallCounterInteractor,
    )
    /**
     * Built from user state plus ThemeManager. That is the same ThemeManager singleton that
     * ActivityLifecycleInteractor and HandleThemeSettingsInteractor hold.
     */
    @Provides
    @Singleton
    fun provideChatBackgroundInteractor(
        userStateProvider: UserStateProvider,
        themeManager: ThemeManager,
    ): ChatBackgroundInteractor = ChatBackgroundInteractor(
        userStateProvider,
        themeManager,
    )
    /**
     * Takes the message, chat and description DAOs, CommonChatChangedToDB and
     * PutChatEventInteractor, in parameter order.
     */
    @Provides
    @Singleton
    fun provideChatChangedHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        chatDescriptionDao: ChatDescriptionDao,
        commonChatChangedToDB: CommonChatChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): ChatChangedHandler = ChatChangedHandler(
        messagesDao,
        chatsDao,
        chatDescriptionDao,
        commonChatChangedToDB,
        putChatEventInteractor,
    )

    /**
     * Takes fifteen dependencies in parameter order, including RoomController. Constructing this
     * mapper therefore also builds RoomController with SipController, RoomPCController,
     * VoExCallAuthorizer and their buses. ChatMentionsInteractor, GetChatVoInteractor and
     * GetContactCardVoInteractor receive it.
     */
    @Provides
    @Singleton
    fun provideChatDbToVoMapper(
        context: Context,
        userStateProvider: UserStateProvider,
        chatMembersDao: ChatMembersDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        eventDbToVoMapper: EventDbToVoMapper,
        presencesInteractor: PresencesInteractor,
        replyInteractor: ReplyInteractor,
        parseMentionsInteractor: ParseMentionsInteractor,
        mentionMapper: MentionMapper,
        botXInteractor: BotXInteractor,
        getNameAvatarInteractor: GetNameAvatarInteractor,
        roomController: RoomController,
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData,
        typingData: TypingData,
    ): ChatDbToVoMapper = ChatDbToVoMapper(
        context,
        userStateProvider,
        chatMembersDao,
        chatLoadingDepthDao,
        eventDbToVoMapper,
        presencesInteractor,
        replyInteractor,
        parseMentionsInteractor,
        mentionMapper,
        botXInteractor,
        getNameAvatarInteractor,
        roomController,
        chatsDao,
        activeRoomsData,
        typingData,
    )

    /**
     * Has no dependencies, and no provider in this module takes it as a parameter.
     */
    @Provides
    @Singleton
    fun provideChatInfoVoMapper(): ChatInfoVoMapper = ChatInfoVoMapper()
    /**
     * ThreadsSynchronizer uses this singleton through ThreadInfoToDbMapper.
     * provideChatsSynchronizer constructs its own ChatListLoader from the same five dependency
     * types rather than injecting this one, so the graph holds two loader instances.
     */
    @Provides
    @Singleton
    fun provideChatListLoader(
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        phoenixEventSender: PhoenixEventSender,
        chatToDbMapper: ChatToDbMapper,
        chatsDao: ChatsDao,
    ): ChatListLoader = ChatListLoader(
        userStateProvider,
        prefHelper,
        phoenixEventSender,
        chatToDbMapper,
        chatsDao,
    )

    /**
     * Ten dependencies in parameter order, including the attachment pull and attachment state
     * interactors. SharedMediaInteractor injects it.
     */
    @Provides
    @Singleton
    fun provideChatMediaInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        attachmentsDao: AttachmentsDao,
        messagesDao: MessagesDao,
        keysManager: KeysManager,
        apiProvider: ApiProvider,
        payloadDecryptor: PayloadDecryptor,
        attachmentPullInteractor: AttachmentPullInteractor,
        attachmentStateInteractor: AttachmentStateInteractor,
        uuidUtil: UuidUtil,
    ): ChatMediaInteractor = ChatMediaInteractor(
        userStateProvider,
        userTokenProvider,
        attachmentsDao,
        messagesDao,
        keysManager,
        apiProvider,
        payloadDecryptor,
        attachmentPullInteractor,
        attachmentStateInteractor,
        uuidUtil,
    )

    /**
     * Two separate AttachmentsQueue objects are created from identical arguments. They share the
     * loader interactor and event bus, but each holds its own state. Both arguments have the same
     * type, so swapping them would compile silently; with identical construction the swap changes
     * nothing. AttachmentLoadStarter receives this loader.
     */
    @Provides
    @Singleton
    fun provideAttachmentsQueueLoader(
        attachmentsDao: AttachmentsDao,
        attachmentLoaderInteractor: AttachmentLoaderInteractor,
        attachmentLoadEventBus: AttachmentLoadEventBus,
    ): AttachmentsQueueLoader =
        AttachmentsQueueLoader(
            attachmentsDao,
            AttachmentsQueue(attachmentLoaderInteractor, attachmentLoadEventBus),
            AttachmentsQueue(attachmentLoaderInteractor, attachmentLoadEventBus),
        )

    /**
     * SettingsInteractor is not passed directly. It is wrapped in a new
     * PhonebookSettingsInteractor that goes last. chatDbToVoMapper is passed before
     * threadsSearcher, the opposite of the parameter list. ProfilesMapper builds its own
     * PhonebookSettingsInteractor, so the two are separate objects.
     */
    @Provides
    @Singleton
    fun provideChatMentionsInteractor(
        context: Context, userStateProvider: UserStateProvider,
        chatsDao: ChatsDao, catalogDao: CatalogDao, getChatVoInteractor: GetChatVoInteractor, profilesInteractor: ProfilesInteractor,
        searchMergedContactsInteractor: SearchMergedContactsInteractor, profilesMapper: ProfilesMapper, mentionMapper: MentionMapper,
        chatsSearcher: ChatsSearcher, settingsInteractor: SettingsInteractor, chatDbToVoMapper: ChatDbToVoMapper, threadsSearcher: ThreadsSearcher,
    ): ChatMentionsInteractor = ChatMentionsInteractor(
        context, userStateProvider,
        chatsDao, catalogDao, getChatVoInteractor, profilesInteractor, searchMergedContactsInteractor,
        profilesMapper, mentionMapper, chatsSearcher, chatDbToVoMapper, threadsSearcher, PhonebookSettingsInteractor(settingsInteractor)
    )
    /**
     * Named provideChatSettingsChangedInteractor, but bound as ChatSettingsInteractor. It wraps
     * DeleteAndLeaveChatInteractor and RoomChatInteractor. ChatsSynchronizer,
     * EventChangedInteractor and PutChatEventInteractor receive it.
     */
    @Provides
    @Singleton
    fun provideChatSettingsChangedInteractor(
        phoenixEventSender: PhoenixEventSender, deleteAndLeaveChatInteractor: DeleteAndLeaveChatInteractor,
        chatsDao: ChatsDao, roomChatInteractor: RoomChatInteractor,
    ): ChatSettingsInteractor = ChatSettingsInteractor(
        phoenixEventSender, deleteAndLeaveChatInteractor, chatsDao, roomChatInteractor
    )

    /**
     * Seven dependencies in parameter order, including ThreadsInteractor and EventDbToVoMapper.
     */
    @Provides
    @Singleton
    fun provideChatStarter(
        context: Context, chatsDao: ChatsDao, catalogDao: CatalogDao
        , profilesInteractor: ProfilesInteractor, mentionMapper: MentionMapper, threadsInteractor: ThreadsInteractor, eventDbToVoMapper: EventDbToVoMapper
    ): ChatStarter = ChatStarter(
        context, chatsDao, catalogDao, profilesInteractor, mentionMapper, threadsInteractor, eventDbToVoMapper
    )

    /**
     * Shared by CatalogInteractor, both ChatListLoader instances, CreateChatInteractor and
     * JoinDeepLinkInteractor. It depends on MembersTypeInteractor and RoomChatInteractor.
     */
    @Provides
    @Singleton
    fun provideChatToDbMapper(
        context: Context, userStateProvider: UserStateProvider,
        membersTypeInteractor: MembersTypeInteractor, roomChatInteractor: RoomChatInteractor,
    ): ChatToDbMapper = ChatToDbMapper(context, userStateProvider, membersTypeInteractor, roomChatInteractor)
    /**
     * Wraps DownloadChatInteractor, which wraps ChatsSynchronizer, so building this object builds
     * the chat synchronisation chain.
     */
    @Provides
    @Singleton
    fun provideChatUpdatedInteractor(downloadChatInteractor: DownloadChatInteractor): ChatUpdatedInteractor = ChatUpdatedInteractor(downloadChatInteractor)
    /**
     * Built from GetChatVoInteractor plus CatalogDao. EventDbToStateMapper injects it.
     */
    @Provides
    @Singleton
    fun provideChatsPreloader(getChatVoInteractor: GetChatVoInteractor, catalogDao: CatalogDao): ChatsPreloader = ChatsPreloader(
        getChatVoInteractor, catalogDao
    )

    /**
     * Builds three helpers inline: a ChatListLoader, a ChatListMetaLoader and a
     * ChatListBundleSaver, none of them shared with the graph. Several parameters (keyProvider,
     * eventsLoader, keysManager, expressDatabase, usersKeysDao, userProfilesDao,
     * chatDescriptionDao, syncEventsDao, messagesDao, threadsDao, profilesInteractor) only feed
     * those helpers. ThreadsSynchronizer builds its own meta loader and bundle saver from the same
     * types. DownloadChatInteractor and JoinDeepLinkInteractor receive this synchronizer.
     */
    @Provides
    @Singleton
    fun provideChatsSynchronizer(
        prefHelper: PreferencesHelper, userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender, keyProvider: KeyProvider,
        eventsHistoryHandler: EventsHistoryHandler,
        chatToDbMapper: ChatToDbMapper, profilesInteractor: ProfilesInteractor, eventsLoader: EventsLoader,
        expressDatabase: ExpressDatabase, chatsDao: ChatsDao, usersKeysDao: UsersKeysDao, keysManager: KeysManager,
        userProfilesDao: UserProfilesDao, chatMembersDao: ChatMembersDao, chatDescriptionDao: ChatDescriptionDao, syncEventsDao: SyncEventsDao, messagesDao: MessagesDao
        , chatSettingsInteractor: ChatSettingsInteractor, resolveGapsInteractor: ResolveGapsInteractor, pinMessageChangedInteractor: PinMessageChangedInteractor, globalChatsInteractor: GlobalChatsInteractor, catalogInteractor: CatalogInteractor, threadsInteractor: ThreadsInteractor, threadsDao: ThreadsDao
    ): ChatsSynchronizer = ChatsSynchronizer(
        chatsDao, chatMembersDao, ChatListLoader(userStateProvider, prefHelper, phoenixEventSender, chatToDbMapper, chatsDao), ChatListMetaLoader(
            keysManager, keyProvider, userProfilesDao, profilesInteractor, syncEventsDao, messagesDao, threadsDao, eventsLoader
        ), ChatListBundleSaver(
            prefHelper, userStateProvider, expressDatabase, chatsDao, threadsDao, chatMembersDao, chatDescriptionDao, usersKeysDao, userProfilesDao, syncEventsDao, eventsHistoryHandler, messagesDao
        ), chatSettingsInteractor, resolveGapsInteractor, pinMessageChangedInteractor, globalChatsInteractor, catalogInteractor, threadsInteractor
    )

    /**
     * Binds ClearUserInteractorImpl under the ClearUserInteractor type. The positional call
     * reorders arguments relative to the parameter list: tokensStore comes before
     * userStateManager, pushTokenProvider moves up after phonebookChangesObserver, and
     * encryptedKeyValue comes before keysManager. MigrationInteractor receives it lazily through
     * Provider, while CtsTokenInteractor and PinCodeInteractor receive it directly.
     */
    @Provides
    @Singleton
    fun provideCleanAllInteractor(
        context: Context, fileHelper: FileHelper, prefHelper: PreferencesHelper
        , userStateProvider: UserStateProvider, userStateManager: UserStateManager, tokensStore: TokensStore, notificationsPanelEventBus: NotificationsPanelEventBus
        , phonebookChangesObserver: PhonebookChangesObserver, activationsManager: ActivationsManager, cleanGroupChatsInteractor: CleanGroupChatsInteractor, cleanPhonebookInteractor: CleanPhonebookInteractor, keysManager: KeysManager
        , phoenixClientsManager: PhoenixClientsManager, appOperations: AppOperations, encryptedKeyValue: EncryptedKeyValueStorage, apiProvider: ApiProvider, userTokenProvider: UserTokenProvider, pushTokenProvider: PushTokenProvider
    ): ClearUserInteractor = ClearUserInteractorImpl(
        context, fileHelper, prefHelper, userStateProvider, tokensStore, userStateManager
        , notificationsPanelEventBus, phonebookChangesObserver, pushTokenProvider, activationsManager
        , cleanGroupChatsInteractor, cleanPhonebookInteractor, encryptedKeyValue, keysManager, phoenixClientsManager, appOperations, apiProvider, userTokenProvider
    )
    /**
     * Combines the group-chat cleaner and the phonebook cleaner. ClearUserInteractorImpl receives
     * the same two singletons.
     */
    @Provides
    @Singleton
    fun provideCleanDataInteractor(cleanGroupChatsInteractor: CleanGroupChatsInteractor, cleanPhonebookInteractor: CleanPhonebookInteractor): CleanDataInteractor =
        CleanDataInteractor(cleanGroupChatsInteractor, cleanPhonebookInteractor)

    /**
     * Includes PhonebookV4Synchronizer. Building this cleaner therefore also builds the phonebook
     * sync chain: the diff, stage, encrypted-entry, user-contact, delete and foreign-phonebook
     * interactors.
     */
    @Provides
    @Singleton
    fun provideCleanPhonebookInteractor(
        prefHelper: PreferencesHelper, userStateManager: UserStateManager, phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao, userProfilesDao: UserProfilesDao, botXStatusesDao: BotXStatusesDao, phonebookV4Synchronizer: PhonebookV4Synchronizer
    ): CleanPhonebookInteractor = CleanPhonebookInteractor(
        prefHelper, userStateManager, phoneEntriesDao, contactsDao, userProfilesDao, botXStatusesDao, phonebookV4Synchronizer
    )


    @Provides
    @Singleton
    fun provideConnectionInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        phoenixStateEventBus: PhoenixStateEventBus,
    ): ConnectionInteractor = ConnectionInteractor(
        phoenixClientsManager,
        phoenixStateEventBus,
        CopyOnWriteArrayList<ConnectionCallback>()
    )


    /**
     * User state, ActiveRoomsData and RoomController only feed the mapper built below; the
     * interactor itself never receives them.
     */
    @Provides
    @Singleton
    fun provideConferenceHistoryInteractor(
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        activeRoomsData: ActiveRoomsData,
        userStateProvider: UserStateProvider,
        roomController: RoomController,
        preferencesHelper: PreferencesHelper,
        profilesInteractor: ProfilesInteractor,
        featureToggleManager: FeatureToggleManager
    ): ConferenceHistoryInteractor {
        // Built first so it can be passed by name below. It is private to this interactor.
        val conferenceHistoryMapper = ConferenceHistoryMapper(
            userStateProvider,
            activeRoomsData,
            roomController
        )

        // After the mapper, the remaining dependencies are passed in parameter order.
        return ConferenceHistoryInteractor(
            phoenixEventSender,
            conferenceDao,
            conferenceHistoryMapper,
            preferencesHelper,
            profilesInteractor,
            featureToggleManager
        )
    }
    /**
     * Built on the shared BoundaryMapper. ChatChangedHandler and CommonToDBMapper both receive
     * this instance.
     */
    @Provides
    @Singleton
    fun provideCommonChatChangedToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonChatChangedToDB {
        return CommonChatChangedToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * Takes the same two dependencies as the chat-changed mapper. CommonRoutingChangedHandler and
     * CommonToDBMapper share it.
     */
    @Provides
    @Singleton
    fun provideCommonRoutingChanged(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonRoutingChangedToDB {
        return CommonRoutingChangedToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * Its RoutingChangedHandler comes from the unscoped provider, so this handler holds its own
     * instance. HistoryReplyFilter and ResolveGapsInteractor each get a different one.
     */
    @Provides
    @Singleton
    fun provideCommonRoutingChangedHandler(
        messagesDao: MessagesDao,
        commonRoutingChangedToDB: CommonRoutingChangedToDB,
        routingChangedHandler: RoutingChangedHandler,
        putChatEventInteractor: PutChatEventInteractor,
    ): CommonRoutingChangedHandler {
        return CommonRoutingChangedHandler(
            messagesDao,
            commonRoutingChangedToDB,
            routingChangedHandler,
            putChatEventInteractor,
        )
    }
    /**
     * Unlike the other boundary-based mappers, this one also takes ChatsDao. The four
     * member-change handlers and CommonToDBMapper share this instance.
     */
    @Provides
    @Singleton
    fun provideCommonChatMembersChangedToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        chatsDao: ChatsDao
    ): CommonChatMembersChangedToDB {
        return CommonChatMembersChangedToDB(
            userStateProvider,
            boundaryMapper,
            chatsDao
        )
    }
    /**
     * PinMessageHandler and CommonToDBMapper share this mapper.
     */
    @Provides
    @Singleton
    fun provideCommonPinMessageToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ): CommonPinMessageToDB {
        return CommonPinMessageToDB(
            userStateProvider,
            boundaryMapper
        )
    }

    /**
     * Combines BoundaryMapper, CommonToBlankDB, PayloadDecryptor, PayloadVerifier,
     * MarkdownInteractor and AttachmentHandleInteractor. MessageNewHandler and CommonToDBMapper
     * share this instance.
     */
    @Provides
    @Singleton
    fun provideCommonMessageNewToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        markdownInteractor: MarkdownInteractor,
        attachmentHandleInteractor: AttachmentHandleInteractor,
        payloadVerifier: PayloadVerifier,
    ): CommonMessageNewToDB {
        return CommonMessageNewToDB(
            userStateProvider,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            markdownInteractor,
            attachmentHandleInteractor,
            payloadVerifier,
        )
    }

    /**
     * One of three Common*ToDB mappers without BoundaryMapper; it takes user state and KeysManager
     * instead.
     */
    @Provides
    @Singleton
    fun provideCommonDeletedEventToDB(
        userStateProvider: UserStateProvider,
        keysManager: KeysManager,
    ): CommonDeletedEventToDB {
        return CommonDeletedEventToDB(
            userStateProvider,
            keysManager
        )
    }

    /**
     * CommonMessageNewToDB, CommonCallHangupToDB, CommonUnknownEventToDB and CommonBotXToDB all
     * receive this instance.
     */
    @Provides
    @Singleton
    fun provideCommonToBlankDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        keysManager: KeysManager,
    ): CommonToBlankDB {
        return CommonToBlankDB(
            userStateProvider,
            boundaryMapper,
            keysManager
        )
    }
    /**
     * Six dependencies in parameter order. CommonToDBMapper and RoomSignalingEventHandler share
     * this instance.
     */
    @Provides
    @Singleton
    fun provideCommonCallHangupToDB(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
    ): CommonCallHangupToDB {
        return CommonCallHangupToDB(
            userStateProvider,
            envelopeParser,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            payloadVerifier,
        )
    }

    /**
     * CommonToDBMapper and RoomEventHandler share this mapper.
     */
    @Provides
    @Singleton
    fun provideCommonRoomCallEventToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
        envelopeParser: EnvelopeParser,
    ): CommonRoomCallEventToDB {
        return CommonRoomCallEventToDB(
            userStateProvider,
            boundaryMapper,
            envelopeParser,
        )
    }

    /**
     * Wraps only CommonToBlankDB, which it receives under the parameter name
     * commonToMessageBlankDB.
     */
    @Provides
    @Singleton
    fun provideCommonUnknownEventToDB(
        commonToMessageBlankDB: CommonToBlankDB,
    ): CommonUnknownEventToDB {
        return CommonUnknownEventToDB(
            commonToMessageBlankDB,
        )
    }

    /**
     * Combines QueuedEventSender, ChatsDao, the unread counters, the notifications bus and the
     * missed-call counter. ChatMarkReadOrUnreadInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideCleanUnreadMessagesAndBadgeInteractor(
        queuedEventSender: QueuedEventSender,
        chatsDao: ChatsDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        missedCallCounterInteractor: MissedCallCounterInteractor,
    ): CleanUnreadMessagesAndBadgeInteractor {
        return CleanUnreadMessagesAndBadgeInteractor(
            queuedEventSender,
            chatsDao,
            updateUnreadCountersInteractor,
            notificationsPanelEventBus,
            missedCallCounterInteractor
        )
    }
    /**
     * Eight dependencies in parameter order. BotXEventHandler and CommonToDBMapper share this
     * instance.
     */
    @Provides
    @Singleton
    fun provideCommonBotXToDB(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        boundaryMapper: BoundaryMapper,
        commonToBlankDB: CommonToBlankDB,
        payloadDecryptor: PayloadDecryptor,
        markdownInteractor: MarkdownInteractor,
        attachmentHandleInteractor: AttachmentHandleInteractor,
        payloadVerifier: PayloadVerifier,
    ): CommonBotXToDB {
        return CommonBotXToDB(
            userStateProvider,
            envelopeParser,
            boundaryMapper,
            commonToBlankDB,
            payloadDecryptor,
            markdownInteractor,
            attachmentHandleInteractor,
            payloadVerifier,
        )
    }

    /**
     * Takes only the decryptor and the verifier. BotXEventHandler is its consumer here.
     */
    @Provides
    @Singleton
    fun provideCommonBotXToStatusDB(
        payloadDecryptor: PayloadDecryptor,
        payloadVerifier: PayloadVerifier,
    ): CommonBotXToStatusDB {
        return CommonBotXToStatusDB(
            payloadDecryptor,
            payloadVerifier,
        )
    }

    /**
     * Collects twelve per-event mappers in one positional call whose order matches the parameter
     * list. All twelve types differ, so a misplaced argument fails to compile.
     * EventChangedInteractor, EventsHistoryHandler and PinMessageChangedInteractor receive this
     * combined mapper.
     */
    @Provides
    @Singleton
    fun provideCommonToDBMapper(
        commonMessageNewToDB: CommonMessageNewToDB,
        commonDeletedEventToDB: CommonDeletedEventToDB,
        commonChatChangedToDB: CommonChatChangedToDB,
        commonRoutingChangedToDB: CommonRoutingChangedToDB,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        commonStealthToDB: CommonStealthToDB,
        commonPinMessageToDB: CommonPinMessageToDB,
        commonBotXToDB: CommonBotXToDB,
        commonCallHangupToDB: CommonCallHangupToDB,
        commonRoomCallEventToDB: CommonRoomCallEventToDB,
        commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
        commonUnknownEventToDB: CommonUnknownEventToDB,
    ): CommonToDBMapper {
        return CommonToDBMapper(
            commonMessageNewToDB,
            commonDeletedEventToDB,
            commonChatChangedToDB,
            commonRoutingChangedToDB,
            commonChatMembersChangedToDB,
            commonStealthToDB,
            commonPinMessageToDB,
            commonBotXToDB,
            commonCallHangupToDB,
            commonRoomCallEventToDB,
            commonRoomMemberEventToDB,
            commonUnknownEventToDB,
        )
    }

    /**
     * Named provideCommonCallMemberEventToDB, but bound as CommonRoomMemberEventToDB. It needs
     * only BoundaryMapper and is shared by CommonToDBMapper and RoomEventHandler.
     */
    @Provides
    @Singleton
    fun provideCommonCallMemberEventToDB(
        boundaryMapper: BoundaryMapper,
    ): CommonRoomMemberEventToDB {
        return CommonRoomMemberEventToDB(
            boundaryMapper,
        )
    }

    /**
     * Named provideContactToVOMapper, but bound as ContactCardVOMapper. GetContactCardVoInteractor
     * receives it under the parameter name contactToVOMapper.
     */
    @Provides
    @Singleton
    fun provideContactToVOMapper(
        context: Context,
        presencesInteractor: PresencesInteractor,
        profilesInteractor: ProfilesInteractor,
        phoneNumberUtils: PhoneNumberUtils,
        userStateProvider: UserStateProvider,
    ): ContactCardVOMapper {
        return ContactCardVOMapper(
            context,
            presencesInteractor,
            profilesInteractor,
            phoneNumberUtils,
            userStateProvider,
        )
    }


    /**
     * CatalogInteractor, ForwardMessageInteractor, SmartAppSendMessageInteractor and
     * SmartAppContactHandler share this one instance.
     */
    @Provides
    @Singleton
    fun provideCreateChatInteractor(
        userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        chatToDbMapper: ChatToDbMapper,
    ): CreateChatInteractor = CreateChatInteractor(
        userStateProvider, phoenixEventSender, chatsDao, chatMembersDao, chatToDbMapper
    )

    /**
     * The parameter applicationContext has the plain Context type, so it is the same binding that
     * every other provider here receives as context.
     */
    @Provides
    @Singleton
    fun provideCreateConferenceInteractor(
        applicationContext: Context,
        userStateProvider: UserStateProvider,
        phoenixEventSender: PhoenixEventSender,
        conferenceDao: ConferenceDao,
        conferencesShareEntriesDao: ConferencesShareEntriesDao,
        iCalendarFilesManager: ICalendarFilesManager,
    ): CreateConferenceInteractor = CreateConferenceInteractor(
        applicationContext,
        userStateProvider,
        phoenixEventSender,
        conferenceDao,
        conferencesShareEntriesDao,
        iCalendarFilesManager
    )

    /**
     * Holds ClearUserInteractor and PhoenixClientsManager together with the token store,
     * AuthApiProvider and RetrofitErrorHelper, in parameter order.
     */
    @Provides
    @Singleton
    fun provideCtsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        tokensStore: TokensStore,
        apiProvider: AuthApiProvider,
        retrofitErrorHelper: RetrofitErrorHelper,
        clearUserInteractor: ClearUserInteractor,
        phoenixClientsManager: PhoenixClientsManager,
    ): CtsTokenInteractor {
        return CtsTokenInteractor(
            userStateProvider,
            userTokenProvider,
            tokensStore,
            apiProvider,
            retrofitErrorHelper,
            clearUserInteractor,
            phoenixClientsManager
        )
    }

    /**
     * Nine dependencies: the chats, messages and attachments DAOs, both stack DAOs, loading depth,
     * unread counters and the notifications bus. ChatSettingsInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideDeleteAndLeaveChatInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        stackDao: StackDao,
        appEventStackDao: AppEventStackDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        notificationsPanelEventBus: NotificationsPanelEventBus,
    ): DeleteAndLeaveChatInteractor = DeleteAndLeaveChatInteractor(
        phoenixEventSender,
        chatsDao,
        messagesDao,
        attachmentsDao,
        stackDao,
        appEventStackDao,
        updateUnreadCountersInteractor,
        chatLoadingDepthDao,
        notificationsPanelEventBus
    )

    /**
     * Shares PhonebookProvider, PhonebookSyncManager and PhonebookProgressEventBus with the other
     * phonebook sync interactors. ProceedPhonebookStageInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideDeleteUserContactsInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProvider: PhonebookProvider,
        phonebookSyncManager: PhonebookSyncManager,
        phonebookProgressEventBus: PhonebookProgressEventBus,
    ): DeleteUserContactsInteractor = DeleteUserContactsInteractor(
        phoneEntriesDao,
        contactsDao,
        userProfilesDao,
        phonebookProvider,
        phonebookSyncManager,
        phonebookProgressEventBus
    )

    /**
     * Built from the same five dependency types as AddedUserToChatHandler, passed in the same
     * order.
     */
    @Provides
    @Singleton
    fun provideDeletedUserFromChatHandler(
        userStateProvider: UserStateProvider,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ): DeletedUserFromChatHandler = DeletedUserFromChatHandler(
        userStateProvider,
        messagesDao,
        chatsDao,
        commonChatMembersChangedToDB,
        putChatEventInteractor
    )

    /**
     * The inferred return type DownloadChatInteractor is the key. ChatUpdatedInteractor,
     * GetOrRequestCallChatInteractor and RoomController receive it.
     */
    @Provides
    @Singleton
    fun provideDownloadChatInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsSynchronizer: ChatsSynchronizer,
    ) = DownloadChatInteractor(phoenixEventSender, chatsSynchronizer)
    /**
     * Inferred return type, with ten dependencies in parameter order. GetNotificationInteractor,
     * EventDbToStateMapper, EventDbToVoMapper, PinMessageInteractor, ReplyInteractor and
     * SearchEventsMapper share this instance.
     */
    @Provides
    @Singleton
    fun provideEventBodyInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        profilePreloader: ProfilePreloader,
        callEndVoInteractor: CallEndVoInteractor,
        parseMentionsInteractor: ParseMentionsInteractor,
        mentionChatsPreloader: MentionChatsPreloader,
        markdownInteractor: MarkdownInteractor,
    ) = EventBodyInteractor(
        context,
        userStateProvider,
        envelopeParser,
        chatsDao,
        messagesDao,
        profilePreloader,
        callEndVoInteractor,
        parseMentionsInteractor,
        mentionChatsPreloader,
        markdownInteractor,
    )
    /**
     * attachmentFileManager is passed fifth, ahead of pinMessageChangedInteractor, the reverse of
     * the parameter list. The interactor holds EventDeleteInteractor and CommonToDBMapper, and
     * EventsChangesInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideEventChangedInteractor(
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        chatSettingsInteractor: ChatSettingsInteractor,
        messageEventBus: MessageEventBus,
        pinMessageChangedInteractor: PinMessageChangedInteractor,
        commonToDBMapper: CommonToDBMapper,
        attachmentFileManager: AttachmentFileManager,
        attachmentCheckStateInteractor: AttachmentCheckStateInteractor,
        updateLastEventInteractor: UpdateLastEventInteractor,
        eventDeleteInteractor: EventDeleteInteractor,
        threadsInteractor: ThreadsInteractor,
        chatsDao: ChatsDao,
    ): EventChangedInteractor {
        return EventChangedInteractor(
            messagesDao,
            attachmentsDao,
            chatSettingsInteractor,
            messageEventBus,
            attachmentFileManager,
            pinMessageChangedInteractor,
            commonToDBMapper,
            attachmentCheckStateInteractor,
            updateLastEventInteractor,
            eventDeleteInteractor,
            threadsInteractor,
            chatsDao
        )
    }

    /**
     * Thirteen dependencies in parameter order. GetEventsInteractor receives it alongside
     * EventDbToVoMapper.
     */
    @Provides
    @Singleton
    fun provideEventDbToStateMapper(
        context: Context,
        chatsDao: ChatsDao,
        attachmentsDao: AttachmentsDao,
        messagesWithStickerDao: MessagesWithStickerDao,
        envelopeParser: EnvelopeParser,
        eventBodyInteractor: EventBodyInteractor,
        profilePreloader: ProfilePreloader,
        chatsPreloader: ChatsPreloader,
        profilesMapper: ProfilesMapper,
        callEndVoInteractor: CallEndVoInteractor,
        replyInteractor: ReplyInteractor,
        stickerToVOMapper: StickerToVOMapper,
        messageStateMapper: MessageStateMapper,
    ) : EventDbToStateMapper {
        return EventDbToStateMapper(
            context,
            chatsDao,
            attachmentsDao,
            messagesWithStickerDao,
            envelopeParser,
            eventBodyInteractor,
            profilePreloader,
            chatsPreloader,
            profilesMapper,
            callEndVoInteractor,
            replyInteractor,
            stickerToVOMapper,
            messageStateMapper
        )
    }


    /**
     * Fifteen dependencies in parameter order. GetNotificationInteractor, GetNameAvatarInteractor,
     * ChatDbToVoMapper, ChatStarter and GetEventsInteractor share this mapper.
     */
    @Provides
    @Singleton
    fun provideEventDbToVoMapper(
        context: Context,
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        profilesInteractor: ProfilesInteractor,
        envelopeParser: EnvelopeParser,
        chatMembersDao: ChatMembersDao,
        replyInteractor: ReplyInteractor,
        mentionsInteractor: MentionsInteractor,
        eventBodyInteractor: EventBodyInteractor,
        profilePreloader: ProfilePreloader,
        statusMapper: StatusMapper,
        callEndVoInteractor: CallEndVoInteractor,
    ): EventDbToVoMapper {
        return EventDbToVoMapper(
            context,
            userStateProvider,
            chatsDao,
            threadsDao,
            messagesDao,
            attachmentsDao,
            profilesInteractor,
            envelopeParser,
            chatMembersDao,
            replyInteractor,
            mentionsInteractor,
            eventBodyInteractor,
            profilePreloader,
            statusMapper,
            callEndVoInteractor
        )
    }


    /**
     * Uses PhoenixEventSenderGateway rather than PhoenixEventSender. It also holds
     * AttachmentLoadStarter, EventBufferDBEventBus and UpdateLastEventInteractor.
     * EventChangedInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideEventDeleteInteractor(
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            stackDao: StackDao,
            pinMessageChangedInteractor: PinMessageChangedInteractor,
            messageEventBus: MessageEventBus,
            attachmentFileManager: AttachmentFileManager,
            attachmentLoadStarter: AttachmentLoadStarter,
            eventBufferDBEventBus: EventBufferDBEventBus,
            updateLastEventInteractor: UpdateLastEventInteractor
    ): EventDeleteInteractor {
        return EventDeleteInteractor(
                phoenixEventSenderGateway,
                messagesDao,
                attachmentsDao,
                stackDao,
                pinMessageChangedInteractor,
                messageEventBus,
                attachmentFileManager,
                attachmentLoadStarter,
                eventBufferDBEventBus,
                updateLastEventInteractor
        )
    }
    /**
     * Holds PayloadEncryptor and PayloadSigner alongside the gateway, the DAOs, markdown and the
     * attachment delete interactor. EventLinkAttachmentLoader receives it.
     */
    @Provides
    @Singleton
    fun provideEventEditInteractor(
            payloadEncryptor: PayloadEncryptor,
            envelopeParser: EnvelopeParser,
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            messageEventBus: MessageEventBus,
            payloadSigner: PayloadSigner,
            markdownInteractor: MarkdownInteractor,
            attachmentDeleteInteractor: AttachmentDeleteInteractor,
            pinMessageChangedInteractor: PinMessageChangedInteractor,
    ): EventEditInteractor {
        return EventEditInteractor(
                payloadEncryptor,
                envelopeParser,
                phoenixEventSenderGateway,
                messagesDao,
                attachmentsDao,
                messageEventBus,
                payloadSigner,
                markdownInteractor,
                attachmentDeleteInteractor,
                pinMessageChangedInteractor,
        )
    }

    /**
     * Takes both PhoenixEventSender and PhoenixEventSenderGateway, plus StealthModeInteractor and
     * ApiProvider. GetEventsInteractor, PinMessageChangedInteractor, ReloadEventInteractor and
     * EventsLoader share this helper.
     */
    @Provides
    @Singleton
    fun provideEventInfoRequestHelper(
            keysManager: KeysManager,
            phoenixEventSender: PhoenixEventSender,
            phoenixEventSenderGateway: PhoenixEventSenderGateway,
            stealthModeInteractor: StealthModeInteractor,
            apiProvider: ApiProvider,
            userStateProvider: UserStateProvider,
            userTokenProvider: UserTokenProvider
    ): EventInfoRequestHelper {
        return EventInfoRequestHelper(
                keysManager,
                phoenixEventSender,
                phoenixEventSenderGateway,
                stealthModeInteractor,
                apiProvider,
                userStateProvider,
                userTokenProvider,
        )
    }

    /**
     * The positional call reorders heavily: connectionInteractor, previewInteractor,
     * eventEditInteractor and attachmentSaveInteractor come first, and createStackDBInteractor
     * sits between messagesForSilentResponseDao and messageEventBus. Every slot has a distinct
     * type, so the compiler checks each position.
     */
    @Provides
    @Singleton
    fun provideEventLinkAttachmentLoader(
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            stackDao: StackDao,
            messagesForSilentResponseDao: MessagesForSilentResponseDao,
            messageEventBus: MessageEventBus,
            previewInteractor: PreviewInteractor,
            connectionInteractor: ConnectionInteractor,
            attachmentSaveInteractor: AttachmentSaveInteractor,
            createStackDBInteractor: CreateStackDBInteractor,
            attachmentPushInteractor: AttachmentPushInteractor,
            stackEventListener: StackEventListener,
            eventEditInteractor: EventEditInteractor
    ): EventLinkAttachmentLoader {
        return EventLinkAttachmentLoader(
                connectionInteractor,
                previewInteractor,
                eventEditInteractor,
                attachmentSaveInteractor,
                messagesDao,
                attachmentsDao,
                stackDao,
                messagesForSilentResponseDao,
                createStackDBInteractor,
                messageEventBus,
                attachmentPushInteractor,
                stackEventListener
        )
    }
    /**
     * Eleven dependencies in parameter order. It is shared by GetEventsInteractor,
     * ReloadEventInteractor, EventsLoader, ResolveGapsInteractor and the ChatListBundleSaver
     * objects inside ChatsSynchronizer and ThreadsSynchronizer.
     */
    @Provides
    @Singleton
    fun provideEventsHistoryHandler(
            userStateProvider: UserStateProvider,
            toCommonMapper: ToCommonMapper,
            commonToDBMapper: CommonToDBMapper,
            chatsDao: ChatsDao,
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            putChatEventInteractor: PutChatEventInteractor,
            updateLastEventInteractor: UpdateLastEventInteractor,
            messageReportInteractor: MessageReportInteractor,
            messagesWithStickerInteractor: MessagesWithStickerInteractor,
            messageNewHandler: MessageNewHandler,
    ): EventsHistoryHandler {
        return EventsHistoryHandler(
                userStateProvider,
                toCommonMapper,
                commonToDBMapper,
                chatsDao,
                messagesDao,
                attachmentsDao,
                putChatEventInteractor,
                updateLastEventInteractor,
                messageReportInteractor,
                messagesWithStickerInteractor,
                messageNewHandler,
        )
    }
    /**
     * Holds PhoenixClientsManager, PhoenixSynchronizer and RoomController, next to user state and
     * the notifications bus.
     */
    @Provides
    @Singleton
    fun provideFcmCallEventHandler(
            userStateProvider: UserStateProvider,
            phoenixClientsManager: PhoenixClientsManager,
            phoenixSynchronizer: PhoenixSynchronizer,
            roomController: RoomController,
            notificationsPanelEventBus: NotificationsPanelEventBus
    ): FcmCallEventHandler {
        return FcmCallEventHandler(
                userStateProvider,
                phoenixClientsManager,
                phoenixSynchronizer,
                roomController,
                notificationsPanelEventBus
        )
    }
    /**
     * Its only dependency is NotificationsPanelEventBus.
     */
    @Provides
    @Singleton
    fun provideFcmConferencesEventHandler(notificationsPanelEventBus: NotificationsPanelEventBus): FcmConferencesEventHandler {
        return FcmConferencesEventHandler(notificationsPanelEventBus)
    }
    /**
     * Holds PhoenixClientsManager and the shared PhoenixKeepAliveConsumers instance.
     */
    @Provides
    @Singleton
    fun provideFcmEventChangedHadler(
            phoenixClientsManager: PhoenixClientsManager,
            phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): FcmEventChangedHadler {
        return FcmEventChangedHadler(phoenixClientsManager, phoenixKeepAliveConsumers)
    }
    /**
     * Injected here into seven objects: ConferenceHistoryInteractor, JoinDeepLinkInteractor,
     * RoomPCController, SmartAppsInteractor, StealthModeInteractor, ThreadsInteractor and
     * ThreadsSynchronizer.
     */
    @Provides
    @Singleton
    fun provideFeatureToggleManager(
            prefHelper: PreferencesHelper,
            configProvider: BuildConfigProvider,
            userStateProvider: UserStateProvider
    ): FeatureToggleManager {
        return FeatureToggleManager(prefHelper, configProvider, userStateProvider)
    }
    /**
     * Holds SendMessageInteractor and CreateChatInteractor together with the sticker DAOs and
     * AttachmentMapper, in parameter order.
     */
    @Provides
    @Singleton
    fun provideForwardMessageInteractor(
            messagesDao: MessagesDao,
            attachmentsDao: AttachmentsDao,
            attachmentMapper: AttachmentMapper,
            sendMessageInteractor: SendMessageInteractor,
            createChatInteractor: CreateChatInteractor,
            messagesWithStickerDao: MessagesWithStickerDao,
            stickersDao: StickersDao,
            userStateProvider: UserStateProvider
    ): ForwardMessageInteractor {
        return ForwardMessageInteractor(
                messagesDao,
                attachmentsDao,
                attachmentMapper,
                sendMessageInteractor,
                createChatInteractor,
                messagesWithStickerDao,
                stickersDao,
                userStateProvider
        )
    }

    /**
     * Named provideGetChatInfoVoInteractor, but bound as MembersToNodesMapper. The method name has
     * no effect on which injection points it serves.
     */
    @Provides
    @Singleton
    fun provideGetChatInfoVoInteractor(
            context: Context,
            userStateProvider: UserStateProvider,
            serversDao: ServersDao,
            presencesInteractor: PresencesInteractor,
            getServersInfoInteractor: GetServersInfoInteractor,
            profilesInteractor: ProfilesInteractor
    ): MembersToNodesMapper {
        return MembersToNodesMapper(
                context,
                userStateProvider,
                serversDao,
                presencesInteractor,
                getServersInfoInteractor,
                profilesInteractor
        )
    }
    /**
     * Takes the chats, members and descriptions DAOs. ConnectionTypeInteractor,
     * GetChatVoInteractor, JoinDeepLinkInteractor, PinMessageChangedInteractor, PreviewInteractor,
     * CreateStackDBInteractor and SendMessageInteractor receive it.
     */
    @Provides
    @Singleton
    fun provideGetChatInteractor(
            chatsDao: ChatsDao,
            chatMembersDao: ChatMembersDao,
            chatDescriptionDao: ChatDescriptionDao
    ): GetChatInteractor {
        return GetChatInteractor(
                chatsDao,
                chatMembersDao,
                chatDescriptionDao
        )
    }
    /**
     * Combines GetChatInteractor with ChatDbToVoMapper. CallHistoryMapper, ChatMentionsInteractor
     * and ChatsPreloader receive it.
     */
    @Provides
    @Singleton
    fun provideGetChatVoInteractor(
            getChatInteractor: GetChatInteractor,
            chatsDao: ChatsDao,
            chatMembersDao: ChatMembersDao,
            chatDbToVoMapper: ChatDbToVoMapper
    ): GetChatVoInteractor {
        return GetChatVoInteractor(
                getChatInteractor,
                chatsDao,
                chatMembersDao,
                chatDbToVoMapper
        )
    }


    /**
     * Inferred return type, with nine dependencies including SearchCtsContactsInteractor and
     * ChatDbToVoMapper, passed in parameter order.
     */
    @Provides
    @Singleton
    fun provideGetContactCardVoInteractor(
        userStateProvider: UserStateProvider,
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        contactToVOMapper: ContactCardVOMapper,
        profilesInteractor: ProfilesInteractor,
        chatDbToVoMapper: ChatDbToVoMapper,
        searchCtsContactsInteractor: SearchCtsContactsInteractor
    ) = GetContactCardVoInteractor(
        userStateProvider,
        phoneEntriesDao,
        contactsDao,
        chatsDao,
        chatMembersDao,
        contactToVOMapper,
        profilesInteractor,
        chatDbToVoMapper,
        searchCtsContactsInteractor,
    )

    /**
     * The method name says GetEventsChanges, but the inferred return type,
     * EventsChangesInteractor, is what gets bound.
     */
    @Provides
    @Singleton
    fun provideGetEventsChangesInteractor(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        eventChangedInteractor: EventChangedInteractor
    ) =
        EventsChangesInteractor(
            prefHelper,
            userStateProvider,
            phoenixEventSenderGateway,
            eventChangedInteractor
        )

    /**
     * historyRequestHelper and eventInfoRequestHelper are passed third and fourth, ahead of the
     * DAOs, unlike the parameter list. ClickOnReplyInteractor, SharedMediaInteractor and
     * ThreadsEventHandler share this instance.
     */
    @Provides
    @Singleton
    fun provideGetEventsInteractor(
        userStateProvider: UserStateProvider,
        eventsHistoryHandler: EventsHistoryHandler,
        chatsDao: ChatsDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        messagesDao: MessagesDao,
        preloadedMessagesDao: PreloadedMessagesDao,
        eventDbToVoMapper: EventDbToVoMapper,
        eventDbToStateMapper: EventDbToStateMapper,
        resolveGapsInteractor: ResolveGapsInteractor,
        historyRequestHelper: HistoryRequestHelper,
        eventInfoRequestHelper: EventInfoRequestHelper,
        reloadEventInteractor: ReloadEventInteractor,
        historyReplyFilter: HistoryReplyFilter,
        attachmentsDao: AttachmentsDao,
        threadsInteractor: ThreadsInteractor
    ) = GetEventsInteractor(
        userStateProvider,
        eventsHistoryHandler,
        historyRequestHelper,
        eventInfoRequestHelper,
        chatsDao,
        chatLoadingDepthDao,
        messagesDao,
        preloadedMessagesDao,
        eventDbToVoMapper,
        eventDbToStateMapper,
        resolveGapsInteractor,
        reloadEventInteractor,
        historyReplyFilter,
        attachmentsDao,
        threadsInteractor
    )
    /**
     * Builds two helpers inline. userProfilesDao and newUsersInteractor reach only the second
     * helper; they are not passed to the interactor itself.
     */
    @Provides
    @Singleton
    fun provideGetForeignPhonebookInteractor(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        phonebookProvider: PhonebookProvider,
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProgressEventBus: PhonebookProgressEventBus,
        profilesInteractor: ProfilesInteractor,
        newUsersInteractor: UnreadNewUsersInteractor
    ): GetForeignPhonebookInteractor {
        // Private to this interactor and not a graph binding.
        val ctsPhoneEntriesInteractor = CtsPhoneEntriesInteractor(phoneEntriesDao, contactsDao)
        // Receives the shared UnreadNewUsersInteractor singleton, which
        // GetPhoneEntriesVoInteractor also holds.
        val rtsUserContactInteractor = RtsUserContactInteractor(
            contactsDao,
            userProfilesDao,
            newUsersInteractor
        )
        // ProceedPhonebookStageInteractor and UserChangedInteractor receive the result.
        return GetForeignPhonebookInteractor(
            prefHelper,
            userStateProvider,
            phonebookProvider,
            phoneEntriesDao,
            contactsDao,
            ctsPhoneEntriesInteractor,
            rtsUserContactInteractor,
            phonebookProgressEventBus,
            profilesInteractor
        )
    }

    /**
     * Takes ChatsDao plus DownloadChatInteractor. CallHistoryMapper receives it.
     */
    @Provides
    @Singleton
    fun provideGetOrRequestCallChatInteractor(
        chatsDao: ChatsDao,
        downloadChatInteractor: DownloadChatInteractor
    ) = GetOrRequestCallChatInteractor(chatsDao, downloadChatInteractor)

    /**
     * The method is named provideGetPersonsVoInteractor, but the bound type is
     * GetPhoneEntriesVoInteractor. SmartAppContactHandler receives it.
     */
    @Provides
    @Singleton
    fun provideGetPersonsVoInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        chatMembersDao: ChatMembersDao,
        entryToVOMapper: PhoneEntryToVOMapper,
        newUsersInteractor: UnreadNewUsersInteractor
    ) = GetPhoneEntriesVoInteractor(phoneEntriesDao, contactsDao, chatMembersDao, entryToVOMapper, newUsersInteractor)
    /**
     * Takes the event sender and ServersDao. MembersToNodesMapper receives it.
     */
    @Provides
    @Singleton
    fun provideGetServersInfoInteractor(
        phoenixEventSender: PhoenixEventSender,
        serversDao: ServersDao
    ) = GetServersInfoInteractor(phoenixEventSender, serversDao)

    /**
     * Named provideGroupChatsCleaner, but bound as CleanGroupChatsInteractor, with twelve
     * dependencies including ForegroundSynchronizer. ClearUserInteractorImpl and
     * CleanDataInteractor share this instance.
     */
    @Provides
    @Singleton
    fun provideGroupChatsCleaner(
        prefHelper: PreferencesHelper,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        stealthTimersDao: StealthTimersDao,
        stackDao: StackDao,
        appEventStackDao: AppEventStackDao,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        syncEventsDao: SyncEventsDao,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        catalogDao: CatalogDao,
        foregroundSynchronizer: ForegroundSynchronizer
    ) = CleanGroupChatsInteractor(
        prefHelper,
        messagesDao,
        attachmentsDao,
        stealthTimersDao,
        stackDao,
        appEventStackDao,
        chatsDao,
        chatMembersDao,
        syncEventsDao,
        chatLoadingDepthDao,
        catalogDao,
        foregroundSynchronizer
    )

    /**
     * Gets its own RoutingChangedHandler from the unscoped provider. GetEventsInteractor,
     * UpdateLastEventInteractor and ResolveGapsInteractor share this filter.
     */
    @Provides
    @Singleton
    fun provideHistoryReplyFilter(
        messagesDao: MessagesDao,
        routingChangedHandler: RoutingChangedHandler,
        envelopeParser: EnvelopeParser,
    ): HistoryReplyFilter = HistoryReplyFilter(messagesDao, routingChangedHandler, envelopeParser)
    /**
     * GetEventsInteractor, EventsLoader and ResolveGapsInteractor share this helper.
     */
    @Provides
    @Singleton
    fun provideHistoryRequestHelper(
        phoenixEventSender: PhoenixEventSender,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        stealthModeInteractor: StealthModeInteractor
    ): HistoryRequestHelper = HistoryRequestHelper(
        phoenixEventSender,
        phoenixEventSenderGateway,
        stealthModeInteractor
    )

    /**
     * Eight dependencies in parameter order, including ChatsSynchronizer, FeatureToggleManager and
     * ConferenceDao.
     */
    @Provides
    @Singleton
    fun provideJoinDeepLinkInteractor(
        context: Context,
        getChatInteractor: GetChatInteractor,
        phoenixEventSender: PhoenixEventSender,
        chatToDbMapper: ChatToDbMapper,
        chatsSynchronizer: ChatsSynchronizer,
        featureToggleManager: FeatureToggleManager,
        activeRoomsData: ActiveRoomsData,
        conferenceDao: ConferenceDao
    ) =
        JoinDeepLinkInteractor(
            context,
            getChatInteractor,
            phoenixEventSender,
            chatToDbMapper,
            chatsSynchronizer,
            featureToggleManager,
            activeRoomsData,
            conferenceDao
        )
    /**
     * Built from ChatsDao plus KeysManager, with an inferred return type.
     */
    @Provides
    @Singleton
    fun provideKeysChangedInteractor(
        chatsDao: ChatsDao,
        keysManager: KeysManager
    ) = KeysChangedInteractor(chatsDao, keysManager)

    /**
     * Unlike the other member-change handlers, this one takes neither ChatsDao nor
     * UserStateProvider.
     */
    @Provides
    @Singleton
    fun provideKickedByCtsLogoutHandler(
        messagesDao: MessagesDao,
        commonChatMembersChangedToDB: CommonChatMembersChangedToDB,
        putChatEventInteractor: PutChatEventInteractor
    ) = KickedByCtsLogoutHandler(
        messagesDao,
        commonChatMembersChangedToDB,
        putChatEventInteractor
    )

    /**
     * Depends only on Context. AttachmentSaveInteractor and AttachmentPullInteractor share it.
     */
    @Provides
    @Singleton
    fun provideMapInteractor(
        context: Context,
    ) = MapInteractor(context)

    /**
     * Named arguments, so the order of this list is free. The interactor combines read marking,
     * badge cleaning and unread counters.
     */
    @Provides
    @Singleton
    fun provideMarkAsRead(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        messageMarkReadInteractor: MessageMarkReadInteractor,
        cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor
    ): ChatMarkReadOrUnreadInteractor {
        return ChatMarkReadOrUnreadInteractor(
            chatsDao = chatsDao,
            messagesDao = messagesDao,
            messageMarkReadInteractor = messageMarkReadInteractor,
            cleanUnreadMessagesAndBadgeInteractor = cleanUnreadMessagesAndBadgeInteractor,
            updateUnreadCountersInteractor = updateUnreadCountersInteractor
        )
    }
    /**
     * One instance shared widely: notifications, mention parsing, replies, message mappers, event
     * edits, SendMessageInteractor and its SplitMessageInteractor all receive it.
     */
    @Provides
    @Singleton
    fun provideMarkdownInteractor(context: Context): MarkdownInteractor {
        return MarkdownInteractor(context)
    }
    /**
     * ChatToDbMapper, PhoneEntryToVOMapper and ProfilesMapper share this instance.
     */
    @Provides
    @Singleton
    fun provideMembersTypeInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser
    ): MembersTypeInteractor {
        return MembersTypeInteractor(userStateProvider, envelopeParser)
    }
    /**
     * Depends only on UuidUtil. ChatDbToVoMapper, ChatMentionsInteractor and ChatStarter share it.
     */
    @Provides
    @Singleton
    fun provideMentionMapper(uuidUtil: UuidUtil): MentionMapper {
        return MentionMapper(uuidUtil)
    }
    /**
     * Built on AppEventSender. BotXEventHandler, EventDbToVoMapper and MessageNewHandler share it.
     */
    @Provides
    @Singleton
    fun provideMentionsInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        appEventSender: AppEventSender
    ): MentionsInteractor {
        return MentionsInteractor(
            userStateProvider,
            chatsDao,
            appEventSender
        )
    }
    /**
     * Eight dependencies in parameter order. ChatMarkReadOrUnreadInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideMessageMarkReadInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        stackDao: StackDao,
        messagesDao: MessagesDao,
        envelopeParser: EnvelopeParser,
        positionInteractor: PositionInteractor,
        stealthModeInteractor: StealthModeInteractor,
        stackEventListener: StackEventListener
    ): MessageMarkReadInteractor {
        return MessageMarkReadInteractor(
            userStateProvider,
            chatsDao,
            stackDao,
            messagesDao,
            envelopeParser,
            positionInteractor,
            stealthModeInteractor,
            stackEventListener
        )
    }
    /**
     * stickerPacksInteractor moves to twelfth place, after messagesWithStickerInteractor, unlike
     * the parameter list. EventsHistoryHandler receives this handler.
     */
    @Provides
    @Singleton
    fun provideMessageNewHandler(
        userStateProvider: UserStateProvider,
        attachmentsDao: AttachmentsDao,
        stickersDao: StickersDao,
        commonMessageNewToDB: CommonMessageNewToDB,
        mentionsInteractor: MentionsInteractor,
        stealthModeInteractor: StealthModeInteractor,
        putChatEventInteractor: PutChatEventInteractor,
        messageReportInteractor: MessageReportInteractor,
        stickerPacksInteractor: StickerPacksInteractor,
        profilesInteractor: ProfilesInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        messagesWithStickerInteractor: MessagesWithStickerInteractor,
        typingData: TypingData
    ): MessageNewHandler {
        return MessageNewHandler(
            userStateProvider,
            attachmentsDao,
            stickersDao,
            commonMessageNewToDB,
            mentionsInteractor,
            stealthModeInteractor,
            putChatEventInteractor,
            messageReportInteractor,
            profilesInteractor,
            updateUnreadCountersInteractor,
            messagesWithStickerInteractor,
            stickerPacksInteractor,
            typingData
        )
    }
    /**
     * Takes the stack DAO, event sender, ApiProvider, StackEventListener and token access.
     * EventsHistoryHandler and MessageNewHandler share it.
     */
    @Provides
    @Singleton
    fun provideMessageReportInteractor(
        stackDao: StackDao,
        envelopeParser: EnvelopeParser,
        phoenixEventSender: PhoenixEventSender,
        apiProvider: ApiProvider,
        stackEventListener: StackEventListener,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider
    ): MessageReportInteractor {
        return MessageReportInteractor(
            stackDao,
            envelopeParser,
            phoenixEventSender,
            apiProvider,
            stackEventListener,
            userStateProvider,
            userTokenProvider
        )
    }
    /**
     * SettingsInteractor is not passed on directly; it is first wrapped for notification settings.
     */
    @Provides
    @Singleton
    fun provideMessageSoundInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        settingsInteractor: SettingsInteractor
    ): MessageSoundInteractor {
        // Created when this provider runs. Because the provider is @Singleton, that happens once
        // per component.
        val notificationsSettingsInteractor = NotificationsSettingsInteractor(settingsInteractor)
        return MessageSoundInteractor(context, userStateProvider, notificationsSettingsInteractor)
    }
    /**
     * Built from MessageEventBus and MessagesDao.
     */
    @Provides
    @Singleton
    fun provideMessageStatus(
        messageEventBus: MessageEventBus,
        messagesDao: MessagesDao
    ): MessageStatusInteractor {
        return MessageStatusInteractor(messageEventBus, messagesDao)
    }
    /**
     * EventsHistoryHandler, MessageNewHandler and SendMessageInteractor share this instance.
     */
    @Provides
    @Singleton
    fun provideMessagesWithStickerInteractor(
        messagesWithStickerDao: MessagesWithStickerDao,
        stickersDao: StickersDao,
        stickerPacksInteractor: StickerPacksInteractor
    ): MessagesWithStickerInteractor {
        return MessagesWithStickerInteractor(
            messagesWithStickerDao,
            stickersDao,
            stickerPacksInteractor
        )
    }
    /**
     * Builds an rxelm Program with TimberLoggingInterceptor attached, plus an audio manager; both
     * are private to this controller.
     */
    @Provides
    @Singleton
    fun provideMindController(
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        connectionInteractor: ConnectionInteractor,
        mindPCEventBus: MindPCEventBus,
        audioManagerEventBus: AudioManagerEventBus,
        phoenixEventSender: PhoenixEventSender,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): MindController {
        // build<MindControllerState>() fixes the state type explicitly. The Room and Sip providers
        // leave it to be inferred from the constructor's parameter type instead.
        val program = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build<MindControllerState>()
        // The Room, Sip and Vinteo providers each build their own DefaultAudioManager and
        // AppRTCAudioManager pair. That makes four pairs in total, all sharing one
        // AudioManagerEventBus.
        val audioManager =
            DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus))

        // Arguments follow the constructor order rather than the parameter list;
        // audioManagerEventBus, for example, comes before context.
        return MindController(
            connectionInteractor,
            audioManagerEventBus,
            context,
            program,
            phoenixEventSender,
            mindPCEventBus,
            audioManager,
            phoenixKeepAliveConsumers
        )
    }
    /**
     * Seven dependencies in parameter order. CallHistoryInteractor,
     * CleanUnreadMessagesAndBadgeInteractor and RoomEventHandler share it.
     */
    @Provides
    @Singleton
    fun provideMissedCallCounterInteractor(
        preferencesHelper: PreferencesHelper,
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        queuedEventSender: QueuedEventSender,
        chatsDao: ChatsDao,
        callEndVoInteractor: CallEndVoInteractor
    ): MissedCallCounterInteractor {
        return MissedCallCounterInteractor(
            preferencesHelper,
            apiProvider,
            userStateProvider,
            userTokenProvider,
            queuedEventSender,
            chatsDao,
            callEndVoInteractor
        )
    }
    /**
     * Takes Context, user state, MentionChatsPreloader, ProfilesInteractor and MarkdownInteractor.
     * ChatSearchInteractor, ChatDbToVoMapper, EventBodyInteractor and ReplyInteractor share it.
     */
    @Provides
    @Singleton
    fun provideParseMentionsInteractor(
        context: Context,
        userStateProvider: UserStateProvider,
        mentionChatsPreloader: MentionChatsPreloader,
        profilesInteractor: ProfilesInteractor,
        markdownInteractor: MarkdownInteractor
    ): ParseMentionsInteractor {
        return ParseMentionsInteractor(
            context,
            userStateProvider,
            mentionChatsPreloader,
            profilesInteractor,
            markdownInteractor
        )
    }
    /**
     * Injected here into nine objects, among them the new-message, call-hangup and BotX mappers,
     * RoomSignalingEventHandler, ChatMediaInteractor and ServerEventsSearcher.
     */
    @Provides
    @Singleton
    fun providePayloadDecryptor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        keysManager: KeysManager,
        envelopeParser: EnvelopeParser
    ): PayloadDecryptor {
        // A fresh instance, separate from the one cryptoInteractor creates.
        val stringAsymDecryptor = StringAsymDecryptor()
        // Created here and held only by this decryptor.
        val stringSymDecryptor = StringSymDecryptor()
        // The two decryptors are passed fourth and fifth, between keysManager and envelopeParser.
        return PayloadDecryptor(
            userStateProvider,
            chatsDao,
            keysManager,
            stringAsymDecryptor,
            stringSymDecryptor,
            envelopeParser
        )
    }
    /**
     * New symmetric and asymmetric string encryptors are built inline. AppEventEncryptor,
     * AttachmentPushInteractor, StreamingPushStateInteractor, EventEditInteractor,
     * CreateStackDBInteractor and SendMessageInteractor share this encryptor.
     */
    @Provides
    @Singleton
    fun providePayloadEncryptor(chatsDao: ChatsDao, keysManager: KeysManager): PayloadEncryptor {
        return PayloadEncryptor(
            chatsDao,
            keysManager,
            StringSymEncryptor(),
            StringAsymEncryptor()
        )
    }
    /**
     * StringSigner is injected here, from the stringSigner() provider near the end of the module,
     * whereas the encryptors and decryptors above are constructed inline.
     */
    @Provides
    @Singleton
    fun providePayloadSigner(
        keysManager: KeysManager,
        stringSigner: StringSigner
    ): PayloadSigner {
        return PayloadSigner(
            keysManager,
            stringSigner
        )
    }
    /**
     * StringVerifier is injected from the stringVerifier() provider. AppEventHandler and the
     * new-message, call-hangup and BotX mappers share this verifier.
     */
    @Provides
    @Singleton
    fun providePayloadVerifier(
        keysManager: KeysManager,
        stringVerifier: StringVerifier
    ): PayloadVerifier {
        return PayloadVerifier(
            keysManager,
            stringVerifier
        )
    }
    /**
     * Named providePeerConfConnectionInteractor, but bound as RoomPCController. RoomController
     * receives it.
     */
    @Provides
    @Singleton
    fun providePeerConfConnectionInteractor(
        context: Context,
        roomPCEventBus: RoomPCEventBus,
        userStateProvider: UserStateProvider,
        prefHelper: PreferencesHelper,
        featureToggleManager: FeatureToggleManager
    ): RoomPCController {
        return RoomPCController(
            context,
            roomPCEventBus,
            userStateProvider,
            prefHelper,
            featureToggleManager
        )
    }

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
     * Takes the OS phone entry fetcher and PhoneEntriesDao. PhonebookV4Synchronizer receives it.
     */
    @Singleton
    @Provides
    fun providePhonebookDiffInteractor(
            phoneEntryOSFetcher: PhoneEntryOSFetcher,
            phoneEntriesDao: PhoneEntriesDao
    ) =
            PhonebookDiffInteractor(phoneEntryOSFetcher, phoneEntriesDao)

    /**
     * No dependencies. The one instance is shared by DeleteUserContactsInteractor,
     * PhonebookV4Synchronizer and SyncEncryptedEntriesInteractor.
     */
    @Singleton
    @Provides
    fun providePhonebookSyncManager() =
            PhonebookSyncManager()

    /**
     * Builds a private entry mapper before constructing the synchronizer.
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
        // Gets a new StringHasher; phoneNumberUtils reaches only this mapper.
        val phoneEntryOSToDBMapper = PhoneEntryOSToDBMapper(phoneNumberUtils, StringHasher())

        // Arguments follow the parameter order, with the mapper third. CleanPhonebookInteractor
        // receives the result.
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
    /**
     * Built from the event sender and ChatsDao.
     */
    @Singleton
    @Provides
    fun providePinChatInteractor(eventSender: PhoenixEventSender,
                                 chatsDao: ChatsDao): PinChatInteractor {
        return PinChatInteractor(eventSender, chatsDao)
    }

    /**
     * The positional call reorders arguments: userStateProvider goes third, and
     * buildConfigProvider comes before appLifecycleEventBus. Holding ClearUserInteractor makes
     * this interactor depend on the whole user-clearing chain.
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
     * Nine dependencies in parameter order, including ToCommonMapper, CommonToDBMapper and
     * EventInfoRequestHelper. It is shared by ChatsSynchronizer, EventChangedInteractor,
     * EventDeleteInteractor, EventEditInteractor, PinMessageHandler and ThreadsSynchronizer.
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
    /**
     * Takes the messages DAO, CommonPinMessageToDB, PutChatEventInteractor and
     * PinMessageChangedInteractor.
     */
    @Singleton
    @Provides
    fun providePinMessageHandler(
            messagesDao: MessagesDao,
            commonPinMessageToDB: CommonPinMessageToDB,
            putChatEventInteractor: PutChatEventInteractor,
            pinMessageChangedInteractor: PinMessageChangedInteractor
    ): PinMessageHandler =
            PinMessageHandler(messagesDao, commonPinMessageToDB, putChatEventInteractor, pinMessageChangedInteractor)
    /**
     * Six dependencies in parameter order, including EventBodyInteractor and ProfilesInteractor.
     */
    @Singleton
    @Provides
    fun providePinMessageInteractor(chatsDao: ChatsDao,
                                    pinMessagesDao: PinMessagesDao,
                                    profilesInteractor: ProfilesInteractor,
                                    eventBodyInteractor: EventBodyInteractor,
                                    phoenixEventSender: PhoenixEventSender,
                                    userStateProvider: UserStateProvider): PinMessageInteractor =
            PinMessageInteractor(chatsDao, pinMessagesDao, profilesInteractor, eventBodyInteractor, phoenixEventSender, userStateProvider)
    /**
     * Eight dependencies in parameter order. MessageMarkReadInteractor and SendMessageInteractor
     * share it.
     */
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
     * ChatDbToVoMapper, ContactCardVOMapper, MembersToNodesMapper and PhoneEntryToVOMapper share
     * this instance.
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
    /**
     * Takes ApiProvider, user state, the token provider and GetChatInteractor.
     * EventLinkAttachmentLoader receives it.
     */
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
     * Seven dependencies in parameter order, among them the encrypted-entry sync, user-contact
     * sync, delete and foreign-phonebook interactors. PhonebookV4Synchronizer receives it.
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
     * GetNotificationInteractor, EventBodyInteractor, EventDbToStateMapper, EventDbToVoMapper and
     * PutChatEventInteractor share this preloader.
     */
    @Singleton
    @Provides
    fun provideProfilePreloader(profilesInteractor: ProfilesInteractor,
                                envelopeParser: EnvelopeParser): ProfilePreloader {
        return ProfilePreloader(profilesInteractor, envelopeParser)
    }

    /**
     * Seven dependencies in parameter order, including PhonebookProvider and ProfilesMapper. Many
     * mappers and interactors in this module share this one instance.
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
    /**
     * SettingsInteractor is wrapped in a new PhonebookSettingsInteractor, separate from the one
     * ChatMentionsInteractor builds.
     */
    @Singleton
    @Provides
    fun provideProfilesMapper(context: Context,
                              userStateProvider: UserStateProvider,
                              membersTypeInteractor: MembersTypeInteractor,
                              settingsInteractor: SettingsInteractor): ProfilesMapper {
        return ProfilesMapper(context, userStateProvider, membersTypeInteractor, PhonebookSettingsInteractor(settingsInteractor))
    }



    /**
     * Named providePushToStackInteractor, but bound as CreateStackDBInteractor.
     * EventLinkAttachmentLoader, the EventBufferExecutor inside EventBuffer, and
     * SendMessageInteractor share it.
     */
    @Provides
    @Singleton
    fun providePushToStackInteractor(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        payloadEncryptor: PayloadEncryptor,
        getChatInteractor: GetChatInteractor,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        stackDao: StackDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        stackEventListener: StackEventListener,
        buildConfigProvider: BuildConfigProvider,
        attachmentLoadEventBus: AttachmentLoadEventBus
    ): CreateStackDBInteractor = CreateStackDBInteractor(
        userStateProvider,
        envelopeParser,
        payloadEncryptor,
        getChatInteractor,
        chatWithSilentResponseDao,
        stackDao,
        messagesDao,
        attachmentsDao,
        messagesForSilentResponseDao,
        stackEventListener,
        buildConfigProvider,
        attachmentLoadEventBus
    )
    /**
     * Named arguments. Sixteen providers here inject this interactor, among them every
     * member-change handler, the pin, stealth, room and BotX handlers, EventsHistoryHandler and
     * SendMessageInteractor.
     */
    @Provides
    @Singleton
    fun providePutChatEventInteractor(
        messagesDao: MessagesDao,
        fcmMessagesDao: FcmMessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        profilePreloader: ProfilePreloader,
        updateLastEventInteractor: UpdateLastEventInteractor,
        chatSettingsInteractor: ChatSettingsInteractor,
    ): PutChatEventInteractor = PutChatEventInteractor(
        messagesDao = messagesDao,
        fcmMessagesDao = fcmMessagesDao,
        attachmentsDao = attachmentsDao,
        messageEventBus = messageEventBus,
        profilePreloader = profilePreloader,
        updateLastEventInteractor = updateLastEventInteractor,
        chatSettingsInteractor = chatSettingsInteractor
    )

    /**
     * Combines ConnectionInteractor with PhoenixEventSender.
     * CleanUnreadMessagesAndBadgeInteractor, MissedCallCounterInteractor, PresencesInteractor,
     * SendMessageInteractor and RoomParticipantsInteractor share it.
     */
    @Provides
    @Singleton
    fun provideQueuedEventSender(
        connectionInteractor: ConnectionInteractor,
        phoenixEventSender: PhoenixEventSender
    ): QueuedEventSender = QueuedEventSender(
        connectionInteractor,
        phoenixEventSender
    )
    /**
     * Eight dependencies in parameter order, including EventInfoRequestHelper and
     * EventsHistoryHandler. GetEventsInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideReloadEventInteractor(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        eventInfoRequestHelper: EventInfoRequestHelper,
        eventsHistoryHandler: EventsHistoryHandler,
        putChatEventInteractor: PutChatEventInteractor,
        stealthModeInteractor: StealthModeInteractor
    ): ReloadEventInteractor = ReloadEventInteractor(
        chatsDao,
        messagesDao,
        attachmentsDao,
        messageEventBus,
        eventInfoRequestHelper,
        eventsHistoryHandler,
        putChatEventInteractor,
        stealthModeInteractor
    )

    /**
     * Named arguments, so eventBodyInteractor and userStateProvider trade places harmlessly.
     * ChatDbToVoMapper, EventDbToStateMapper and EventDbToVoMapper share this instance.
     */
    @Provides
    @Singleton
    fun provideReplyInteractor(
        chatsDao: ChatsDao,
        profilesInteractor: ProfilesInteractor,
        markdownInteractor: MarkdownInteractor,
        userStateProvider: UserStateProvider,
        eventBodyInteractor: EventBodyInteractor,
        parseMentionsInteractor: ParseMentionsInteractor
    ): ReplyInteractor = ReplyInteractor(
        chatsDao = chatsDao,
        profilesInteractor = profilesInteractor,
        markdownInteractor = markdownInteractor,
        eventBodyInteractor = eventBodyInteractor,
        userStateProvider = userStateProvider,
        parseMentionsInteractor = parseMentionsInteractor
    )
    /**
     * Named arguments for twenty-three constructor parameters. The program and the audio manager
     * pair are built inline, so this controller owns them, and timberLoggingInterceptor is used
     * only to build that program. ChatDbToVoMapper, ConferenceHistoryMapper, FcmCallEventHandler,
     * RoomSignalingEventHandler, UXCallStateInteractor and VoExCallStarter share the result.
     */
    @Provides
    @Singleton
    fun provideRoomController(
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        connectionInteractor: ConnectionInteractor,
        roomPCEventBus: RoomPCEventBus,
        audioManagerEventBus: AudioManagerEventBus,
        phoenixEventSender: PhoenixEventSender,
        phoenixClientsManager: PhoenixClientsManager,
        activeRoomsData: ActiveRoomsData,
        roomChatInteractor: RoomChatInteractor,
        roomControllerEventBus: RoomControllerEventBus,
        userStateProvider: UserStateProvider,
        voExCallAuthorizer: VoExCallAuthorizer,
        keysManager: KeysManager,
        roomEventSender: RoomEventSender,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        roomPCController: RoomPCController,
        uuidUtil: UuidUtil,
        sipController: SipController,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        downloadChatInteractor: DownloadChatInteractor,
        roomJoinInteractor: RoomJoinInteractor,
        activeRoomsSynchronizer: ActiveRoomsSynchronizer
    ): RoomController = RoomController(
        connectionInteractor = connectionInteractor,
        audioManagerEventBus = audioManagerEventBus,
        activeRoomsSynchronizer = activeRoomsSynchronizer,
        phoenixEventSender = phoenixEventSender,
        roomPCEventBus = roomPCEventBus,
        context = context,
        program = ProgramBuilder().addInterceptor(timberLoggingInterceptor).build(),
        audioManager = DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus)),
        phoenixClientsManager = phoenixClientsManager,
        activeRoomsData = activeRoomsData,
        roomChatInteractor = roomChatInteractor,
        roomControllerEventBus = roomControllerEventBus,
        userStateProvider = userStateProvider,
        voExCallAuthorizer = voExCallAuthorizer,
        keysManager = keysManager,
        roomEventSender = roomEventSender,
        chatsDao = chatsDao,
        profilesInteractor = profilesInteractor,
        chatMembersDao = chatMembersDao,
        roomPCController = roomPCController,
        uuidUtil = uuidUtil,
        sipController = sipController,
        phoenixKeepAliveConsumers = phoenixKeepAliveConsumers,
        downloadChatInteractor = downloadChatInteractor,
        roomJoinInteractor = roomJoinInteractor
    )
    /**
     * No dependencies. RoomController and SipController share this bus.
     */
    @Provides
    @Singleton
    fun provideRoomControllerEventBus(): RoomControllerEventBus = RoomControllerEventBus()

    /**
     * Named arguments. The handler combines the room call and room member mappers with stealth
     * mode and the missed-call counter.
     */
    @Provides
    @Singleton
    fun provideRoomEventHandler(
        messagesDao: MessagesDao,
        stealthModeInteractor: StealthModeInteractor,
        commonRoomCallEventToDB: CommonRoomCallEventToDB,
        commonRoomMemberEventToDB: CommonRoomMemberEventToDB,
        putChatEventInteractor: PutChatEventInteractor,
        missedCallCounterInteractor: MissedCallCounterInteractor,
        envelopeParser: EnvelopeParser
    ): RoomEventHandler = RoomEventHandler(
        messagesDao = messagesDao,
        stealthModeInteractor = stealthModeInteractor,
        commonRoomCallEventToDB = commonRoomCallEventToDB,
        commonRoomMemberEventToDB = commonRoomMemberEventToDB,
        putChatEventInteractor = putChatEventInteractor,
        missedCallCounterInteractor = missedCallCounterInteractor,
        envelopeParser = envelopeParser
    )

    /**
     * Combines PhoenixEventSender with AppEventSender and user state. RoomController receives it.
     */
    @Provides
    @Singleton
    fun provideRoomEventSender(
        phoenixEventSender: PhoenixEventSender,
        appEventSender: AppEventSender,
        userStateProvider: UserStateProvider
    ): RoomEventSender = RoomEventSender(
        phoenixEventSender = phoenixEventSender,
        appEventSender = appEventSender,
        userStateProvider = userStateProvider
    )

    /**
     * Depends only on PhoenixEventSender. RoomController receives it.
     */
    @Provides
    @Singleton
    fun provideRoomJoinInteractor(
        phoenixEventSender: PhoenixEventSender
    ): RoomJoinInteractor = RoomJoinInteractor(
        phoenixEventSender = phoenixEventSender
    )

    /**
     * Named arguments. It holds RoomController and CommonCallHangupToDB, and AppEventHandler
     * receives it.
     */
    @Provides
    @Singleton
    fun provideRoomSignalingEventHandler(
        userStateProvider: UserStateProvider,
        envelopeParser: EnvelopeParser,
        payloadDecryptor: PayloadDecryptor,
        chatsDao: ChatsDao,
        commonCallHangupToDB: CommonCallHangupToDB,
        roomController: RoomController,
        putChatEventInteractor: PutChatEventInteractor,
        stealthModeInteractor: StealthModeInteractor
    ): RoomSignalingEventHandler = RoomSignalingEventHandler(
        userStateProvider = userStateProvider,
        envelopeParser = envelopeParser,
        payloadDecryptor = payloadDecryptor,
        chatsDao = chatsDao,
        commonCallHangupToDB = commonCallHangupToDB,
        roomController = roomController,
        putChatEventInteractor = putChatEventInteractor,
        stealthModeInteractor = stealthModeInteractor
    )

    /**
     * Named provideRoomsChatInteractor, but bound as RoomChatInteractor. ActiveRoomsSynchronizer,
     * ChatSettingsInteractor, ChatToDbMapper and RoomController share it.
     */
    @Provides
    @Singleton
    fun provideRoomsChatInteractor(
        chatsDao: ChatsDao,
        activeRoomsData: ActiveRoomsData
    ): RoomChatInteractor = RoomChatInteractor(
        chatsDao = chatsDao,
        activeRoomsData = activeRoomsData
    )
    @Provides
    fun provideRoutingChangedHandler(
        prefHelper: PreferencesHelper,
        userStateProvider: UserStateProvider,
        gson: Gson
    ): RoutingChangedHandler = RoutingChangedHandler(
        prefHelper = prefHelper,
        userStateProvider = userStateProvider,
        gson = gson
    )


    /**
     * Built from ChatsDao plus PhoenixEventSender.
     */
    @Provides
    @Singleton
    fun provideSMSettingsInteractor(
        chatsDao: ChatsDao,
        phoenixEventSender: PhoenixEventSender
    ): SMSettingsInteractor {
        return SMSettingsInteractor(chatsDao, phoenixEventSender)
    }
    /**
     * GetContactCardVoInteractor and SearchMergedContactsInteractor share this instance.
     */
    @Provides
    @Singleton
    fun provideSearchCtsContactsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        chatMembersDao: ChatMembersDao,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchCtsContactsInteractor {
        return SearchCtsContactsInteractor(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            chatMembersDao,
            phoneEntryToVOMapper
        )
    }
    /**
     * Five dependencies in parameter order. SearchMergedContactsInteractor receives it.
     */
    @Provides
    @Singleton
    fun provideSearchExpressContactsInteractor(
        userStateProvider: UserStateProvider,
        chatsDao: ChatsDao,
        chatMembersDao: ChatMembersDao,
        profilesInteractor: ProfilesInteractor,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchExpressContactsInteractor {
        return SearchExpressContactsInteractor(
            userStateProvider,
            chatsDao,
            chatMembersDao,
            profilesInteractor,
            phoneEntryToVOMapper
        )
    }
    /**
     * Combines the Express, CTS and trusted-CTS contact searchers. ChatMentionsInteractor receives
     * the result.
     */
    @Provides
    @Singleton
    fun provideSearchMergedContactsInteractor(
        searchExpressContactsInteractor: SearchExpressContactsInteractor,
        searchCtsContactsInteractor: SearchCtsContactsInteractor,
        searchTrustedCtsContactsInteractor: SearchTrustedCtsContactsInteractor
    ): SearchMergedContactsInteractor {
        return SearchMergedContactsInteractor(
            searchExpressContactsInteractor,
            searchCtsContactsInteractor,
            searchTrustedCtsContactsInteractor
        )
    }
    /**
     * Built from the same five dependency types as SearchCtsContactsInteractor, in the same order.
     */
    @Provides
    @Singleton
    fun provideSearchTrustedCtsContactsInteractor(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        chatMembersDao: ChatMembersDao,
        phoneEntryToVOMapper: PhoneEntryToVOMapper
    ): SearchTrustedCtsContactsInteractor {
        return SearchTrustedCtsContactsInteractor(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            chatMembersDao,
            phoneEntryToVOMapper
        )
    }

    /**
     * The stack DAO, AttachmentLoadStarter, CreateStackDBInteractor and StackEventListener feed
     * only the EventBufferExecutor built inline. That executor is private to this buffer.
     * SendMessageInteractor receives the EventBuffer.
     */
    @Provides
    @Singleton
    fun provideSendEventBuffer(
        eventBufferDao: EventBufferDao,
        stackDao: StackDao,
        attachmentsDao: AttachmentsDao,
        attachmentLoadStarter: AttachmentLoadStarter,
        createStackDBInteractor: CreateStackDBInteractor,
        eventBufferDBEventBus: EventBufferDBEventBus,
        uuidUtil: UuidUtil,
        stackEventListener: StackEventListener
    ): EventBuffer {
        return EventBuffer(
            eventBufferDao,
            attachmentsDao,
            eventBufferDBEventBus,
            EventBufferExecutor(
                stackDao,
                attachmentLoadStarter,
                createStackDBInteractor,
                stackEventListener
            ),
            uuidUtil
        )
    }

    /**
     * No dependencies. EventBuffer, AttachmentPushInteractor and EventDeleteInteractor share this
     * bus.
     */
    @Provides
    @Singleton
    fun provideSendEventBufferDBEventBus(): EventBufferDBEventBus {
        return EventBufferDBEventBus()
    }
    /**
     * Named arguments for twenty-four constructor parameters; two helpers are created below.
     */
    @Provides
    @Singleton
    fun provideSendMessageInteractor(
        userStateProvider: UserStateProvider,
        getChatInteractor: GetChatInteractor,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        messagesDao: MessagesDao,
        stackDao: StackDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        putChatEventInteractor: PutChatEventInteractor,
        attachmentSaveInteractor: AttachmentSaveInteractor,
        createStackDBInteractor: CreateStackDBInteractor,
        locationProvider: LocationProvider,
        payloadEncryptor: PayloadEncryptor,
        positionInteractor: PositionInteractor,
        messagesWithStickerInteractor: MessagesWithStickerInteractor,
        queuedEventSender: QueuedEventSender,
        botXEventSender: BotXEventSender,
        payloadSigner: PayloadSigner,
        markdownInteractor: MarkdownInteractor,
        eventBuffer: EventBuffer,
        uuidUtil: UuidUtil,
        messageEventBus: MessageEventBus,
        stackEventListener: StackEventListener,
        stickersDao: StickersDao
    ): SendMessageInteractor {
        // A fresh GetInsertedAtInteractor, private to this interactor.
        val getInsertedAtInteractor = GetInsertedAtInteractor()
        // Built over the same MarkdownInteractor singleton that is also passed as
        // markdownInteractor.
        val splitMessageInteractor = SplitMessageInteractor(markdownInteractor)
        // ForwardMessageInteractor and SmartAppSendMessageInteractor share the result.
        return SendMessageInteractor(
            userStateProvider = userStateProvider,
            getChatInteractor = getChatInteractor,
            chatWithSilentResponseDao = chatWithSilentResponseDao,
            messagesDao = messagesDao,
            stackDao = stackDao,
            messagesForSilentResponseDao = messagesForSilentResponseDao,
            putChatEventInteractor = putChatEventInteractor,
            attachmentSaveInteractor = attachmentSaveInteractor,
            createStackDBInteractor = createStackDBInteractor,
            locationProvider = locationProvider,
            getInsertedAtInteractor = getInsertedAtInteractor,
            payloadEncryptor = payloadEncryptor,
            positionInteractor = positionInteractor,
            queuedEventSender = queuedEventSender,
            botXEventSender = botXEventSender,
            payloadSigner = payloadSigner,
            markdownInteractor = markdownInteractor,
            splitMessageInteractor = splitMessageInteractor,
            eventBuffer = eventBuffer,
            uuidUtil = uuidUtil,
            messageEventBus = messageEventBus,
            stackEventListener = stackEventListener,
            messagesWithStickerInteractor = messagesWithStickerInteractor,
            stickersDao = stickersDao
        )
    }

    /**
     * Takes Context, preferences, UserStateManager and user state, in parameter order.
     */
    @Provides
    @Singleton
    fun provideServerSettingsInteractor(
        context: Context,
        prefHelper: PreferencesHelper,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider
    ): ServerSettingsInteractor {
        return ServerSettingsInteractor(
            context,
            prefHelper,
            userStateManager,
            userStateProvider
        )
    }
    /**
     * Composes three handlers into one sync handler. ThemeManager, ActivityHolder and the three
     * sticker DAOs reach only those handlers, not the settings interactor itself.
     */
    @Provides
    @Singleton
    fun provideSettingsInteractor(
        envelopeParser: EnvelopeParser,
        settingsApiProvider: SettingsApiProvider,
        settingsDao: SettingsDao,
        prefHelper: PreferencesHelper,
        userStickerPacksDao: UserStickerPacksDao,
        recentStickersDao: RecentStickersDao,
        favouriteStickersDao: FavouriteStickersDao,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        themeManager: ThemeManager,
        activityHolder: ActivityHolder,
        buildConfigProvider: BuildConfigProvider
    ): SettingsInteractor {
        // Built from PreferencesHelper alone.
        val handleNotificationsSettingsInteractor = HandleNotificationsSettingsInteractor(prefHelper)
        // Takes the same three sticker DAO types that StickerSettingsInteractor receives.
        val handleStickersSettingsInteractor =
            HandleStickersSettingsInteractor(userStickerPacksDao, recentStickersDao, favouriteStickersDao)
        // Holds ThemeManager and ActivityHolder.
        val handleThemeSettingsInteractor = HandleThemeSettingsInteractor(themeManager, activityHolder)
        // Wraps the three handlers just built. None of them is a graph binding.
        val handleSyncSettingsInteractor = HandleSyncSettingsInteractor(
            handleNotificationsSettingsInteractor,
            handleStickersSettingsInteractor,
            handleThemeSettingsInteractor
        )
        // A fresh SettingsMapper, private to this interactor.
        val mapper = SettingsMapper(envelopeParser)
        // ChatMentionsInteractor, MessageSoundInteractor, ProfilesMapper, RoomSettingsInteractor
        // and StickerSettingsInteractor receive the result.
        return SettingsInteractor(
            userStateProvider,
            userTokenProvider,
            settingsApiProvider,
            settingsDao,
            prefHelper,
            mapper,
            handleSyncSettingsInteractor,
            buildConfigProvider
        )
    }

    /**
     * Combines the attachments DAO, GetEventsInteractor and ChatMediaInteractor.
     */
    @Provides
    @Singleton
    fun provideSharedMediaInteractor(
        attachmentsDao: AttachmentsDao,
        getEventsInteractor: GetEventsInteractor,
        chatMediaInteractor: ChatMediaInteractor
    ): SharedMediaInteractor {
        return SharedMediaInteractor(
            attachmentsDao,
            getEventsInteractor,
            chatMediaInteractor
        )

    }


    /**
     * Named provideSyncPushInteractor, but the inferred return type binds FcmMessageHandler. It
     * shares PhoenixKeepAliveConsumers with the call controllers.
     */
    @Provides
    @Singleton
    fun provideSyncPushInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        firebaseSynchronizer: FirebaseSynchronizer,
        fcmMessagesDao: FcmMessagesDao,
        notificationsPanelEventBus: NotificationsPanelEventBus,
    ) = FcmMessageHandler(
        phoenixClientsManager,
        phoenixKeepAliveConsumers,
        firebaseSynchronizer,
        fcmMessagesDao,
        notificationsPanelEventBus,
    )
    /**
     * Named arguments, with phoenixEventSender passed as eventSender. The program and audio
     * manager pair are built inline and private. RoomController, SyncSipInteractor,
     * UXCallStateInteractor and VoExCallStarter share this controller.
     */
    @Provides
    @Singleton
    fun provideSipController(
        connectionInteractor: ConnectionInteractor,
        audioManagerEventBus: AudioManagerEventBus,
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        phoenixEventSender: PhoenixEventSender,
        sipPCEventBus: SipPCEventBus,
        roomControllerEventBus: RoomControllerEventBus,
        userStateProvider: UserStateProvider,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
        sipCallsData: ActiveSipCallsData,
    ) = SipController(
        connectionInteractor = connectionInteractor,
        audioManagerEventBus = audioManagerEventBus,
        context = context,
        program = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build(),
        eventSender = phoenixEventSender,
        sipPCEventBus = sipPCEventBus,
        audioManager = DefaultAudioManager(
            context = context,
            appRTCAudioManager = AppRTCAudioManager(context, audioManagerEventBus)
        ),
        roomControllerEventBus = roomControllerEventBus,
        userStateProvider = userStateProvider,
        phoenixKeepAliveConsumers = phoenixKeepAliveConsumers,
        sipCallsData = sipCallsData,
    )

    /**
     * Combines PhoenixClientsManager with the SipController singleton.
     */
    @Provides
    @Singleton
    fun provideSyncSipInteractor(
        phoenixClientsManager: PhoenixClientsManager,
        sipController: SipController,
    ) = SyncSipInteractor(
        phoenixClientsManager = phoenixClientsManager,
        sipController = sipController,
    )

    /**
     * Named provideStealthToDB, with an inferred return type. CommonToDBMapper,
     * StealthEventHandler and StealthAppEventHandler share it.
     */
    @Provides
    @Singleton
    fun provideStealthToDB(
        userStateProvider: UserStateProvider,
        boundaryMapper: BoundaryMapper,
    ) = CommonStealthToDB(
        userStateProvider = userStateProvider,
        boundaryMapper = boundaryMapper
    )

    /**
     * Named provideSyncEventsLoader, but bound as EventsLoader. ChatListMetaLoader instances
     * inside ChatsSynchronizer and ThreadsSynchronizer receive it.
     */
    @Provides
    @Singleton
    fun provideSyncEventsLoader(
        userStateProvider: UserStateProvider,
        historyRequestHelper: HistoryRequestHelper,
        eventsHistoryHandler: EventsHistoryHandler,
        eventInfoRequestHelper: EventInfoRequestHelper,
    ) = EventsLoader(
        userStateProvider = userStateProvider,
        eventInfoRequestHelper = eventInfoRequestHelper,
        historyRequestHelper = historyRequestHelper,
        eventsHistoryHandler = eventsHistoryHandler,
    )

    /**
     * Named arguments for twelve dependencies. FcmSmartAppMessageHandler receives the result.
     */
    @Provides
    @Singleton
    fun provideSmartAppsInteractor(
        preferencesHelper: PreferencesHelper,
        phonebookProvider: PhonebookProvider,
        smartAppDao: SmartAppDao,
        chatMembersDao: ChatMembersDao,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        appMenuUpdateEventBus: AppMenuUpdateEventBus,
        featureToggleManager: FeatureToggleManager,
    ) = SmartAppsInteractor(
        preferencesHelper = preferencesHelper,
        phonebookProvider = phonebookProvider,
        smartAppDao = smartAppDao,
        chatMembersDao = chatMembersDao,
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        notificationsPanelEventBus = notificationsPanelEventBus,
        phoenixEventSender = phoenixEventSender,
        chatsDao = chatsDao,
        userStateProvider = userStateProvider,
        userStateManager = userStateManager,
        appMenuUpdateEventBus = appMenuUpdateEventBus,
        featureToggleManager = featureToggleManager,
    )

    /**
     * Named provideSmartAppMessageHandler, but the bound type is FcmSmartAppMessageHandler.
     */
    @Provides
    @Singleton
    fun provideSmartAppMessageHandler(
        notificationsPanelEventBus: NotificationsPanelEventBus,
        smartAppsInteractor: SmartAppsInteractor,
        smartAppDao: SmartAppDao,
    ) = FcmSmartAppMessageHandler(
        notificationsPanelEventBus = notificationsPanelEventBus,
        smartAppsInteractor = smartAppsInteractor,
        smartAppDao = smartAppDao,
    )

    /**
     * Combines SendMessageInteractor and CreateChatInteractor with ChatsDao, user state and
     * profiles.
     */
    @Provides
    @Singleton
    fun provideSmartAppSendMessageInteractor(
        sendMessageInteractor: SendMessageInteractor,
        createChatInteractor: CreateChatInteractor,
        chatsDao: ChatsDao,
        userStateProvider: UserStateProvider,
        profilesInteractor: ProfilesInteractor,
    ) = SmartAppSendMessageInteractor(
        sendMessageInteractor,
        createChatInteractor,
        chatsDao,
        userStateProvider,
        profilesInteractor,
    )

    /**
     * Named arguments. MessageNewHandler and MessagesWithStickerInteractor share it.
     */
    @Provides
    @Singleton
    fun provideStickerPacksInteractor(
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        stickerPacksDao: StickerPacksDao,
        stickersDao: StickersDao,
    ) = StickerPacksInteractor(
        apiProvider = apiProvider,
        userStateProvider = userStateProvider,
        userTokenProvider = userTokenProvider,
        stickerPacksDao = stickerPacksDao,
        stickersDao = stickersDao,
    )

    /**
     * Named arguments; the handler takes messages and chats DAOs, CommonStealthToDB and
     * PutChatEventInteractor.
     */
    @Provides
    @Singleton
    fun provideStealthEventHandler(
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        commonStealthToDB: CommonStealthToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ) = StealthEventHandler(
        messagesDao = messagesDao,
        chatsDao = chatsDao,
        commonStealthToDB = commonStealthToDB,
        putChatEventInteractor = putChatEventInteractor,
    )

    /**
     * Shares CommonStealthToDB and PutChatEventInteractor with StealthEventHandler.
     * AppEventHandler receives it.
     */
    @Provides
    @Singleton
    fun provideStealthAppEventHandler(
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        commonStealthToDB: CommonStealthToDB,
        putChatEventInteractor: PutChatEventInteractor,
    ) = StealthAppEventHandler(
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        commonStealthToDB = commonStealthToDB,
        putChatEventInteractor = putChatEventInteractor,
    )

    /**
     * A new ByteAsymEncryptor is passed as encryptor. ProceedPhonebookStageInteractor receives the
     * result.
     */
    @Provides
    @Singleton
    fun provideSyncEncryptedEntriesInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        phonebookProvider: PhonebookProvider,
        envelopeParser: EnvelopeParser,
        keysManager: KeysManager,
        phonebookSyncManager: PhonebookSyncManager,
        profilesMapper: ProfilesMapper,
        phonebookProgressEventBus: PhonebookProgressEventBus,
    ) = SyncEncryptedEntriesInteractor(
        phoneEntriesDao = phoneEntriesDao,
        contactsDao = contactsDao,
        userProfilesDao = userProfilesDao,
        phonebookProvider = phonebookProvider,
        envelopeParser = envelopeParser,
        keysManager = keysManager,
        encryptor = ByteAsymEncryptor(),
        phonebookSyncManager = phonebookSyncManager,
        profilesMapper = profilesMapper,
        phonebookProgressEventBus = phonebookProgressEventBus,
    )

    /**
     * Depends only on ChatsDao. MessageStateMapper and EventDbToVoMapper share it.
     */
    @Provides
    @Singleton
    fun provideStatusMapper(
        chatsDao: ChatsDao,
    ) = StatusMapper(
        chatsDao = chatsDao
    )

    /**
     * Named arguments. It holds ChatsDao and PhoenixEventSender.
     */
    @Provides
    @Singleton
    fun provideSubscribeThreadInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
    ) = SubscribeThreadInteractor(
        chatsDao = chatsDao,
        phoenixEventSender = phoenixEventSender,
    )

    /**
     * Depends only on PhoenixEventSender.
     */
    @Provides
    @Singleton
    fun provideSubscribeEventMetaInteractor(
        phoenixEventSender: PhoenixEventSender
    ) = SubscribeEventMetaInteractor(
        phoenixEventSender = phoenixEventSender
    )

    /**
     * Named arguments, with attachmentFileManager passed as fileManager. Ten providers here inject
     * this interactor, including the history helpers, the message handlers and
     * ActivityLifecycleInteractor.
     */
    @Provides
    @Singleton
    fun provideStealthModeInteractor(
        stealthTimersDao: StealthTimersDao,
        messagesDao: MessagesDao,
        attachmentsDao: AttachmentsDao,
        messageEventBus: MessageEventBus,
        attachmentFileManager: AttachmentFileManager,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor,
        updateLastEventInteractor: UpdateLastEventInteractor,
        notificationsPanelEventBus: NotificationsPanelEventBus,
        featureToggleManager: FeatureToggleManager,
    ) = StealthModeInteractor(
        stealthTimersDao = stealthTimersDao,
        messagesDao = messagesDao,
        attachmentsDao = attachmentsDao,
        messageEventBus = messageEventBus,
        fileManager = attachmentFileManager,
        updateUnreadCountersInteractor = updateUnreadCountersInteractor,
        updateLastEventInteractor = updateLastEventInteractor,
        notificationsPanelEventBus = notificationsPanelEventBus,
        featureToggleManager = featureToggleManager,
    )


    /**
     * GetForeignPhonebookInteractor (through RtsUserContactInteractor) and
     * GetPhoneEntriesVoInteractor share it.
     */
    @Provides
    @Singleton
    fun providesUnreadNewUsersCounterInteractor(contactsDao: ContactsDao, newUsersDao: NewUsersDao): UnreadNewUsersInteractor =
        UnreadNewUsersInteractor(contactsDao, newUsersDao)
    /**
     * ActivityLifecycleInteractor, ChatBackgroundInteractor and HandleThemeSettingsInteractor
     * share this instance.
     */
    @Provides
    @Singleton
    fun provideThemeManager(prefHelper: PreferencesHelper): ThemeManager {
        return ThemeManager(prefHelper)
    }

    /**
     * Named arguments: getEventsInteractor becomes eventsInteractor and
     * updateUnreadCountersInteractor becomes unreadCountersInteractor.
     */
    @Provides
    @Singleton
    fun provideThreadsEventHandler(
        threadsMetaDao: ThreadsMetaDao,
        getEventsInteractor: GetEventsInteractor,
        threadsInteractor: ThreadsInteractor,
        updateUnreadCountersInteractor: UpdateUnreadCountersInteractor
    ): ThreadsEventHandler {
        return ThreadsEventHandler(
            threadsMetaDao = threadsMetaDao,
            threadsInteractor = threadsInteractor,
            eventsInteractor = getEventsInteractor,
            unreadCountersInteractor = updateUnreadCountersInteractor
        )
    }

    /**
     * Three dependencies. ProceedPhonebookStageInteractor receives the result.
     */
    @Singleton
    @Provides
    fun ptovideSyncUserContactInteractor(
        contactsDao: ContactsDao,
        phonebookProvider: PhonebookProvider,
        phonebookProgressEventBus: PhonebookProgressEventBus
    ): SyncUserContactInteractor {
        return SyncUserContactInteractor(contactsDao, phonebookProvider, phonebookProgressEventBus)
    }

    /**
     * Named arguments for nine dependencies. MentionChatsPreloader, MessageStateMapper,
     * ChatsSynchronizer, ChatStarter, EventChangedInteractor, GetEventsInteractor and
     * ThreadsEventHandler share it.
     */
    @Provides
    @Singleton
    fun provideThreadsInteractor(
        phoenixEventSender: PhoenixEventSender,
        chatsDao: ChatsDao,
        threadsDao: ThreadsDao,
        threadsMetaDao: ThreadsMetaDao,
        featureToggleManager: FeatureToggleManager,
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        threadsSynchronizer: ThreadsSynchronizer
    ): ThreadsInteractor {
        return ThreadsInteractor(
            phoenixEventSender = phoenixEventSender,
            chatsDao = chatsDao,
            threadsDao = threadsDao,
            threadsMetaDao = threadsMetaDao,
            featureToggleManager = featureToggleManager,
            apiProvider = apiProvider,
            userStateProvider = userStateProvider,
            userTokenProvider = userTokenProvider,
            threadsSynchronizer = threadsSynchronizer
        )
    }

    /**
     * Builds its helpers inline; none is shared with ChatsSynchronizer's.
     */
    @Provides
    @Singleton
    fun provideThreadsSynchronizer(
        eventsLoader: EventsLoader,
        chatsDao: ChatsDao,
        keysManager: KeysManager,
        keyProvider: KeyProvider,
        userProfilesDao: UserProfilesDao,
        profilesInteractor: ProfilesInteractor,
        messagesDao: MessagesDao,
        threadsDao: ThreadsDao,
        preferencesHelper: PreferencesHelper,
        expressDatabase: ExpressDatabase,
        syncEventsDao: SyncEventsDao,
        eventsHistoryHandler: EventsHistoryHandler,
        userStateProvider: UserStateProvider,
        chatMembersDao: ChatMembersDao,
        chatDescriptionDao: ChatDescriptionDao,
        usersKeysDao: UsersKeysDao,
        featureToggleManager: FeatureToggleManager,
        pinMessageChangedInteractor: PinMessageChangedInteractor,
        chatListLoader: ChatListLoader,
        phoenixEventSender: PhoenixEventSender
    ): ThreadsSynchronizer {
        // Uses the injected ChatListLoader singleton, not the separate loader that
        // ChatsSynchronizer creates.
        val threadInfoToDbMapper = ThreadInfoToDbMapper(chatsDao, threadsDao, chatListLoader)
        // Constructs its own ChatListMetaLoader and ChatListBundleSaver with named arguments, from
        // the same types ChatsSynchronizer uses. ThreadsInteractor receives this synchronizer.
        return ThreadsSynchronizer(
            chatListMetaLoader = ChatListMetaLoader(
                keysManager = keysManager,
                keyProvider = keyProvider,
                userProfilesDao = userProfilesDao,
                profilesInteractor = profilesInteractor,
                syncEventsDao = syncEventsDao,
                messagesDao = messagesDao,
                threadsDao = threadsDao,
                eventsLoader = eventsLoader
            ),
            chatListBundleSaver = ChatListBundleSaver(
                prefHelper = preferencesHelper,
                userStateProvider = userStateProvider,
                expressDatabase = expressDatabase,
                chatsDao = chatsDao,
                threadsDao = threadsDao,
                chatMembersDao = chatMembersDao,
                chatDescriptionDao = chatDescriptionDao,
                usersKeysDao = usersKeysDao,
                userProfilesDao = userProfilesDao,
                syncEventsDao = syncEventsDao,
                eventsHistoryHandler = eventsHistoryHandler,
                messagesDao = messagesDao
            ),
            featureToggleManager = featureToggleManager,
            pinMessageChangedInteractor = pinMessageChangedInteractor,
            preferencesHelper = preferencesHelper,
            phoenixEventSender = phoenixEventSender,
            threadInfoToDbMapper = threadInfoToDbMapper
        )
    }

    /**
     * Holds all four call controllers, the same singletons VoExCallStarter receives.
     */
    @Provides
    @Singleton
    fun provideUXCallStateInteractor(
        connectionInteractor: ConnectionInteractor,
        roomController: RoomController,
        mindController: MindController,
        sipController: SipController,
        vinteoController: VinteoController,
        activeRoomsData: ActiveRoomsData
    ): UXCallStateInteractor =
        UXCallStateInteractor(
            connectionInteractor,
            roomController,
            mindController,
            sipController,
            vinteoController,
            activeRoomsData
        )
    /**
     * Depends only on ChatsDao.
     */
    @Provides
    @Singleton
    fun provideUnreadChatsInteractor(
        chatsDao: ChatsDao
    ): UnreadChatsInteractor =
        UnreadChatsInteractor(
            chatsDao
        )

    /**
     * Named provideUnreadMessagesInteractor, but bound as UpdateUnreadCountersInteractor. Nine
     * providers here inject it.
     */
    @Provides
    @Singleton
    fun provideUnreadMessagesInteractor(
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        chatsDao: ChatsDao,
        smartAppDao: SmartAppDao,
        retrofitErrorHelper: RetrofitErrorHelper,
        userStateProvider: UserStateProvider,
        expressDatabase: ExpressDatabase
    ): UpdateUnreadCountersInteractor =
        UpdateUnreadCountersInteractor(
            phoenixEventSenderGateway,
            chatsDao,
            smartAppDao,
            retrofitErrorHelper,
            userStateProvider,
            expressDatabase
        )

    /**
     * SilentResponseInteractor is built inline with named arguments. chatWithSilentResponseDao,
     * messagesForSilentResponseDao and envelopeParser feed only it, while ChatsDao goes to both
     * objects.
     */
    @Provides
    @Singleton
    fun provideUpdateLastEventInteractor(
        chatsDao: ChatsDao,
        chatWithSilentResponseDao: ChatWithSilentResponseDao,
        messagesDao: MessagesDao,
        messagesForSilentResponseDao: MessagesForSilentResponseDao,
        envelopeParser: EnvelopeParser,
        historyReplyFilter: HistoryReplyFilter,
        messageEventBus: MessageEventBus
    ): UpdateLastEventInteractor =
        UpdateLastEventInteractor(
            chatsDao,
            messagesDao,
            SilentResponseInteractor(
                chatsDao = chatsDao,
                chatWithSilentResponseDao = chatWithSilentResponseDao,
                messagesForSilentResponseDao = messagesForSilentResponseDao,
                envelopeParser = envelopeParser
            ),
            historyReplyFilter,
            messageEventBus
        )
    /**
     * Combines the contacts and profiles DAOs with GetForeignPhonebookInteractor.
     */
    @Provides
    @Singleton
    fun provideUserChangedInteractor(
        contactsDao: ContactsDao,
        userProfilesDao: UserProfilesDao,
        getForeignPhonebookInteractor: GetForeignPhonebookInteractor
    ): UserChangedInteractor =
        UserChangedInteractor(
            contactsDao,
            userProfilesDao,
            getForeignPhonebookInteractor
        )
    /**
     * Binds BaseViewInteractor under the ViewErrorShare type only.
     */
    @Singleton
    @Provides
    fun provideViewErrorShare(shareLogInteractor: ShareLogInteractor): ViewErrorShare {
        return BaseViewInteractor(shareLogInteractor)
    }
    /**
     * Both helpers below are private to this controller.
     */
    @Singleton
    @Provides
    fun provideVinteocontroller(
        audioManagerEventBus: AudioManagerEventBus,
        context: Context,
        timberLoggingInterceptor: TimberLoggingInterceptor,
        vinteoPCEventBus: VinteoPCEventBus,
        phoenixEventSender: PhoenixEventSender,
        connectionInteractor: ConnectionInteractor,
        phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers
    ): VinteoController {
        // The declared variable type fixes the Program state type.
        val vinteoProgram: Program<VinteoControllerState> = ProgramBuilder()
            .addInterceptor(timberLoggingInterceptor)
            .build()
        // A separate audio manager pair, fed by the shared AudioManagerEventBus.
        val defaultAudioManager =
            DefaultAudioManager(context, AppRTCAudioManager(context, audioManagerEventBus))
        // Arguments follow the constructor order, not the parameter list.
        return VinteoController(
            connectionInteractor,
            context,
            vinteoProgram,
            defaultAudioManager,
            vinteoPCEventBus,
            phoenixEventSender,
            phoenixKeepAliveConsumers
        )
    }

    /**
     * RoomController receives this authorizer.
     */
    @Provides
    @Singleton
    fun provideVoExCallAuthorizer(
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        apiProvider: ApiProvider,
        retrofitErrorHelper: RetrofitErrorHelper
    ): VoExCallAuthorizer =
        VoExCallAuthorizer(
            userStateProvider,
            userTokenProvider,
            apiProvider,
            retrofitErrorHelper
        )

    /**
     * Receives the same controller singletons as UXCallStateInteractor.
     */
    @Provides
    @Singleton
    fun provideVoExCallStarter(
        roomController: RoomController,
        mindController: MindController,
        sipController: SipController,
        vinteoController: VinteoController
    ): VoExCallStarter =
        VoExCallStarter(
            roomController,
            mindController,
            sipController,
            vinteoController
        )

    /**
     * Depends only on Context.
     */
    @Provides
    @Singleton
    fun provideWorkersManager(context: Context): WorkersManager =
        WorkersManager(context)


    /**
     * Seven dependencies in parameter order, including PushTokenProvider and TokensStore.
     */
    @Provides
    @Singleton
    fun pushTokenInteractor(
        apiProvider: ApiProvider,
        userStateManager: UserStateManager,
        userStateProvider: UserStateProvider,
        tokensStore: TokensStore,
        userTokenProvider: UserTokenProvider,
        deviceInfoHelper: DeviceInfoHelper,
        pushTokenProvider: PushTokenProvider,
    ): PushTokenInteractor =
        PushTokenInteractor(
            apiProvider,
            userStateManager,
            userStateProvider,
            tokensStore,
            userTokenProvider,
            deviceInfoHelper,
            pushTokenProvider,
        )

    /**
     * ClearUserInteractorImpl and PushTokenInteractor share this instance.
     */
    @Provides
    @Singleton
    fun pushTokenProvider(context: Context): PushTokenProvider =
        PushTokenProvider(context)
    /**
     * UserStickerPacksInteractor receives it.
     */
    @Provides
    @Singleton
    fun recentStickersInteractor(
        recentStickersDao: RecentStickersDao,
        stickersDao: StickersDao,
        favouriteStickersDao: FavouriteStickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        stickerToVOMapper: StickerToVOMapper,
    ): RecentStickersInteractor = RecentStickersInteractor(
        recentStickersDao,
        stickersDao,
        favouriteStickersDao,
        stickerSettingsInteractor,
        stickerToVOMapper,
    )
    /**
     * Two helpers are built below.
     */
    @Provides
    @Singleton
    fun resolveGapsInteractor(
        eventsHistoryHandler: EventsHistoryHandler,
        historyLoadingEventBus: HistoryLoadingEventBus,
        historyReplyFilter: HistoryReplyFilter,
        chatLoadingDepthDao: ChatLoadingDepthDao,
        messagesDao: MessagesDao,
        historyRequestHelper: HistoryRequestHelper,
        routingChangedHandler: RoutingChangedHandler,
        updateLastEventInteractor: UpdateLastEventInteractor,
    ): ResolveGapsInteractor {
        // Receives the same RoutingChangedHandler instance as the HistoryReplyHandler on the next
        // line, because both use this method's single parameter.
        val historyGapsFinder = HistoryGapsFinder(routingChangedHandler, messagesDao)
        // Private to this interactor.
        val historyReplyHandler = HistoryReplyHandler(routingChangedHandler)

        // ChatsSynchronizer and GetEventsInteractor share the result.
        return ResolveGapsInteractor(
            historyGapsFinder,
            eventsHistoryHandler,
            updateLastEventInteractor,
            historyRequestHelper,
            historyReplyHandler,
            historyReplyFilter,
            historyLoadingEventBus,
            messagesDao,
            chatLoadingDepthDao,
        )
    }
    /**
     * Four dependencies in parameter order.
     */
    @Provides
    @Singleton
    fun roomParticipantsInteractor(
        roomParticipantsData: RoomParticipantsData,
        queuedEventSender: QueuedEventSender,
        connectionInteractor: ConnectionInteractor,
        activeRoomsData: ActiveRoomsData,
    ): RoomParticipantsInteractor = RoomParticipantsInteractor(
        roomParticipantsData,
        queuedEventSender,
        connectionInteractor,
        activeRoomsData,
    )
    /**
     * Wraps the SettingsInteractor singleton.
     */
    @Provides
    @Singleton
    fun roomSettingsInteractor(
        settingsInteractor: SettingsInteractor,
    ): RoomSettingsInteractor = RoomSettingsInteractor(
        settingsInteractor,
    )
    /**
     * Requests AlertInteractorProvider, the same key as CtsSettingsInteractor.
     */
    @Provides
    @Singleton
    fun rtsSettingsInteractor(
        userStateProvider: UserStateProvider,
        userStateManager: UserStateManager,
        settingsApiProvider: SettingsApiProvider,
        userTokenProvider: UserTokenProvider,
        alertInteractor: AlertInteractorProvider,
    ): RtsSettingsInteractor = RtsSettingsInteractor(
        userStateProvider,
        userStateManager,
        settingsApiProvider,
        userTokenProvider,
        alertInteractor,
    )
    /**
     * Both searchers are built inline and passed as a list in the order database first, server
     * second.
     */
    @Provides
    @Singleton
    fun searchEventsInteractor(
        eventsSearchEventBus: EventsSearchEventBus,
        messagesDao: MessagesDao,
        chatsDao: ChatsDao,
        phoenixEventSenderGateway: PhoenixEventSenderGateway,
        payloadDecryptor: PayloadDecryptor,
    ): SearchEventsInteractor = SearchEventsInteractor(
        eventsSearchEventBus,
        listOf(
            DBEventsSearcher(messagesDao, chatsDao),
            ServerEventsSearcher(chatsDao, phoenixEventSenderGateway, payloadDecryptor),
        )
    )
    /**
     * Four dependencies in parameter order.
     */
    @Provides
    @Singleton
    fun searchEventsMapper(
        getNameAvatarInteractor: GetNameAvatarInteractor,
        eventBodyInteractor: EventBodyInteractor,
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
    ): SearchEventsMapper = SearchEventsMapper(
        getNameAvatarInteractor,
        eventBodyInteractor,
        profilesInteractor,
        userStateProvider,
    )
    /**
     * Combines GetPhoneEntriesVoInteractor with CreateChatInteractor.
     */
    @Provides
    @Singleton
    fun smartAppContactHandler(
        getPhoneEntriesVoInteractor: GetPhoneEntriesVoInteractor,
        createChatInteractor: CreateChatInteractor,
    ): SmartAppContactHandler = SmartAppContactHandler(
        getPhoneEntriesVoInteractor,
        createChatInteractor,
    )

    /**
     * FavouriteStickersInteractor, RecentStickersInteractor and UserStickerPacksInteractor share
     * it.
     */
    @Provides
    @Singleton
    fun stickerSettingsInteractor(
        settingsInteractor: SettingsInteractor,
        userStickerPacksDao: UserStickerPacksDao,
        recentStickersDao: RecentStickersDao,
        favouriteStickersDao: FavouriteStickersDao,
    ): StickerSettingsInteractor = StickerSettingsInteractor(
        settingsInteractor,
        userStickerPacksDao,
        recentStickersDao,
        favouriteStickersDao,
    )
    /**
     * Three dependencies in parameter order.
     */
    @Provides
    @Singleton
    fun stickerSuggestsInteractor(
        stickersDao: StickersDao,
        stickerPacksDao: StickerPacksDao,
        stickerToVOMapper: StickerToVOMapper,
    ): StickerSuggestsInteractor = StickerSuggestsInteractor(
        stickersDao,
        stickerPacksDao,
        stickerToVOMapper,
    )

    /**
     * Depends only on user state.
     */
    @Provides
    @Singleton
    fun stickerToVOMapper(
        userStateProvider: UserStateProvider,
    ): StickerToVOMapper = StickerToVOMapper(userStateProvider)

    /**
     * PayloadSigner receives this signer.
     */
    @Provides
    @Singleton
    fun stringSigner(): StringSigner = StringSigner()

    /**
     * PayloadVerifier receives this verifier.
     */
    @Provides
    @Singleton
    fun stringVerifier(): StringVerifier = StringVerifier()

    /**
     * Six dependencies, including UserStickerPacksInteractor.
     */
    @Provides
    @Singleton
    fun syncStickerPacksInteractor(
        apiProvider: ApiProvider,
        userStateProvider: UserStateProvider,
        userTokenProvider: UserTokenProvider,
        stickersDao: StickersDao,
        stickerPacksDao: StickerPacksDao,
        userStickerPacksInteractor: UserStickerPacksInteractor,
    ): SyncStickerPacksInteractor = SyncStickerPacksInteractor(
        apiProvider,
        userStateProvider,
        userTokenProvider,
        stickersDao,
        stickerPacksDao,
        userStickerPacksInteractor,
    )
    /**
     * Passes attachmentDao before messagesDao, the reverse of the parameter list.
     * ChatMentionsInteractor receives it.
     */
    @Provides
    @Singleton
    fun threadsSearcher(
        chatsDao: ChatsDao,
        messagesDao: MessagesDao,
        attachmentDao: AttachmentsDao,
    ): ThreadsSearcher = ThreadsSearcher(chatsDao, attachmentDao, messagesDao)
    /**
     * Depends only on PhoenixEventSender.
     */
    @Provides
    @Singleton
    fun typingEventSender(phoenixEventSender: PhoenixEventSender): TypingEventSender =
        TypingEventSender(phoenixEventSender)
    /**
     * Four dependencies in parameter order.
     */
    @Provides
    @Singleton
    fun userPhoneListInteractor(
        phoneEntriesDao: PhoneEntriesDao,
        contactsDao: ContactsDao,
        profilesInteractor: ProfilesInteractor,
        userStateProvider: UserStateProvider,
    ): UserPhoneListInteractor =
        UserPhoneListInteractor(phoneEntriesDao, contactsDao, profilesInteractor, userStateProvider)

    /**
     * Seven dependencies, including the recent and favourite sticker interactors.
     * SyncStickerPacksInteractor receives it.
     */
    @Provides
    @Singleton
    fun userStickerPacksInteractor(
        userStickerPacksDao: UserStickerPacksDao,
        stickerPacksDao: StickerPacksDao,
        stickersDao: StickersDao,
        stickerSettingsInteractor: StickerSettingsInteractor,
        recentStickersInteractor: RecentStickersInteractor,
        favouriteStickersInteractor: FavouriteStickersInteractor,
        stickerToVOMapper: StickerToVOMapper,
    ): UserStickerPacksInteractor = UserStickerPacksInteractor(
        userStickerPacksDao,
        stickerPacksDao,
        stickersDao,
        stickerSettingsInteractor,
        recentStickersInteractor,
        favouriteStickersInteractor,
        stickerToVOMapper,
    )
}
