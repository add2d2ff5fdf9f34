/*
 * Turns chat events, missed calls, call hangups, conference invites and smart app events into
 * Android notifications, conversation shortcuts and a launcher badge. Push payloads enter through
 * onNotification and onCallNotification. These subscribe to database rows by sync id and chat id,
 * and feed the results into shared concurrent maps keyed by chat id and then by sync id. Each
 * observable list or map property compares its old and new value, cancels the notifications that
 * disappeared and posts the current ones, so callers must assign a whole new collection. onCreate
 * must run first: it clears the tray, loads the user's own profile and subscribes to the throttled
 * event state and to the panel event bus.
 */
package ru.fenmevio.express.notifications

import android.annotation.TargetApi
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.LocusId
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.os.Build
import android.text.format.DateFormat
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlin.properties.Delegates
import kotlinx.coroutines.Job
import me.leolin.shortcutbadger.ShortcutBadger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.toSingleOptional
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.LocaleProvider
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import androidx.core.graphics.drawable.toBitmap
import ru.fenmevio.express.core_presentation.utils.TimeUtil
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.dao.SmartAppDao
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.message.MessageMarkReadInteractor
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.push_service.ActivityPendingIntentBuilder
import ru.fenmevio.express.domain.interactors.push_service.GetNotificationInteractor
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.domain.interactors.voex.VoExActionsReceiver
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.NotificationsSettingsInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.services.push.FCMMessageType
import ru.fenmevio.express.ui.screens.splash_screen.SplashActivity
import timber.log.Timber
import unnamed.ChatReplySuccessConsumer
import unnamed.ConsumerAction
import unnamed.EventActionRunner
import unnamed.MultiConsumer2
import unnamed.TimberErrorConsumer

class NotificationPanelPresenter(
    internal val context: Context,
    private val localeProvider: LocaleProvider,
    private val notificationsPanelEventBus: NotificationsPanelEventBus,
    private val chatDbToVoMapper: ChatDbToVoMapper,
    private val chatsDao: ChatsDao,
    internal val messagesDao: MessagesDao,
    private val smartAppDao: SmartAppDao,
    internal val userStateProvider: UserStateProvider,
    internal val getNotificationInteractor: GetNotificationInteractor,
    internal val pinCodeInteractor: PinCodeInteractor,
    private val messageMarkReadInteractor: MessageMarkReadInteractor,
    private val cleanUnreadMessagesAndBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
    private val sendMessageInteractor: SendMessageInteractor,
    internal val notificationManager: NotificationManager,
    private val notificationsSettingsInteractor: NotificationsSettingsInteractor,
    internal val activityPendingIntentBuilder: ActivityPendingIntentBuilder,
    private val profilesInteractor: ProfilesInteractor,
    internal val themeManager: ThemeManager,
) {

    /**
     * Holds only the three long-lived subscriptions made in onCreate: the profile load, the
     * throttled event state and the event bus.
     */
    private val disposables = CompositeDisposable()

    /** The chat's unread state, as a Mark read from its notification cleans it (unnamed.EventActionRunner). */
    internal val cleanUnreadInteractor get() = cleanUnreadMessagesAndBadgeInteractor

    /**
     * Maps chat id to sync id to the database subscription that onNotification started for that
     * event. An entry is disposed when the same sync id arrives again, or when removeEvents or
     * clearChats drops it.
     */
    private val eventsDisposables = ConcurrentHashMap<String, ConcurrentHashMap<String, Disposable>>()

    /**
     * Holds one chat-row subscription per chat id. onNotification checks for an entry here, so
     * each chat is observed only once, however many events arrive.
     */
    private val chatDisposables = ConcurrentHashMap<String, Disposable>()

    /**
     * Keyed by whatever id was passed to observeMissedCallChat, which may be a chat id or the id
     * loaded for a call. For this reason, cleanup disposes entries under both keys.
     */
    private val missedCallDisposables = ConcurrentHashMap<String, Disposable>()

    /**
     * Caches chat metadata by chat id. It is filled by getChatMeta and by the chat subscription in
     * onNotification. renderCallHangups reads only this cache and never loads from the database.
     */
    internal val renderedChats = ConcurrentHashMap<String, ChatMeta>()

    /**
     * Set asynchronously in onCreate. While it is null, buildMessagingStyle passes nulls to
     * createIconCompat, so the "you" person gets a generated avatar.
     */
    internal var myProfile: ProfileVo? = null

    /**
     * BehaviorSubject starting from an empty map, so a new subscriber receives a value at once.
     * Each onNext gets a fresh outer map with copied inner maps (mapValues and toMap), so later
     * changes to eventsByChat do not alter a snapshot already emitted.
     */
    private val eventsByChatState = BehaviorSubject.createDefault<Map<String, Map<String, NotificationForEvent>>>(
        emptyMap()
    )
    /**
     * Delegates.observable runs this on every assignment, including one that repeats the same
     * value. A non-null id cancels the runtime notification and drops every event, hangup and
     * missed call of that chat. Setting null only lifts the filter that addEvent, onNotification
     * and onCallNotification apply.
     */
    var blockedChatId by Delegates.observable<String?>(null) { _, _, v ->
        if (v != null) {
            notificationManager.cancel(RUNTIME_NOTIFICATION_ID)
            clearChats(listOf(v))
            clearRenderedCallHangupsAndMissedCalls(v)
        }
    }

    internal var lastEventsByChat: Map<String, Map<String, NotificationForEvent>> = emptyMap()

    /**
     * Rendering happens only on reassignment, and only when the new list is not equal to the old
     * one by list equality. Assigning an equal copy therefore posts nothing.
     */
    var renderedCallHangups by Delegates.observable<List<NotificationForCallHangup>>(ArrayList()) { _, old, new ->
        if (new != old) {
            renderCallHangups(new, old)
        }
    }

    /**
     * Same diffing as the hangups. Notification ids come from the sync id hash, so a missed call
     * keeps its id across renders.
     */
    var renderedMissedCall by Delegates.observable<List<NotificationForMissedCall>>(ArrayList()) { _, old, new ->
        if (new != old) {
            renderMissedCalls(new, old)
        }
    }

    /**
     * Keyed by event id, whose hashCode is also the notification id. Removing a key cancels that
     * notification on the next assignment.
     */
    private var renderedSmartAppEvents by Delegates.observable<Map<String, NotificationForSmartAppEvent>>(HashMap()) { _, old, new ->
        if (new != old) {
            renderSmartAppEvents(new, old)
        }
    }

    /**
     * Diffed by set difference on the notification objects. Ids come from
     * conferenceNotificationId, not from the sync id.
     */
    private var renderedNewConference by Delegates.observable<List<NotificationForNewConference>>(ArrayList()) { _, old, new ->
        if (new != old) {
            renderNewConference(new, old)
        }
    }

    internal val eventsByChat = ConcurrentHashMap<String, ConcurrentHashMap<String, NotificationForEvent>>()

    private val chatJobs = HashMap<String, Job>()

    /**
     * Time in milliseconds of the last alert that shouldAlert allowed. Starting at 0 means the
     * very first check passes the 2000 ms gap.
     */
    private var lastRenderTime = 0L

    /**
     * Builds filtered copies and reassigns them rather than editing in place. Only reassignment
     * makes the observable properties cancel the removed notifications.
     */
    private fun clearRenderedCallHangupsAndMissedCalls(chatId: String) {
        val filteredCallHangups = renderedCallHangups.toMutableList()
        filteredCallHangups.removeAll { it.baseMeta.chatId == chatId }
        renderedCallHangups = filteredCallHangups

        val filteredMissedCalls = renderedMissedCall.toMutableList()
        // A missed call's subscription may be stored under the chat id or under the call id, so
        // both keys are disposed and removed. The filtered list only drives this loop; the actual
        // removal happens below.
        filteredMissedCalls.filter { it.baseMeta.chatId == chatId }
            .forEach { notification ->
                missedCallDisposables[notification.baseMeta.chatId]?.dispose()
                missedCallDisposables.remove(notification.baseMeta.chatId)
                missedCallDisposables[notification.callId]?.dispose()
                missedCallDisposables.remove(notification.callId)
            }
        filteredMissedCalls.removeAll { it.baseMeta.chatId == chatId }
        renderedMissedCall = filteredMissedCalls
    }

    /**
     * Cancels the hangups in old but not in new, using the same syncId.hashCode id they were
     * posted with. For example, old {A, B} and new {B} cancels A and re-posts B. Only a
     * CallHangupIsForeign entry whose chat is a cached Synced meta gets a notification; other
     * entries stay in the list but show nothing.
     */
    private fun renderCallHangups(
        newNotifications: List<NotificationForCallHangup>,
        oldNotifications: List<NotificationForCallHangup>
    ) {
        oldNotifications
            .toSet()
            .subtract(newNotifications.toSet())
            .forEach { hangup ->
                notificationManager.cancel(hangup.baseMeta.syncId.hashCode())
            }

        newNotifications.forEach { notification ->
                val baseMeta = notification.baseMeta
                // Reads only the cache. A chat that was never cached becomes Unknown, and its
                // hangup is not shown.
                val chat = renderedChats[notification.baseMeta.chatId] ?: ChatMeta.Unknown(notification.baseMeta.chatId)

                when (val hangup = notification.callHangupMeta) {
                    is CallHangupMeta.CallHangupIsForeign -> {
                        if (chat is ChatMeta.Synced) {
                            val icon = createAvatarBitmap(chat.avatar, hangup.senderName, chat.avatarHash())

                            val builder = NotificationCompat
                                .Builder(context, CHANNEL_ORDINARY_VOEX)
                                .setContentTitle(chat.name)
                                .setContentText(context.getString(R.string.incoming_call_missed_express_for_one, context.getString(R.string.app_name)))
                                .setSmallIcon(R.drawable.notification_icon)
                                .setLargeIcon(icon)
                                .setAutoCancel(true)
                                .setVibrate(longArrayOf())

                            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get
                            // FLAG_UPDATE_CURRENT alone.
                            val flags =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                } else {
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                }


                            // The action and these extra keys form the redial broadcast that
                            // VoExActionsReceiver receives.
                            val startIntent = VoExActionsReceiver.getStartIntent(context).apply {
                                action = context.packageName + ".voex_call"
                                putExtra("chat_id_extra", baseMeta.chatId)
                                putExtra("sync_id_extra", baseMeta.syncId)
                                putExtra("sender_huid_extra", baseMeta.senderHuid)
                            }

                            // Uses the sync id hash as the request code, so each hangup's redial
                            // PendingIntent is distinct. With FLAG_UPDATE_CURRENT, two hangups
                            // sharing a request code would overwrite each other's extras.
                            val redialPendingIntent = PendingIntent.getBroadcast(
                                context,
                                baseMeta.syncId.hashCode(),
                                startIntent,
                                flags
                            )

                            builder.addAction(R.drawable.ic_call, context.getString(R.string.redial), redialPendingIntent)

                            builder.setContentIntent(activityPendingIntentBuilder.getOpenChatPi(context, baseMeta.chatId))

                            builder.setDeleteIntent(VoExActionsReceiver.getDeleteIntent(context, baseMeta.syncId))
                            builder.setShowWhen(false)

                            builder.setCategory(NotificationCompat.CATEGORY_CALL)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                            } else {
                                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            }
                            // Posted under the same id that the diff above cancels, so a later
                            // render that leaves this hangup out removes it.
                            notificationManager.notify(baseMeta.syncId.hashCode(), builder.build())
                        }
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Cancels missed calls dropped from the list, then posts every remaining one under its sync id
     * hash. Posting again under the same id replaces the earlier notification instead of stacking
     * another one.
     */
    private fun renderMissedCalls(
        newNotifications: List<NotificationForMissedCall>,
        oldNotifications: List<NotificationForMissedCall>
    ) {
        oldNotifications
            .toSet()
            .subtract(newNotifications.toSet())
            .forEach { missedCall ->
                notificationManager.cancel(missedCall.baseMeta.syncId.hashCode())
            }

        newNotifications.forEach { missedCallNotification ->
            val notificationId = missedCallNotification.baseMeta.syncId.hashCode()
            val baseNotification = missedCallNotification.baseMeta
            val chat = missedCallNotification.callChatMeta
            // Only the TYPE_MISSED_CALL event type gets the one-to-one text. Any other event type
            // is treated as a group call.
            val contentText = if (baseNotification.eventType == FCMMessageType.TYPE_MISSED_CALL.string) {
                context.getString(R.string.room_call_missed_call)
            } else {
                context.getString(R.string.room_call_missed_group_call)
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ORDINARY_VOEX)
                .setSmallIcon(R.drawable.notification_icon)
                .setVibrate(longArrayOf())
                .setAutoCancel(true)
                .setContentIntent(activityPendingIntentBuilder.getOpenMissedCallsPi(context, baseNotification.syncId))
                .setShowWhen(true)
                .setDeleteIntent(VoExActionsReceiver.getDeleteMissingCallIntent(context, baseNotification.syncId))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationCompat.PRIORITY_MAX
                } else {
                    NotificationCompat.PRIORITY_DEFAULT
                })

            // A Synced chat provides a title (its name) and uses the missed-call text as the body.
            // Otherwise the missed-call text itself becomes the title and no body is set.
            when(chat) {
                is ChatMeta.Synced -> {
                    builder
                        .setContentTitle(chat.name)
                        .setContentText(contentText)
                }
                else -> {
                    builder.setContentTitle(contentText)
                }
            }
            notificationManager.notify(notificationId, builder.build())
        }
    }

    /**
     * Conferences dropped from the list are cancelled by the same conferenceNotificationId used
     * when posting. Every remaining conference is then posted again with freshly formatted date
     * text.
     */
    private fun renderNewConference(
        newNotifications: List<NotificationForNewConference>,
        oldNotifications: List<NotificationForNewConference>
    ) {
        oldNotifications
            .toSet()
            .subtract(newNotifications.toSet())
            .forEach { converence ->
                notificationManager.cancel(conferenceNotificationId(converence.callId))
            }

        newNotifications.forEach { notification ->
            val time = notification.date.time
            // Today and tomorrow show only the time. Any other date shows the day and month in the
            // order the locale's best "ddMM" pattern gives, followed by the time.
            val pushDate = when {
                TimeUtil.isToday(time) -> {
                    context.getString(
                        R.string.conference_push_today_format,
                        TimeUtil.getFormattedTime(context, time)
                    )
                }
                TimeUtil.isTomorrow(time) -> {
                    context.getString(
                        R.string.conference_push_tomorrow_format,
                        TimeUtil.getFormattedTime(context, time)
                    )
                }
                else -> {
                    context.getString(
                        R.string.conference_push_on_date_format,
                        TimeUtil.format(time, DateFormat.getBestDateTimePattern(localeProvider.locale, "ddMM")),
                        TimeUtil.getFormattedTime(context, time)
                    )
                }
            }
            val pushText = context.getString(
                R.string.conference_push_new_conference,
                notification.name,
                pushDate
            )
            val builder = NotificationCompat.Builder(context, CHANNEL_ORDINARY_VOEX)
                .setSmallIcon(R.drawable.notification_icon)
                .setVibrate(longArrayOf())
                .setAutoCancel(true)
                .setContentIntent(
                    activityPendingIntentBuilder.getOpenConferenceListPi(
                        context,
                        conferenceNotificationId(notification.callId)
                    )
                )
                .setShowWhen(true)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    NotificationCompat.PRIORITY_MAX
                } else {
                    NotificationCompat.PRIORITY_DEFAULT
                })
                .setStyle(NotificationCompat
                    .BigTextStyle()
                    .bigText(pushText)
                )
                .setContentTitle(notification.name)
                .setContentText(pushText)

            // The same id also serves as the request key passed to getOpenConferenceListPi above.
            notificationManager.notify(conferenceNotificationId(notification.callId), builder.build())
        }
    }

    /**
     * Cancels the event ids missing from the new map, then posts each non-silent event under
     * eventId.hashCode. A silent event is neither posted nor cancelled while it stays in the map.
     */
    private fun renderSmartAppEvents(
        newNotifications: Map<String, NotificationForSmartAppEvent>,
        oldNotifications: Map<String, NotificationForSmartAppEvent>
    ) {
        oldNotifications
            .filterKeys { !newNotifications.containsKey(it) }
            .forEach { (eventId, _) ->
                notificationManager.cancel(eventId.hashCode())
            }

        newNotifications.forEach { (eventId, event) ->
            if (event.baseMeta.isSilent) return@forEach

            // Without a smart app name, the notification is a bare generic text with no title, no
            // large icon, no content intent and no delete intent.
            val notification = if (event.smartAppMeta.smartAppName == null) {
                NotificationCompat
                    .Builder(context, CHANNEL_GENERAL_DEFAULT)
                    .setContentText(context.getString(R.string.smart_app_new_undefined_event))
                    .setSmallIcon(R.drawable.notification_icon)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf())
            } else {
                val smartAppMeta = event.smartAppMeta

                // Any failure to load the avatar falls back to no large icon, rather than stopping
                // the render loop.
                val icon = try {
                    ImageLoader.loadShareChatAvatar(context, smartAppMeta.avatar).toBitmap()
                } catch (e: Exception) {
                    null
                }

                // A null or blank body is replaced by a default line that includes the smart app
                // name.
                val body =
                    if (smartAppMeta.body.isNullOrBlank()) context.getString(
                        R.string.smart_app_new_event,
                        smartAppMeta.smartAppName
                    ) else smartAppMeta.body

                NotificationCompat
                    .Builder(context, CHANNEL_GENERAL_DEFAULT)
                    .setContentTitle(event.smartAppMeta.smartAppName)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setLargeIcon(icon)
                    .setAutoCancel(true)
                    .setVibrate(longArrayOf())
                    .apply {
                        setContentIntent(
                            activityPendingIntentBuilder.getOpenSmartAppPi(
                                context,
                                smartAppMeta.smartAppId,
                                smartAppMeta.smartAppName ?: "",
                                smartAppMeta.meta,
                            )
                        )
                        setDeleteIntent(NotificationsReceiver.getDeleteSmartAppPi(context, smartAppMeta.smartAppId))
                        setCategory(NotificationCompat.CATEGORY_EVENT)
                    }
            }

            notificationManager.notify(eventId.hashCode(), notification.build())
        }
    }

    /**
     * Wraps the same avatar bitmap, or the generated fallback, as an adaptive icon. It is
     * available from API 26 only.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createAdaptiveIcon(avatar: String?, initials: String?, avatarHash: String?): Icon {
        return Icon.createWithAdaptiveBitmap(createAvatarBitmap(avatar, initials, avatarHash))
    }

    /**
     * The plural form is chosen by the message count. The string receives the message count first
     * and the chat count second, for example 5 messages across 2 chats. The summary always uses
     * the fixed GROUP_NOTIFICATION_ID, so it replaces itself, and GROUP_ALERT_CHILDREN keeps the
     * summary itself from alerting.
     */
    fun showChatGroupSummary(channelId: String, unreadChatsCount: Int, unreadMessagesCount: Int) {
        val summary = context.resources.getQuantityString(
            R.plurals.chat_event_notification_group_summary,
            unreadMessagesCount,
            unreadMessagesCount,
            unreadChatsCount
        )
        val notification =
            NotificationCompat.Builder(context, channelId)
                .setStyle(NotificationCompat.InboxStyle().setSummaryText(summary))
                .setContentTitle(summary)
                .setContentIntent(activityPendingIntentBuilder.getOpenChatPi(context, null))
                .setSmallIcon(R.drawable.notification_icon)
                .setGroup(CHAT_EVENT_NOTIFICATION_GROUP_KEY)
                .setNumber(unreadMessagesCount)
                .setGroupSummary(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .build()
        notificationManager.notify(GROUP_NOTIFICATION_ID, notification)
    }

    /**
     * Cancels the runtime notification before the blocked-chat check, so this happens even for a
     * blocked chat. A repeated sync id overwrites the earlier event. Received events are stored
     * but emit no new state, so they only appear with the next emission caused by another event.
     */
    @Synchronized
    fun addEvent(event: NotificationForEvent) {
        notificationManager.cancel(RUNTIME_NOTIFICATION_ID)
        if (blockedChatId == event.baseMeta.chatId) return
        val chat = eventsByChat[event.baseMeta.chatId]
        if (chat != null) {
            chat[event.baseMeta.syncId] = event
        } else {
            eventsByChat[event.baseMeta.chatId] = ConcurrentHashMap<String, NotificationForEvent>().apply {
                this[event.baseMeta.syncId] = event
            }
        }
        if (event.eventMeta !is EventMeta.Received) {
            eventsByChatState.onNext(eventsByChat.mapValues { it.value.toMap() })
        }
    }

    /**
     * Any count of zero or below removes the launcher badge instead of setting it.
     */
    fun updateBadge(count: Int) {
        if (count > 0) {
            ShortcutBadger.applyCount(context, count)
        } else {
            ShortcutBadger.removeCount(context)
        }
    }

    /**
     * Builds the conversation with "you" keyed by data. Unless the chat is a Synced one with type
     * "chat", a title is set and the conversation is marked as a group. Events are sorted by their
     * synced insert time, or by the base insert time otherwise, but each message is stamped with
     * the base insert time. Each event type picks its own text and sender person.
     */
    fun buildMessagingStyle(
        data: String,
        chatName: String,
        chat: ChatMeta,
        events: Map<String, NotificationForEvent>
    ): NotificationCompat.MessagingStyle {
        val chatSynced = chat as? ChatMeta.Synced
        val me = Person.Builder()
            .setName(context.getString(R.string.you))
            .setKey(data)
            .setIcon(createIconCompat(myProfile?.avatar, myProfile?.name, myProfile?.huid))
            .build()

        return NotificationCompat.MessagingStyle(me).apply<NotificationCompat.MessagingStyle> {
            if (chatSynced?.chatType != "chat") {
                setConversationTitle(chatName)
                isGroupConversation = chatSynced?.chatType != "chat" || Build.VERSION.SDK_INT < Build.VERSION_CODES.P
            }
            events
                .values
                .sortedBy {
                    when (val eventMeta = it.eventMeta) {
                        is EventMeta.Synced -> eventMeta.eventInsertedAt
                        else -> it.baseMeta.insertedAt.time
                    }
                }
                .forEach { event ->
                    val (text, person) = when (val eventMeta = event.eventMeta) {
                        is EventMeta.Synced.Message -> {
                            val senderName = eventMeta.senderName ?: context.getString(R.string.unknown_name)
                            val avatar = eventMeta.senderAvatar
                            val senderHuid = event.baseMeta.senderHuid
                            var eventBody = (event.eventMeta as? EventMeta.Synced)?.body

                            val isStealthMode = (event.eventMeta as? EventMeta.Synced.Message)?.isStealthMode ?: false

                            // Falls back to the generic last-message text when the body is empty,
                            // when previews are switched off or when the message is in stealth
                            // mode.
                            if (eventBody.isNullOrEmpty() || !notificationsSettingsInteractor.isNotificationPreviewEnabled() || isStealthMode) {
                                eventBody = context.getString(R.string.chat_list_last_message_text)
                            }

                            // In a "chat", the sender shows under their own name below API 28 and
                            // under the chat name from API 28. In a "channel", the chat itself is
                            // the sender. Any other type, or an unknown chat, shows the real
                            // sender.
                            val who = when (chatSynced?.chatType) {
                                "chat" -> {
                                    Person.Builder()
                                        .setKey(event.baseMeta.senderHuid)
                                        .setName(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) senderName else chatName)
                                        .setIcon(createIconCompat(avatar, senderName, senderHuid))
                                        .build()
                                }
                                "channel" -> {
                                    Person.Builder()
                                        .setKey(chat.chatId)
                                        .setName(chat.name)
                                        .setIcon(createIconCompat(chat.avatar, chat.avatarInitials, chat.avatarHash()))
                                        .build()
                                }
                                else -> Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(senderName)
                                    .setIcon(createIconCompat(avatar, senderName, senderHuid))
                                    .build()
                            }
                            eventBody to who
                        }
                        is EventMeta.Received, is EventMeta.Removed -> {
                            // Only the added-to-chat event type gets the new-user text. Every
                            // other Received or Removed event shows the generic text under a
                            // blank-named person with the chat's avatar.
                            val eventString = if (event.baseMeta.eventType == FCMMessageType.TYPE_ADDED_TO_CHAT.string) {
                                context.getString(R.string.chat_event_new_user_in_chat)
                            } else {
                                context.getString(R.string.chat_list_last_message_text)
                            }
                            val person = if (chatSynced != null) {
                                Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(blankName())
                                    .setIcon(createIconCompat(chatSynced.avatar, chatSynced.avatarInitials, chat.avatarHash()))
                                    .build()
                            } else {
                                Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(blankName())
                                    .setIcon(createIconCompat(null, null, null))
                                    .build()
                            }
                            eventString to person
                        }
                        is EventMeta.Mention -> {
                            val eventString = context.getString(R.string.chat_list_last_message_mention_notification)
                            val who = if (chatSynced != null) {
                                Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(blankName())
                                    .setIcon(createIconCompat(chatSynced.avatar, chatSynced.avatarInitials, chat.avatarHash()))
                                    .build()
                            } else {
                                Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(blankName())
                                    .setIcon(createIconCompat(null, null, null))
                                    .build()
                            }
                            eventString to who
                        }
                        is EventMeta.Synced.AddedToChat -> {
                            // An added-to-chat event in a chat that is not Synced is skipped
                            // entirely, because return@forEach also skips addMessage.
                            val eventString = (event.eventMeta as EventMeta.Synced.AddedToChat).body
                            if (chatSynced == null) {
                                return@forEach
                            }
                            val who =
                                Person.Builder()
                                    .setKey(event.baseMeta.senderHuid)
                                    .setName(blankName())
                                    .setIcon(createIconCompat(chatSynced.avatar, chatSynced.avatarInitials, chat.avatarHash()))
                                    .build()
                            eventString to who
                        }
                    }
                    addMessage(text, event.baseMeta.insertedAt.time, person)
                }
        }
    }

    // Older Android versions hide a message sender with an empty name, so a zero-width space is used there
    fun blankName() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) BLANK_SPACE else ""

    /**
     * Falls back to a generated hash circle, built from the initials and hash with a themed
     * context, when the avatar is null or loading it throws.
     */
    fun createAvatarBitmap(avatar: String?, initials: String?, avatarHash: String?): Bitmap {
        return (avatar
            ?.let { kotlin.runCatching { ImageLoader.loadShareChatAvatar(context, it) }.getOrNull() }
            ?: AvatarGenerator.generateSmallHashCircle(themeManager.getContextThemeWrapper(context), initials, avatarHash))
            .toBitmap()
    }

    fun createIconCompat(avatar: String?, initials: String?, avatarHash: String?): IconCompat {
        return IconCompat.createWithBitmap(createAvatarBitmap(avatar, initials, avatarHash))
    }

    /**
     * Publishes a long-lived dynamic shortcut with the chat id as both the shortcut id and the
     * LocusId, and returns that chat id. Persons follow the rules in buildMessagingStyle, except
     * that in a "chat" the sender's name is blank. If no person was built, none are set. If
     * ShortcutManager is unavailable, nothing is pushed, but the id is still returned.
     */
    @TargetApi(Build.VERSION_CODES.R)
    fun pushShortcut(events: Map<String, NotificationForEvent>, shortLabel: String, chat: ChatMeta, bitmap: Bitmap?): String {
        var shortcut:android.app.Person?
        val shortcutManager: ShortcutManager? = context.getSystemService(ShortcutManager::class.java)
        val chatId = chat.chatId
        val id = ShortcutInfo.Builder(context, chatId)
            .setShortLabel(shortLabel)
            .setIntent(SplashActivity.buildIntentForChatShortcut(context, chat.chatId))
            .setLongLived(true)
            .setLocusId(LocusId(chatId))

        if(bitmap != null)
            id.setIcon(Icon.createWithBitmap(bitmap))

        val persons = mutableListOf<android.app.Person>()

        events
            .values
            .forEach { event ->
                shortcut = when (val eventMeta = event.eventMeta) {
                    is EventMeta.Synced.Message -> {
                        val senderName = eventMeta.senderName ?: context.getString(R.string.unknown_name)
                        val senderAvatar = eventMeta.senderAvatar
                        when ((chat as? ChatMeta.Synced)?.chatType) {
                            "chat" -> android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(senderAvatar, senderName, event.baseMeta.senderHuid))
                                .build()
                            "channel" -> {
                                android.app.Person.Builder()
                                    .setKey(chat.chatId)
                                    .setName(chat.name)
                                    .setIcon(createAdaptiveIcon(chat.avatar, chat.avatarInitials, chat.avatarHash()))
                                    .build()
                            }
                            else -> android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(senderName)
                                .setIcon(createAdaptiveIcon(senderAvatar, senderName, event.baseMeta.senderHuid))
                                .build()
                        }
                    }
                    is EventMeta.Received, is EventMeta.Removed -> {
                        if (chat is ChatMeta.Synced) {
                            android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(chat.avatar, chat.avatarInitials, chat.avatarHash()))
                                .build()

                        } else {
                            android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(null, null, null))
                                .build()
                        }
                    }
                    is EventMeta.Mention -> {
                        if (chat is ChatMeta.Synced) {
                            android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(chat.avatar, chat.avatarInitials, chat.avatarHash()))
                                .build()

                        } else {
                            android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(null, null, null))
                                .build()
                        }
                    }
                    is EventMeta.Synced.AddedToChat -> {
                        if (chat !is ChatMeta.Synced)
                            null
                        else {
                            android.app.Person.Builder()
                                .setKey(event.baseMeta.senderHuid)
                                .setName(blankName())
                                .setIcon(createAdaptiveIcon(chat.avatar, chat.avatarInitials, chat.avatarHash()))
                                .build()
                        }
                    }
                }
                // An added-to-chat event in a chat that is not Synced yields null here and adds no
                // person.
                if (shortcut != null)
                    persons.add(shortcut!!)
            }

        if(persons.isNotEmpty())
            id.setPersons(persons.toTypedArray())

        shortcutManager?.pushDynamicShortcut(id.build())
        return chatId
    }

    fun shouldNotify(isOnline: Boolean, chat: ChatMeta, event: EventMeta): Boolean {
        return when (event) {
            is EventMeta.Removed -> false
            is EventMeta.Received -> !isOnline
            is EventMeta.Mention -> !isOnline
            is EventMeta.Synced.AddedToChat -> {
                when {
                    chat is ChatMeta.Synced -> {
                        (chat.chatType == "group_chat" || (chat.chatType == "channel" && chat.amIAdmin)) && !isOnline
                    }
                    else -> !isOnline
                }
            }
            is EventMeta.Synced.Message -> {
                // With mention type "user", the isMyMention flag decides. Any other type counts as
                // a mention of me only when it is "all".
                val me = if (event.myMentionType == "user") event.isMyMention else event.myMentionType == "all"
                val reply = event.isMyReply && (chat as? ChatMeta.Synced)?.chatType != "chat"
                event.status < 6 && (me || reply || !isOnline)
            }
        }
    }

    /**
     * Blocks the calling thread until the chat row is read and mapped. A missing row reaches
     * getChatMeta as a null chatVO.
     */
    fun loadChatMeta(chatId: String): ChatMeta {
        val chatVO = chatsDao
            .getDbVoById(chatId)
            .toSingleOptional()
            .flatMap { optional ->
                (optional.getOrNull()?.let { chatDbToVoMapper.dbToVo(it).toMaybe() } ?: Maybe.empty())
                    .toSingleOptional()
            }
            .blockingGet()
            .getOrNull() as ChatListVO.ChatItem?

        return getNotificationInteractor.getChatMeta(chatId, chatVO)
    }

    /**
     * Hashes "conf" plus the call id rather than the call id alone, keeping these ids apart from
     * the plain sync id hashes used by the other notifications.
     */
    fun conferenceNotificationId(callId: String) = ("conf" + callId).hashCode()

    /**
     * Checks the cache first and loads only on a miss, storing the result. Cached entries are
     * refreshed only by the chat subscription in onNotification, or removed on cleanup.
     */
    fun getChatMeta(chatId: String): ChatMeta {
        return renderedChats[chatId] ?: loadChatMeta(chatId).also { renderedChats[chatId] = it }
    }

    /**
     * Counts every event across all chats that is not Received. For example, chat A holding
     * {Received, Message} and chat B holding {Mention} gives 2.
     */
    fun countNotReceivedEvents(eventsByChat: Map<String, Map<String, NotificationForEvent>>): Int {
        return eventsByChat
            .flatMap { (_, v) -> v.values.filter { it.eventMeta !is EventMeta.Received } }
            .count()
    }

    /**
     * Cancelling all notifications can throw SecurityException; that is logged and startup
     * continues. Connection type CTS maps to "cts" and any other type to "rts".
     */
    fun onCreate() {
        try {
            notificationManager.cancelAll()
        } catch (e: SecurityException) {
            Timber.e(e)
        }

        val myConnType = when (userStateProvider.getMyConnType()) {
            ServerType.CTS -> "cts"
            else -> "rts"
        }
        profilesInteractor.getMyProfile(myConnType)
            .applyIoSchedulers()
            .subscribe({
                myProfile = it
            }, {
                Timber.e(it)
            })
            .addTo(disposables)

        // throttleLast emits at most one snapshot per 500 ms window, namely the latest one, so a
        // burst of addEvent calls reaches the consumer once.
        eventsByChatState
            .throttleLast(500, TimeUnit.MILLISECONDS)
            .applyIoSchedulers()
            .subscribe(MultiConsumer2(this, 2), TimberErrorConsumer(Timber.Forest, 0))
            .addTo(disposables)

        notificationsPanelEventBus.observeEvents()
            .applyIoSchedulers()
            .subscribe({
                when (it) {
                    is NotificationPanelEvent.NewNotification -> onNotification(it.notification)
                    is NotificationPanelEvent.MarkChatAsRead -> if (it.chatId != null) EventActionRunner(this, it, 2).run()
                    is NotificationPanelEvent.ReplyOnMessage -> if (it.text != null && it.chatId != null && it.myConnType != null) {
                        sendMessageInteractor.sendText(it.chatId, it.myConnType, it.text.toString()).flattenAsObservable { saved -> saved }
                            .subscribe(ChatReplySuccessConsumer(this, it.chatId), TimberErrorConsumer(Timber.Forest, 1))
                    }
                    is NotificationPanelEvent.RemoveNotificationsByChatId -> {
                        clearChats(listOf(it.chatId))
                    }
                    else -> {}
                }
            }, { e ->
                Timber.e(e)
            })
            .addTo(disposables)
    }

    fun onNotification(notification: Notification) {
        if (!notificationsSettingsInteractor.isNotificationEnabled()) return
        if (notification.senderHuid == userStateProvider.getUserHuid()) return
        if (notification.chatId == blockedChatId) return
        eventsDisposables[notification.chatId]?.get(notification.syncId)?.dispose()

        val disposable = messagesDao
            .observeListBySyncId(notification.syncId)
            .distinctUntilChanged()
            .onBackpressureLatest()
            .toObservable()
            .flatMap { getNotificationInteractor.getEventMeta(notification, it.firstOrNull()) }
            .applyIoSchedulers()
            .subscribe({ eventMeta ->
                ConsumerAction(this, notification, 2).accept(eventMeta)
            }, {
                Timber.e(it)
            })

        // Stored after subscribing, so a later onNotification, removeEvents or clearChats call can
        // dispose it.
        eventsDisposables.getOrPut(notification.chatId) { ConcurrentHashMap() }[notification.syncId] = disposable

        // A chat already observed keeps its existing subscription, so a burst of messages in one
        // chat opens only one chat-row stream.
        if (chatDisposables.containsKey(notification.chatId)) return
        val chatId = notification.chatId
        val chatDisposable = chatsDao
            .observeDbVoById(chatId)
            .distinctUntilChanged()
            .onBackpressureLatest()
            .toObservable()
            .flatMapSingle { chat -> chatDbToVoMapper.dbToVo(chat) }
            .applyIoSchedulers()
            .subscribe({ chatVo ->
                renderedChats[chatId] = getNotificationInteractor.getChatMeta(
                    chatId,
                    chatVo as? ChatListVO.ChatItem
                )
            }, { e ->
                Timber.e(e)
            })

        chatDisposables[chatId] = chatDisposable
    }

    /**
     * Loads metadata for both the chat id and the call id, blocking the caller, and prefers the
     * chat when it is Synced. Appending the missed call and reassigning the list posts it at once.
     * If the chat is Unknown, it is observed until it syncs; otherwise any leftover observer is
     * disposed. The call's chat is observed only when both are Unknown.
     */
    fun onCallNotification(notification: CallNotification) {
        if (notification.chatId == blockedChatId) return

        val chatMeta = loadChatMeta(notification.chatId)
        val callChat = loadChatMeta(notification.callId)
        val chat = when (chatMeta) {
            is ChatMeta.Synced -> {
                chatMeta
            }
            else -> callChat
        }
        val base = getNotificationInteractor.getBaseMeta(notification)

        val currentMissedCalls = renderedMissedCall.toMutableList()
        currentMissedCalls.add(NotificationForMissedCall(base, chat,  notification.callId))

        renderedMissedCall = currentMissedCalls

        if (chatMeta is ChatMeta.Unknown) {
            observeMissedCallChat(chatMeta.chatId)
        } else {
            missedCallDisposables[chatMeta.chatId]?.dispose()
            if (missedCallDisposables.containsKey(chatMeta.chatId)) {
                missedCallDisposables.remove(chatMeta.chatId)
            }
        }

        if (callChat is ChatMeta.Unknown && chatMeta is ChatMeta.Unknown) {
            observeMissedCallChat(callChat.chatId)
        } else {
            missedCallDisposables[callChat.chatId]?.dispose()
            if (missedCallDisposables.containsKey(callChat.chatId)) {
                missedCallDisposables.remove(callChat.chatId)
            }
        }
    }

    /**
     * Alerts only when an event is not Received, some event comes from another user, more than
     * 2000 ms have passed since the last alert, and isOnline is true. With lastRenderTime 10000, a
     * call at 11500 returns false and leaves it unchanged; a call at 12001 returns true and stores
     * 12001.
     */
    fun shouldAlert(events: List<NotificationForEvent>, isOnline: Boolean): Boolean {
        val curTime = System.currentTimeMillis()
        val myHuid = userStateProvider.getUserHuid()
        val hasEvents = events.any { it.eventMeta !is EventMeta.Received }
        val notMine = events.any { it.baseMeta.senderHuid != myHuid }
        val needRender = curTime - lastRenderTime > 2000
        return (hasEvents && notMine && needRender && isOnline)
            .also {
                if (it) lastRenderTime = curTime
            }
    }

    /**
     * On every emission of the chat row, every missed call whose chat is still Unknown reloads its
     * metadata with a blocking loadChatMeta. Reassigning the list then renders only if some entry
     * actually changed. put returns any previous subscription under this id, which is disposed, so
     * at most one stays per key.
     */
    fun observeMissedCallChat(chatId: String) {
        val chatDisposable = chatsDao.observeDbVoById(chatId)
            .distinctUntilChanged()
            .onBackpressureLatest()
            .toObservable()
            .flatMapSingle(chatDbToVoMapper::dbToVo)
            .applyIoSchedulers()
            .subscribe({
                renderedMissedCall = renderedMissedCall.map { missedCall ->
                    if (missedCall.callChatMeta is ChatMeta.Unknown) {
                        NotificationForMissedCall(
                            missedCall.baseMeta,
                            loadChatMeta(missedCall.callChatMeta.chatId),
                            missedCall.callId
                        )
                    } else {
                        missedCall
                    }
                }
            }, {
                Timber.e(it)
            })

        missedCallDisposables.put(chatId, chatDisposable)?.dispose()
    }

    /**
     * Removes the given sync ids and disposes their subscriptions. Unknown ids are ignored. An
     * absent or now-empty chat loses all its state, including the chat subscription. State is
     * emitted only when the size changed: three events minus one known and one unknown id leaves
     * two and emits, while an absent chat (null before and after) emits nothing.
     */
    @Synchronized
    fun removeEvents(chatId: String, syncIds: List<String>) {
        val chat = eventsByChat[chatId]
        val oldSize = chat?.size
        syncIds.map { syncId ->
            chat?.remove(syncId)
            eventsDisposables[chatId]?.get(syncId)?.dispose()
            eventsDisposables[chatId]?.remove(syncId)
        }
        if (chat == null || chat.isEmpty()) {
            eventsByChat.remove(chatId)
            renderedChats.remove(chatId)
            eventsDisposables.remove(chatId)
            chatDisposables[chatId]?.dispose()
            chatDisposables.remove(chatId)
        } else {
            eventsByChat[chatId] = chat
        }
        if (oldSize != chat?.size) {
            eventsByChatState.onNext(eventsByChat.mapValues { it.value.toMap() })
        }
    }

    /**
     * Disposes every event and chat subscription of the given chats. It always emits a new
     * snapshot, even when none of the chats had events.
     */
    @Synchronized
    fun clearChats(chatIds: List<String>) {
        chatIds.forEach { chatId ->
            eventsByChat.remove(chatId)
            renderedChats.remove(chatId)
            eventsDisposables[chatId]?.values?.forEach {
                it.dispose()
            }
            eventsDisposables.remove(chatId)
            chatDisposables[chatId]?.dispose()
            chatDisposables.remove(chatId)
        }
        eventsByChatState.onNext(eventsByChat.mapValues { it.value.toMap() })
    }

    companion object {
        private const val CHANNEL_ORDINARY_VOEX = "voex_v2"
        private const val CHANNEL_GENERAL_DEFAULT = "general_default_v1"
        private const val CHAT_EVENT_NOTIFICATION_GROUP_KEY = "group_chat_events"
        /**
         * These two fixed ids serve the group summary and the runtime notification. All other
         * notifications use hash-derived ids.
         */
        private const val GROUP_NOTIFICATION_ID = 2
        private const val RUNTIME_NOTIFICATION_ID = 3
        private const val BLANK_SPACE = "\u200b"
    }
}
