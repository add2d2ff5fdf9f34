/*
 * Declares every service, DAO, mapper, event bus and platform object the chat feature takes from
 * its host, each as a no-argument accessor method. It extends FeatureComponentDeps, so one
 * implementation can be passed wherever that base contract is expected. An implementation must
 * supply every accessor or it will not compile. The interface fixes no lifetimes: whether a call
 * returns a shared or a new instance, and when each object is created, is up to the implementing
 * component.
 */
package ru.fenmevio.express.ui.screens.chat

import android.content.Context

import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler
import ru.fenmevio.express.core_presentation.di.FeatureComponentDeps
import ru.fenmevio.express.data.database.dao.AttachmentsDao
import ru.fenmevio.express.data.database.dao.BotXStatusesDao
import ru.fenmevio.express.data.database.dao.ChatDescriptionDao
import ru.fenmevio.express.data.database.dao.ChatMembersDao
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.ThreadsMetaDao
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.data.repository.RoomParticipantsData
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.data.repository.TypingEventBus
import ru.fenmevio.express.domain.event_bus.AttachmentLoadEventBus
import ru.fenmevio.express.domain.event_bus.MessageEventBus
import ru.fenmevio.express.domain.handlers.StackHandler
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoadStarter
import ru.fenmevio.express.domain.interactors.attachments.PreviewInteractor
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.botx.BotXInteractor
import ru.fenmevio.express.domain.interactors.botx.BotxCommandsInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSearchInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.GetOrRequestCallChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.chat.ReloadEventInteractor
import ru.fenmevio.express.domain.interactors.chat.history_resolver.HistoryLoadingEventBus
import ru.fenmevio.express.domain.interactors.chat.history_resolver.ResolveGapsInteractor
import ru.fenmevio.express.domain.interactors.chat_list.ChatsSynchronizer
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.event.SubscribeEventMetaInteractor
import ru.fenmevio.express.domain.interactors.main.UnreadChatsInteractor
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.interactors.message.EventDeleteInteractor
import ru.fenmevio.express.domain.interactors.message.EventEditInteractor
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import ru.fenmevio.express.domain.interactors.message.ForwardMessageInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.MessageSoundInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageChangedInteractor
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.reply.ClickOnReplyInteractor
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor
import ru.fenmevio.express.domain.interactors.resource_by_type.ChatBackgroundInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.stickers.MessagesWithStickerInteractor
import ru.fenmevio.express.domain.interactors.stickers.RecentStickersInteractor
import ru.fenmevio.express.domain.interactors.stickers.StickerSuggestsInteractor
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsInteractor
import ru.fenmevio.express.domain.interactors.typing.TypingEventSender
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain.interactors.voex.UserPhoneListInteractor
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain.mappers.MentionMapper
import ru.fenmevio.express.domain.mappers.to_db.StatusMapper
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.notifications.NotificationsPanelEventBus
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender
import ru.fenmevio.express.services.vibration.VibrationService
import ru.fenmevio.express.stickers.data.dao.StickersDao
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkMapper
import ru.fenmevio.express.ui.screens.chat.domain.MessageStateInteractor
import ru.fenmevio.express.utils.media.AudioPlayer
import ru.fenmevio.express.utils.media.AudioPlayerAdapter

/**
 * Adding an abstract accessor forces every implementing component to provide it, and removing or
 * renaming one breaks each caller. Accessor names do not always match their return types, so
 * search by type as well as by name when tracing a dependency.
 */
interface FeatureChatDeps : FeatureComponentDeps {
    /**
     * Message actions come as separate interactors, one each for sending, forwarding, parsing
     * mentions and marking as read, not through one facade.
     */
    fun sendMessageInteractor(): SendMessageInteractor
    fun forwardMessageInteractor(): ForwardMessageInteractor
    fun parseMentionsInteractor(): ParseMentionsInteractor
    fun messageMarkReadInteractor(): MessageMarkReadInteractor
    fun chatStarter(): ChatStarter
    /**
     * Stickers come from three interactors plus stickersDao, which gives direct access to the
     * stickers data module's DAO; stickerSuggestsInteractor further down belongs to the same area.
     */
    fun messagesWithStickerInteractor(): MessagesWithStickerInteractor
    fun recentStickersInteractor(): RecentStickersInteractor
    fun userStickerPacksInteractor(): UserStickerPacksInteractor
    fun markdownInteractor(): MarkdownInteractor
    fun stickersDao(): StickersDao
    fun connectionInteractor(): ConnectionInteractor
    /**
     * Exposes a database DAO directly, so code using it works against the data layer without an
     * interactor in between.
     */
    fun chatDescriptionDao(): ChatDescriptionDao
    /**
     * The join deep-link pair is split across packages: the interactor comes from the shared
     * domain layer, and the mapper from this feature's own domain package.
     */
    fun joinDeepLinkInteractor(): JoinDeepLinkInteractor
    fun joinDeepLinkMapper(): JoinDeepLinkMapper
    fun attachmentLoadEventBus(): AttachmentLoadEventBus
    fun historyLoadingEventBus(): HistoryLoadingEventBus
    fun resolveGapsInteractor(): ResolveGapsInteractor
    fun reloadEventInteractor(): ReloadEventInteractor
    fun localeProvider(): LocaleProvider
    fun envelopeParser(): EnvelopeParser
    /**
     * Named callChatInteractor but typed GetOrRequestCallChatInteractor; callers reach it by this
     * name.
     */
    fun callChatInteractor(): GetOrRequestCallChatInteractor
    fun chatMentionsInteractor(): ChatMentionsInteractor
    fun presencesInteractor(): PresencesInteractor
    fun chatsSynchronizer(): ChatsSynchronizer
    fun stickerSuggestsInteractor(): StickerSuggestsInteractor
    fun messageSoundInteractor(): MessageSoundInteractor
    /**
     * Both the player and its adapter are exposed separately; the interface does not say whether
     * the adapter uses this same player instance.
     */
    fun audioPlayer(): AudioPlayer
    fun audioPlayerAdapter(): AudioPlayerAdapter
    /**
     * Like the deep-link mapper, this type comes from the chat screen's own domain package, not
     * the shared domain layer.
     */
    fun messageStateInteractor(): MessageStateInteractor
    /**
     * Returns ThreadsInteractor, while threadInteractor further down returns
     * SubscribeThreadInteractor; the names differ by one letter, so check the return type before
     * using either.
     */
    fun threadsInteractor(): ThreadsInteractor
    fun voExCallStarter(): VoExCallStarter
    fun notificationsPanelEventBus(): NotificationsPanelEventBus
    fun messageEventBus(): MessageEventBus
    /**
     * StatusMapper comes from the to_db mappers package, MentionMapper from the general mappers
     * package.
     */
    fun statusMapper(): StatusMapper
    fun mentionMapper(): MentionMapper
    /**
     * Named typingEventHandler but returns TypingData; typingEventSender and typingEventBus below
     * are separate typing accessors.
     */
    fun typingEventHandler(): TypingData
    /**
     * PhoenixClientsManager here and PhoenixEventSender further down both come from the
     * phoenix_client services package.
     */
    fun phoenixClientsManager(): PhoenixClientsManager
    fun chatSettingsInteractor(): ChatSettingsInteractor
    fun chatBackgroundInteractor(): ChatBackgroundInteractor
    fun uxCallStateInteractor(): UXCallStateInteractor
    fun threadInteractor(): SubscribeThreadInteractor
    fun createChatInteractor(): CreateChatInteractor
    /**
     * Room state is reachable through several accessors: this interactor, roomController,
     * activeRoomsData and roomParticipantData, which returns RoomParticipantsData.
     */
    fun roomParticipantsInteractor(): RoomParticipantsInteractor
    fun eventEditInteractor(): EventEditInteractor
    /**
     * Pinning a message and reacting to pin changes are split into two interactors.
     */
    fun pinMessageInteractor(): PinMessageInteractor
    fun pinMessageChangedInteractor(): PinMessageChangedInteractor
    fun attachmentLoadStarter(): AttachmentLoadStarter
    fun previewInteractor(): PreviewInteractor
    fun preferencesHelper(): PreferencesHelper
    fun catalogInteractor(): CatalogInteractor
    fun cleanUnreadMessagesAndBadgeInteractor(): CleanUnreadMessagesAndBadgeInteractor
    fun typingEventSender(): TypingEventSender
    fun roomController(): RoomController
    fun typingEventBus(): TypingEventBus
    fun activeRoomsData(): ActiveRoomsData
    fun roomParticipantData(): RoomParticipantsData
    fun activityLifecycleHandler(): ActivityLifecycleHandler
    fun chatSearchInteractor(): ChatSearchInteractor
    /**
     * Typed as a plain Context, so only the accessor name signals that an application context is
     * expected; code that keeps it beyond a screen's life relies on the implementation honouring
     * that.
     */
    fun applicationContext(): Context
    fun contactSaveInteractor(): ContactSaveInteractor
    fun eventDeleteInteractor(): EventDeleteInteractor
    fun stackHandler(): StackHandler
    fun stealthModeInteractor(): StealthModeInteractor
    fun phoenixEventSender(): PhoenixEventSender
    fun eventLinkAttachmentLoader(): EventLinkAttachmentLoader
    fun subscribeEventMetaInteractor(): SubscribeEventMetaInteractor
    fun replyInteractor(): ReplyInteractor
    fun unreadChatsInteractor(): UnreadChatsInteractor
    fun clickOnReplyInteractor(): ClickOnReplyInteractor
    fun vibrationService(): VibrationService
    fun userStateProvider(): UserStateProvider
    fun attachmentFileSaver(): AttachmentFileSaver
    fun getEventsInteractor(): GetEventsInteractor
    fun positionInteractor(): PositionInteractor
    /**
     * Raw DAOs for chats, messages, attachments, chat members and thread metadata, plus
     * ChatDbToVoMapper; code using them works directly against the database layer.
     */
    fun chatsDao(): ChatsDao
    fun messagesDao(): MessagesDao
    fun attachmentsDao(): AttachmentsDao
    fun chatMembersDao(): ChatMembersDao
    fun chatDbToVoMapper(): ChatDbToVoMapper
    /**
     * FileHelper and AttachmentFileSaver both come from the core_file_storage utils package.
     */
    fun fileHelper(): FileHelper
    fun threadsMetaDao(): ThreadsMetaDao
    /**
     * FeatureToggleManager and SettingsInteractor both come from the domain_settings module, the
     * latter from its settings_v2 package.
     */
    fun featureToggleManager(): FeatureToggleManager
    /**
     * BotX access spans an interactor, a statuses DAO and a commands interactor; capitalisation
     * varies between BotX and Botx across these names and types.
     */
    fun botXInteractor(): BotXInteractor
    fun botxStatusesDao(): BotXStatusesDao
    fun botxCommandsInteractor(): BotxCommandsInteractor
    fun settingsInteractor(): SettingsInteractor
    /**
     * Member order has no meaning in an interface, so new accessors can go anywhere in the list.
     */
    fun userPhoneListInteractor(): UserPhoneListInteractor
}
