/*
 * Keeps one Phoenix websocket connection alive across app foreground and background switches and
 * across socket failures, and fans incoming events out to the app. The init block registers a
 * ListenEventCallback per event name, or per sub-event for app_event, and builds the socket with
 * them and the lifecycle callback. App start and stop then drive setState, which updates the
 * background flag and either arms the 60-second keep-alive check or reconnects. startConnecting is
 * the only place socket.connect is called: it checks background consumers, user readiness and
 * network first, while failures schedule jittered retries and connection-state changes are posted
 * through broadcastState.
 */
package ru.fenmevio.express.services.phoenix_client

import android.content.Context

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.EventBus
import ru.fenmevio.express.core_base.utils.UuidUtil
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.core_presentation.domain.AppLifecycleEventBus
import ru.fenmevio.express.data.model.phonebook.UserStatusEvent
import ru.fenmevio.express.data.model.websocket.events.AddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.AdminAddedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.AppEvent
import ru.fenmevio.express.data.model.websocket.events.CacheCleanEvent
import ru.fenmevio.express.data.model.websocket.events.CallCreatedEvent
import ru.fenmevio.express.data.model.websocket.events.CallEndChatEvent
import ru.fenmevio.express.data.model.websocket.events.CallStartChatEvent
import ru.fenmevio.express.data.model.websocket.events.ChatAvatarChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatCreatedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatDescriptionChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatNameChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatPositionReportChatEvent
import ru.fenmevio.express.data.model.websocket.events.ChatSettingsChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ChatUpdatedEvent
import ru.fenmevio.express.data.model.websocket.events.CleanAllEvent
import ru.fenmevio.express.data.model.websocket.events.CleanBadgeEvent
import ru.fenmevio.express.data.model.websocket.events.CleanDataEvent
import ru.fenmevio.express.data.model.websocket.events.CleanMissedCallsCounterEvent
import ru.fenmevio.express.data.model.websocket.events.CorporateDirectoryEntryUpdatedEvent
import ru.fenmevio.express.data.model.websocket.events.CtsLogoutEvent
import ru.fenmevio.express.data.model.websocket.events.DeletedFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.EncryptedEntriesBatchSavedEvent
import ru.fenmevio.express.data.model.websocket.events.EncryptedEntriesSavedEvent
import ru.fenmevio.express.data.model.websocket.events.EventChangedEvent
import ru.fenmevio.express.data.model.websocket.events.GroupCallTerminatedChatEvent
import ru.fenmevio.express.data.model.websocket.events.KeysChangedEvent
import ru.fenmevio.express.data.model.websocket.events.KickedByCtsLogoutEvent
import ru.fenmevio.express.data.model.websocket.events.LeftFromChatEvent
import ru.fenmevio.express.data.model.websocket.events.MessageMarkReadReportEvent
import ru.fenmevio.express.data.model.websocket.events.MessageNewEvent
import ru.fenmevio.express.data.model.websocket.events.MessageNewReportEvent
import ru.fenmevio.express.data.model.websocket.events.MessagePinnedChatEvent
import ru.fenmevio.express.data.model.websocket.events.MessageUnpinnedChatEvent
import ru.fenmevio.express.data.model.websocket.events.MissedCallEvent
import ru.fenmevio.express.data.model.websocket.events.MissedGroupCallEvent
import ru.fenmevio.express.data.model.websocket.events.OpenidAccessTokenExpiredEvent
import ru.fenmevio.express.data.model.websocket.events.PhoenixEvent
import ru.fenmevio.express.data.model.websocket.events.PhonebookChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ReadPositionEvent
import ru.fenmevio.express.data.model.websocket.events.ReceivedPositionEvent
import ru.fenmevio.express.data.model.websocket.events.RoomParticipantStatusEvent
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedEvent
import ru.fenmevio.express.data.model.websocket.events.SettingsChangedEvent
import ru.fenmevio.express.data.model.websocket.events.SettingsUpdatedEvent
import ru.fenmevio.express.data.model.websocket.events.StealthDisabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthEnabledChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthScreenshotChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthSetChatEvent
import ru.fenmevio.express.data.model.websocket.events.StealthVideoRecordingChatEvent
import ru.fenmevio.express.data.model.websocket.events.ThreadCounterChangedEvent
import ru.fenmevio.express.data.model.websocket.events.ThreadSubscribedEvent
import ru.fenmevio.express.data.model.websocket.events.ThreadUnsubscribedEvent
import ru.fenmevio.express.data.model.websocket.events.TypingEvent
import ru.fenmevio.express.data.model.websocket.events.TypingStopEvent
import ru.fenmevio.express.data.model.websocket.events.UserChangedEvent
import ru.fenmevio.express.data.model.websocket.events.UserContactsBatchSavedEvent
import ru.fenmevio.express.data.model.websocket.events.UserContactsSavedEvent
import ru.fenmevio.express.data.model.websocket.events.UserJoinedToChatEvent
import ru.fenmevio.express.data.model.websocket.events.UsersStatusListEvent
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSessionFinished
import ru.fenmevio.express.data.model.websocket.mind.MindIceEvent
import ru.fenmevio.express.data.model.websocket.mind.MindMediaRoomStateChange
import ru.fenmevio.express.data.model.websocket.mind.MindMediaStateChanged
import ru.fenmevio.express.data.model.websocket.mind.MindParticipantJoined
import ru.fenmevio.express.data.model.websocket.mind.MindParticipantLeft
import ru.fenmevio.express.data.model.websocket.mind.MindParticipantRemoved
import ru.fenmevio.express.data.model.websocket.mind.MindSdpEvent
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptedEvent
import ru.fenmevio.express.data.model.websocket.sip.SipCallAnswered
import ru.fenmevio.express.data.model.websocket.sip.SipCallingEvent
import ru.fenmevio.express.data.model.websocket.sip.SipCancelEvent
import ru.fenmevio.express.data.model.websocket.sip.SipHangupEvent
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallEvent
import ru.fenmevio.express.data.model.websocket.sip.SipProgressEvent
import ru.fenmevio.express.data.model.websocket.sip.SipRingingEvent
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteAcceptedEvent
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoUpdateEvent
import ru.fenmevio.express.data.model.websocket.voex.CallAnswerEvent
import ru.fenmevio.express.data.model.websocket.voex.CallHangupEvent
import ru.fenmevio.express.data.model.websocket.voex.CallMemberHangedUp
import ru.fenmevio.express.data.model.websocket.voex.CallMemberJoined
import ru.fenmevio.express.data.model.websocket.voex.CallMemberLeft
import ru.fenmevio.express.data.model.websocket.voex.CallOfferEvent
import ru.fenmevio.express.data.model.websocket.voex.CallTerminatedEvent
import ru.fenmevio.express.data.model.websocket.voex.ConferenceActivatedEvent
import ru.fenmevio.express.data.model.websocket.voex.ConferenceCreatedEvent
import ru.fenmevio.express.data.model.websocket.voex.ConferenceDeactivatedEvent
import ru.fenmevio.express.data.model.websocket.voex.ConferenceDeletedEvent
import ru.fenmevio.express.data.model.websocket.voex.PublishersListEvent
import ru.fenmevio.express.data.model.websocket.voex.RoomJoinEvent
import ru.fenmevio.express.data.model.websocket.voex.VrJoinedEvent
import ru.fenmevio.express.data.model.websocket.voex.VrMediaEvent
import ru.fenmevio.express.data.model.websocket.voex.VrPublishedEvent
import ru.fenmevio.express.data.model.websocket.voex.VrPublishedScreenEvent
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpOfferEvent
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublishedEvent
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublishedScreenEvent
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.domain.interactors.debug.TrafficCounter
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.phoenix.PhoenixCallback
import ru.fenmevio.express.phoenix.PhoenixEventCallback
import ru.fenmevio.express.phoenix.PhoenixEventType
import ru.fenmevio.express.phoenix.PhoenixParams
import ru.fenmevio.express.phoenix.PhoenixSocket
import ru.fenmevio.express.phoenix.StatPhoenixSocket
import ru.fenmevio.express.phoenix.okhttp_delegate.OkHttpSocketDelegate
import ru.fenmevio.express.utils.NetworkUtil

import timber.log.Timber

import unnamed.ConnectionFailedReducer
import unnamed.PushEventEmitter

/**
 * Constructor parameters without val are used only while constructing. The internal vals are read
 * by ListenEventCallback and SentReplyCallback, and context is used for the network check in
 * startConnecting.
 */
class PhoenixClient(
        phoenixEventBus: PhoenixEventBus,
        appLifecycleEventBus: AppLifecycleEventBus,
        uuidUtil: UuidUtil,
        internal val context: Context,
        private val prefHelper: PreferencesHelper,
        private val userStateProvider: UserStateProvider,
        internal val envelopeParser: EnvelopeParser,
        internal val gson: Gson,
        trafficCounter: TrafficCounter,
        internal val serverType: ServerType,
        internal val params: PhoenixParams,
        private val phoenixStateEventBus: PhoenixStateEventBus,
        internal val phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers,
) {
    companion object {
        /**
         * Connection type labels exposed as public constants; nothing in this class reads them.
         */
        const val CONN_TYPE_CTS = "cts"
        const val CONN_TYPE_RTS = "rts"

        /**
         * Topic prefixes for pushEventToSocket. GROUP_CHAT ends in a colon and is paired with a
         * chat id, while SYSTEM and GLOBAL are paired with an empty id.
         */
        const val SYSTEM = "system"
        const val GLOBAL = "global"
        const val GROUP_CHAT = "groupchat:"

        /**
         * Base retry delays in milliseconds, indexed by reconnectAttempt; any attempt past the
         * last index reuses 20000. Random jitter is added on top in onFailure.
         */
        private val RECONNECT_TIMEOUTS = arrayOf(1000, 2000, 5000, 10000, 15000, 20000)
    }

    /**
     * Pending one-second recheck while the device has no network. It is replaced on each wait and
     * disposed by closeSocket and disconnect, so it cannot restart a connection after a forced
     * close.
     */
    private var networkWaitTimer: Disposable? = null
    /**
     * Pending retry after a socket failure. It is disposed at the start of startConnecting and
     * before each new schedule, so at most one retry is queued at a time.
     */
    private var reconnectTimer: Disposable? = null

    /**
     * Failures since the last successful open. It indexes RECONNECT_TIMEOUTS and scales the
     * jitter; onFailure stops raising it once it passes 10, and onOpen resets it to 0.
     */
    private var reconnectAttempt: Int = 0

    /**
     * Created in init and disposed only by disconnect; after disconnect, app start and stop no
     * longer reach setState.
     */
    private var appStartSubscription: Disposable? = null
    private var appStopSubscription: Disposable? = null

    /**
     * The single pending 60-second keep-alive check; startKeepAliveTimer arms it only while the
     * app is in the background.
     */
    private var keepAliveTimer: Disposable? = null
    /**
     * Carries the local background flag computed by notifyBackgroundChange; syncSubscription
     * debounces it into setRemoteBackUsage.
     */
    private val backgroundEventBus = EventBus<Boolean>()
    private var syncSubscription: Disposable? = null

    /**
     * Every transition replaces this snapshot with a modified copy instead of mutating it.
     * background starts as the inverse of the app's foreground flag at construction time.
     */
    internal var clientState: PhoenixClientState = PhoenixClientState(
            id = uuidUtil.random(),
            url = params.url,
            background = !appLifecycleEventBus.isForeground
    )

    /**
     * Declared above the init block so that it is already initialised when the socket is built
     * there; Kotlin runs property initialisers and init blocks in declaration order.
     */
    private val callback: PhoenixCallback = object : PhoenixCallback {
        // Only records CLOSED; no retry is scheduled here. A CLOSED client reconnects when the app
        // returns to the foreground through setState(false), or when connect is called.
        override fun onClose() {
            logWithState("handleSocketClose")

            clientState = clientState.copy(
                    connectionState = ConnectionState.CLOSED
            )

            broadcastState()
        }

        override fun onFailure(e: Exception) {
            logWithState("handleSocketFailure")

            // A failure after closeSocket has set FORCE_DISCONNECTING comes from tearing the
            // socket down on purpose, so no retry is scheduled and the state is left as it is.
            when (clientState.connectionState) {
                ConnectionState.FORCE_DISCONNECTING -> {
                    Timber.d("do nothing for handle socket failure")
                    return
                }

                else -> {}
            }

            // Base delay: reconnectAttempt 0 gives 1000 ms, 1 gives 2000 ms, 2 gives 5000 ms, and
            // 5 or more gives 20000 ms.
            val timeout =
                    if (reconnectAttempt >= 0 && reconnectAttempt <= RECONNECT_TIMEOUTS.lastIndex) {
                        RECONNECT_TIMEOUTS[reconnectAttempt]
                    } else {
                        RECONNECT_TIMEOUTS.last()
                    }

            // The jitter multiplier is the attempt count capped at 10. reconnectAttempt grows
            // until it reaches 11 and then stays there, so from then on each retry waits 20000 ms
            // plus up to 10000 ms.
            var maxAttempt = reconnectAttempt
            if (maxAttempt > 10) {
                maxAttempt = 10
            } else {
                reconnectAttempt++
            }

            // Math.ceil(Math.random() * 1000) lies between 0 and 1000. First failure: 1000 + x * 0
            // = 1000 ms exactly; second: 2000 ms plus up to 1000; third: 5000 ms plus up to 2000.
            val totalTimeout = (timeout + Math.ceil(Math.random() * 1000) * maxAttempt)
            Timber.e("$serverType reconnect timeout: $totalTimeout")
            reconnectTimer?.dispose()
            // The retry calls startConnecting only if the state is still FAILED when it fires. An
            // open, a foreground reconnect or a forced close before it elapses turns it into a
            // no-op.
            reconnectTimer = Completable.timer(totalTimeout.toLong(), TimeUnit.MILLISECONDS)
                    .applyIoSchedulers()
                    .subscribe(
                            {
                                if (clientState.connectionState == ConnectionState.FAILED) {
                                    startConnecting()
                                }
                            },
                            {
                                Timber.e(it)
                            }
                    )

            // ConnectionFailedReducer derives the new state from the exception. The retry timer
            // armed above checks for FAILED when it fires, at least 1000 ms later.
            clientState = ConnectionFailedReducer(e).invoke(clientState)
            broadcastState()
        }

        override fun onOpen() {
            // Resetting the counter makes the next failure start again from the 1000 ms delay with
            // no jitter.
            reconnectAttempt = 0

            logWithState("handleSocketOpen")

            clientState = clientState.copy(
                    connectionState = ConnectionState.OPENED
            )

            broadcastState()
            // Does nothing in the foreground beyond cancelling a previous check; in the background
            // it arms the first 60-second check of this connection.
            startKeepAliveTimer()
            // Called after OPENED is set because notifyBackgroundChange posts nothing while
            // isConnected() is false, so a flag change made while disconnected is reported here.
            notifyBackgroundChange()
        }
    }

    private val socket: PhoenixSocket

    init {
        // Every callback posts to this one event stream. Keys pair an event name with a sub-event;
        // only app_event uses sub-events, each mapped to AppEvent with the same sub-event name so
        // the log line can show it.
        val events = phoenixEventBus.events
        // Later registrations for the same event type replace earlier ones
        val listenerMap = HashMap<PhoenixEventType, PhoenixEventCallback>()
        listenerMap[PhoenixEventType("chat_created", null)] = listenEvent(ChatCreatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_updated", null)] = listenEvent(ChatUpdatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("cache_clean", null)] = listenEvent(CacheCleanEvent::class.java, null, events)
        listenerMap[PhoenixEventType("settings_changed", null)] = listenEvent(SettingsChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("users_status_list", null)] = listenEvent(UsersStatusListEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_status", null)] = listenEvent(UserStatusEvent::class.java, null, events)
        listenerMap[PhoenixEventType("clean_all", null)] = listenEvent(CleanAllEvent::class.java, null, events)
        listenerMap[PhoenixEventType("clean_data", null)] = listenEvent(CleanDataEvent::class.java, null, events)
        listenerMap[PhoenixEventType("cts_logout", null)] = listenEvent(CtsLogoutEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_changed", null)] = listenEvent(UserChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("phonebook_changed", null)] = listenEvent(PhonebookChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_contacts_batch_saved", null)] = listenEvent(UserContactsBatchSavedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_contacts_saved", null)] = listenEvent(UserContactsSavedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("encrypted_entries_batch_saved", null)] = listenEvent(EncryptedEntriesBatchSavedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("encrypted_entries_saved", null)] = listenEvent(EncryptedEntriesSavedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("clean_badge", null)] = listenEvent(CleanBadgeEvent::class.java, null, events)
        listenerMap[PhoenixEventType("clean_missed_calls_counter", null)] = listenEvent(CleanMissedCallsCounterEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_settings_changed", null)] = listenEvent(ChatSettingsChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("left_from_chat", null)] = listenEvent(LeftFromChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("added_to_chat", null)] = listenEvent(AddedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("deleted_from_chat", null)] = listenEvent(DeletedFromChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("admin_added_to_chat", null)] = listenEvent(AdminAddedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_joined_to_chat", null)] = listenEvent(UserJoinedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("keys_changed", null)] = listenEvent(KeysChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("event_changed", null)] = listenEvent(EventChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("settings_updated", null)] = listenEvent(SettingsUpdatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("message_new", null)] = listenEvent(MessageNewEvent::class.java, null, events)
        listenerMap[PhoenixEventType("message_new_report", null)] = listenEvent(MessageNewReportEvent::class.java, null, events)
        listenerMap[PhoenixEventType("message_mark_read_report", null)] = listenEvent(MessageMarkReadReportEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_status", null)] = listenEvent(UserStatusEvent::class.java, null, events)
        listenerMap[PhoenixEventType("users_status_list", null)] = listenEvent(UsersStatusListEvent::class.java, null, events)
        listenerMap[PhoenixEventType("typing", null)] = listenEvent(TypingEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stop_typing", null)] = listenEvent(TypingStopEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_settings_changed", null)] = listenEvent(ChatSettingsChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("routing_changed", null)] = listenEvent(RoutingChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("kicked_by_cts_logout", null)] = listenEvent(KickedByCtsLogoutEvent::class.java, null, events)
        listenerMap[PhoenixEventType("left_from_chat", null)] = listenEvent(LeftFromChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("added_to_chat", null)] = listenEvent(AddedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("deleted_from_chat", null)] = listenEvent(DeletedFromChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("admin_added_to_chat", null)] = listenEvent(AdminAddedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("user_joined_to_chat", null)] = listenEvent(UserJoinedToChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_avatar_changed", null)] = listenEvent(ChatAvatarChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_name_changed", null)] = listenEvent(ChatNameChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_description_changed", null)] = listenEvent(ChatDescriptionChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("chat_position_report", null)] = listenEvent(ChatPositionReportChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stealth_set", null)] = listenEvent(StealthSetChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stealth_disabled", null)] = listenEvent(StealthDisabledChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stealth_enabled", null)] = listenEvent(StealthEnabledChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stealth_screenshot", null)] = listenEvent(StealthScreenshotChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("stealth_video_recording", null)] = listenEvent(StealthVideoRecordingChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("received_position", null)] = listenEvent(ReceivedPositionEvent::class.java, null, events)
        listenerMap[PhoenixEventType("read_position", null)] = listenEvent(ReadPositionEvent::class.java, null, events)
        listenerMap[PhoenixEventType("message_pinned", null)] = listenEvent(MessagePinnedChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("message_unpinned", null)] = listenEvent(MessageUnpinnedChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_created", null)] = listenEvent(CallCreatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_end", null)] = listenEvent(CallEndChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_start", null)] = listenEvent(CallStartChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("missed_call", null)] = listenEvent(MissedCallEvent::class.java, null, events)
        listenerMap[PhoenixEventType("missed_group_call", null)] = listenEvent(MissedGroupCallEvent::class.java, null, events)
        listenerMap[PhoenixEventType("group_call_terminated", null)] = listenEvent(GroupCallTerminatedChatEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_members_joined", null)] = listenEvent(CallMemberJoined::class.java, null, events)
        listenerMap[PhoenixEventType("call_members_left", null)] = listenEvent(CallMemberLeft::class.java, null, events)
        listenerMap[PhoenixEventType("call_member_hanged_up", null)] = listenEvent(CallMemberHangedUp::class.java, null, events)
        listenerMap[PhoenixEventType("mind_sdp", null)] = listenEvent(MindSdpEvent::class.java, null, events)
        listenerMap[PhoenixEventType("mind_ice", null)] = listenEvent(MindIceEvent::class.java, null, events)
        listenerMap[PhoenixEventType("mind_participant_joined", null)] = listenEvent(MindParticipantJoined::class.java, null, events)
        listenerMap[PhoenixEventType("mind_media_state_changed", null)] = listenEvent(MindMediaStateChanged::class.java, null, events)
        listenerMap[PhoenixEventType("mind_media_room_state_change", null)] = listenEvent(MindMediaRoomStateChange::class.java, null, events)
        listenerMap[PhoenixEventType("mind_participant_left", null)] = listenEvent(MindParticipantLeft::class.java, null, events)
        listenerMap[PhoenixEventType("mind_participant_removed", null)] = listenEvent(MindParticipantRemoved::class.java, null, events)
        listenerMap[PhoenixEventType("mind_conference_session_finished", null)] = listenEvent(MindConferenceSessionFinished::class.java, null, events)
        listenerMap[PhoenixEventType("sip_ringing", null)] = listenEvent(SipRingingEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_calling", null)] = listenEvent(SipCallingEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_accepted", null)] = listenEvent(SipAcceptedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_progress", null)] = listenEvent(SipProgressEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_hangup", null)] = listenEvent(SipHangupEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_incoming_call", null)] = listenEvent(SipIncomingCallEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_cancel", null)] = listenEvent(SipCancelEvent::class.java, null, events)
        listenerMap[PhoenixEventType("sip_call_answered", null)] = listenEvent(SipCallAnswered::class.java, null, events)
        listenerMap[PhoenixEventType("vinteo_invite_accepted", null)] = listenEvent(VinteoInviteAcceptedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vinteo_update", null)] = listenEvent(VinteoUpdateEvent::class.java, null, events)
        listenerMap[PhoenixEventType("app_event", "bot_command")] = listenEvent(AppEvent::class.java, "bot_command", events)
        listenerMap[PhoenixEventType("app_event", "bot_command_result")] = listenEvent(AppEvent::class.java, "bot_command_result", events)
        listenerMap[PhoenixEventType("app_event", "bot_notification")] = listenEvent(AppEvent::class.java, "bot_notification", events)
        listenerMap[PhoenixEventType("app_event", "bot_status_info")] = listenEvent(AppEvent::class.java, "bot_status_info", events)
        listenerMap[PhoenixEventType("app_event", "bot_status_info_request")] = listenEvent(AppEvent::class.java, "bot_status_info_request", events)
        listenerMap[PhoenixEventType("app_event", "bot_smartapp_event")] = listenEvent(AppEvent::class.java, "bot_smartapp_event", events)
        listenerMap[PhoenixEventType("app_event", "stealth_screenshot")] = listenEvent(AppEvent::class.java, "stealth_screenshot", events)
        listenerMap[PhoenixEventType("app_event", "stealth_video_recording")] = listenEvent(AppEvent::class.java, "stealth_video_recording", events)
        listenerMap[PhoenixEventType("app_event", "call_offer")] = listenEvent(AppEvent::class.java, "call_offer", events)
        listenerMap[PhoenixEventType("app_event", "call_answer")] = listenEvent(AppEvent::class.java, "call_answer", events)
        listenerMap[PhoenixEventType("app_event", "call_hangup")] = listenEvent(AppEvent::class.java, "call_hangup", events)
        listenerMap[PhoenixEventType("app_event", "call_offer_retry")] = listenEvent(AppEvent::class.java, "call_offer_retry", events)
        listenerMap[PhoenixEventType("app_event", "call_offer_received")] = listenEvent(AppEvent::class.java, "call_offer_received", events)
        listenerMap[PhoenixEventType("app_event", "call_already_answered")] = listenEvent(AppEvent::class.java, "call_already_answered", events)
        listenerMap[PhoenixEventType("app_event", "call_sdp")] = listenEvent(AppEvent::class.java, "call_sdp", events)
        listenerMap[PhoenixEventType("app_event", "call_ice")] = listenEvent(AppEvent::class.java, "call_ice", events)
        listenerMap[PhoenixEventType("app_event", "call_busy")] = listenEvent(AppEvent::class.java, "call_busy", events)
        listenerMap[PhoenixEventType("app_event", "call_bitrate")] = listenEvent(AppEvent::class.java, "call_bitrate", events)
        listenerMap[PhoenixEventType("vr_joined", null)] = listenEvent(VrJoinedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_published", null)] = listenEvent(VrPublishedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_media", null)] = listenEvent(VrMediaEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_published_screen", null)] = listenEvent(VrPublishedScreenEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_unpublished", null)] = listenEvent(VrUnpublishedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_unpublished_screen", null)] = listenEvent(VrUnpublishedScreenEvent::class.java, null, events)
        listenerMap[PhoenixEventType("vr_subscribe_sdp_offer", null)] = listenEvent(VrSubscribeSdpOfferEvent::class.java, null, events)
        listenerMap[PhoenixEventType("app_event", "call_terminated")] = listenEvent(AppEvent::class.java, "call_terminated", events)
        listenerMap[PhoenixEventType("app_event", "call_mute")] = listenEvent(AppEvent::class.java, "call_mute", events)
        listenerMap[PhoenixEventType("app_event", "publishers_list")] = listenEvent(AppEvent::class.java, "publishers_list", events)
        listenerMap[PhoenixEventType("publishers_list", null)] = listenEvent(PublishersListEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_offer", null)] = listenEvent(CallOfferEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_answer", null)] = listenEvent(CallAnswerEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_hangup", null)] = listenEvent(CallHangupEvent::class.java, null, events)
        listenerMap[PhoenixEventType("call_terminate", null)] = listenEvent(CallTerminatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("conference_activated", null)] = listenEvent(ConferenceActivatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("conference_deactivated", null)] = listenEvent(ConferenceDeactivatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("conference_deleted", null)] = listenEvent(ConferenceDeletedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("conference_created", null)] = listenEvent(ConferenceCreatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("room_join", null)] = listenEvent(RoomJoinEvent::class.java, null, events)
        listenerMap[PhoenixEventType("room_participant_status", null)] = listenEvent(RoomParticipantStatusEvent::class.java, null, events)
        listenerMap[PhoenixEventType("corporate_directory_entry_updated", null)] = listenEvent(CorporateDirectoryEntryUpdatedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("thread_counter_updated", null)] = listenEvent(ThreadCounterChangedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("thread_subscribed", null)] = listenEvent(ThreadSubscribedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("thread_unsubscribed", null)] = listenEvent(ThreadUnsubscribedEvent::class.java, null, events)
        listenerMap[PhoenixEventType("openid_access_token_expired", null)] = listenEvent(OpenidAccessTokenExpiredEvent::class.java, null, events)

        // The socket receives the lifecycle callback and the listener map built above, together
        // with gson and trafficCounter. Calls into callback from it drive the open, close and
        // failure transitions of clientState.
        socket = StatPhoenixSocket(
                OkHttpSocketDelegate(),
                params,
                callback,
                listenerMap,
                gson,
                trafficCounter
        )

        appStartSubscription?.dispose()
        // App start means foreground: setState(false) cancels the keep-alive check and reconnects
        // if the client is CLOSED or FAILED.
        appStartSubscription = appLifecycleEventBus
                .onAppStart()
                .applyIoSchedulers()
                .subscribe(
                        { setState(false) },
                        { Timber.e(it) }
                )

        appStopSubscription?.dispose()
        // App stop means background: setState(true) reports the change and arms the keep-alive
        // check.
        appStopSubscription = appLifecycleEventBus
                .onAppStop()
                .applyIoSchedulers()
                .subscribe(
                        { setState(true) },
                        { Timber.e(it) }
                )

        syncSubscription?.dispose()
        // The 2000 ms debounce collapses quick toggles. Posting true and then false within two
        // seconds delivers only false to setRemoteBackUsage.
        syncSubscription = backgroundEventBus
                .observeEvents()
                .debounce(2000, TimeUnit.MILLISECONDS)
                .applyIoSchedulers()
                .subscribe(
                        { setRemoteBackUsage(it) },
                        { Timber.e(it) }
                )
    }

    /**
     * Read-only view of the current snapshot for callers; only this class assigns clientState.
     */
    val state: PhoenixClientState
        get() = clientState

    /**
     * The cast is unchecked because of type erasure. Each class passed in must extend
     * PhoenixEvent, because ListenEventCallback sets socketUrl and serverType on the parsed
     * payload.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listenEvent(eventClass: Class<*>, subEventName: String?, eventBus: EventBus<Any>): PhoenixEventCallback =
            ListenEventCallback(this, eventClass as Class<PhoenixEvent<Any>>, subEventName, eventBus)

    /**
     * Applies an app foreground or background switch. The flag is stored before
     * notifyBackgroundChange so the comparison there sees the new value.
     */
    private fun setState(backgroundUsage: Boolean) {
        clientState = clientState.copy(
                background = backgroundUsage
        )

        notifyBackgroundChange()

        // Foreground cancels the keep-alive check and, from CLOSED or FAILED, connects at once;
        // startConnecting also drops any pending retry delay. USER_NOT_READY and
        // AWAITING_FOR_NETWORK are not retried from here.
        when (backgroundUsage) {
            true -> startKeepAliveTimer()

            false -> {
                keepAliveTimer?.dispose()
                if (clientState.connectionState == ConnectionState.CLOSED || clientState.connectionState == ConnectionState.FAILED) {
                    startConnecting()
                }
            }
        }
    }

    /**
     * Posts a snapshot of id, server type, URL, connection state and failure reason. Callers
     * invoke it after changing connectionState, but not after changes to only the background
     * flags.
     */
    private fun broadcastState() {
        val stateEvent = PhoenixStateEvent(
                clientState.id,
                serverType,
                clientState.url,
                clientState.connectionState,
                clientState.failureReason
        ).also { Timber.d("broadcastStateEvent [$it]") }

        phoenixStateEventBus.postEvent(stateEvent)
    }

    /**
     * Receives the debounced local background flag and stores it as remoteBackground, which
     * notifyBackgroundChange compares against so the same value is not posted again.
     */
    private fun setRemoteBackUsage(backgroundStatus: Boolean) {
        clientState = clientState.copy(
                remoteBackground = backgroundStatus
        )

        // A background report gives a client parked in USER_NOT_READY another attempt;
        // startConnecting checks user readiness again.
        if (backgroundStatus && clientState.connectionState == ConnectionState.USER_NOT_READY) {
            startConnecting()
            return
        }

        // Restarts the 60-second window when the app is in the background. In the foreground
        // startKeepAliveTimer only cancels the pending check.
        if (!backgroundStatus) {
            startKeepAliveTimer()
        }
    }

    /**
     * Always disposes the pending check first, so repeated calls never stack timers. In the
     * foreground it stops there; in the background checkKeepAliveStatus runs after 60 seconds.
     */
    fun startKeepAliveTimer() {
        Timber.e("Check keep alive consumers: $clientState")
        keepAliveTimer?.dispose()

        if (!clientState.background) {
            return
        }

        Timber.e("Start timer")

        keepAliveTimer = Completable.timer(60, TimeUnit.SECONDS)
                .applyIoSchedulers()
                .subscribe(
                        { checkKeepAliveStatus() },
                        { Timber.d("KEEP ALIVE ERROR", it) }
                )
    }

    /**
     * Periodic background check that decides whether the socket is still worth keeping.
     */
    private fun checkKeepAliveStatus() {
        logWithState("checkKeepAliveStatus")
        when {
            // Both waiting states get another attempt. Startup does not re-arm the timer here, so
            // later checks depend on onOpen, setState(true) or setRemoteBackUsage(false) calling
            // startKeepAliveTimer. In the background with no active consumer, startConnecting
            // returns at once.
            clientState.connectionState == ConnectionState.USER_NOT_READY -> {
                startConnecting()
            }

            // The network poll may have stopped here: in the background without an active consumer
            // it returns before rescheduling and leaves the state at AWAITING_FOR_NETWORK.
            clientState.connectionState == ConnectionState.AWAITING_FOR_NETWORK -> {
                startConnecting()
            }

            clientState.background -> {
                // Reached only in the background, with the state neither USER_NOT_READY nor
                // AWAITING_FOR_NETWORK. clean() runs before isAnyActive() on every check, and any
                // active consumer keeps the socket for another 60 seconds.
                phoenixKeepAliveConsumers.clean()
                if (phoenixKeepAliveConsumers.isAnyActive()) {
                    startKeepAliveTimer()
                } else {
                    // With no active consumer, the socket is closed only when remoteBackground is
                    // true; otherwise the flag is re-synced and the check runs again in 60 s.
                    clientState = clientState.copy(
                            connectedForBackgroundUsage = false
                    )
                    if (clientState.remoteBackground == true) {
                        closeSocket()
                    } else {
                        notifyBackgroundChange()
                        startKeepAliveTimer()
                    }
                }
            }

            else -> {
                // In the foreground the keep-alive loop ends here without re-arming.
                return
            }
        }
    }

    private fun logWithState(log: String) {
        // Logs at error level and includes the whole clientState, whatever the message.
        Timber.e("[PHOENIX CLIENT] $log. $clientState")
    }

    /**
     * Public entry point. It does nothing while the client is CONNECTING, OPENED or UPDATED, and
     * it may leave the client in USER_NOT_READY or AWAITING_FOR_NETWORK instead of connecting.
     */
    fun connect() {
        logWithState("forceConnect")
        startConnecting()
    }

    private fun pushEventToSocket(
            socket: PhoenixSocket,
            topicPrefix: String,
            topicId: String,
            event: String,
            payload: String?
    ): Observable<String> {
        // Observable.create defers the push: nothing is sent until subscription, and RxJava runs
        // the emitter once for each subscriber.
        return Observable.create(
                PushEventEmitter(this, payload, topicPrefix, event, socket, topicId)
        )
    }

    /**
     * Tears down every timer and subscription before closing. Afterwards app start and stop and
     * the debounced background sync no longer drive the client, though a later connect() still
     * goes through startConnecting.
     */
    fun disconnect() {
        appStartSubscription?.dispose()
        appStopSubscription?.dispose()
        networkWaitTimer?.dispose()
        reconnectTimer?.dispose()
        keepAliveTimer?.dispose()
        syncSubscription?.dispose()

        logWithState("forceDisconnect")
        // closeSocket sets FORCE_DISCONNECTING, which stops onFailure from scheduling a retry.
        closeSocket()
    }

    private fun notifyBackgroundChange() {
        // The local background state counts a connection held for calls as background use.
        // Example: foreground app, connectedForBackgroundUsage true, remoteBackground false gives
        // true ≠ false, so true is posted; after the 2-second debounce setRemoteBackUsage(true)
        // stores it. Nothing is posted while the socket is disconnected.
        val localBackground = clientState.background || clientState.connectedForBackgroundUsage

        if (localBackground != clientState.remoteBackground && isConnected()) {
            backgroundEventBus.postEvent(localBackground)
        }
    }

    internal fun startConnecting() {
        // Cancels any pending failure retry, so an explicit or foreground connect replaces the
        // backoff delay.
        reconnectTimer?.dispose()

        when (clientState.connectionState) {
            // FORCE_DISCONNECTING counts as a connectable state, so a client closed by closeSocket
            // can connect again.
            ConnectionState.FORCE_DISCONNECTING,
            ConnectionState.CREATED, ConnectionState.USER_NOT_READY, ConnectionState.AWAITING_FOR_NETWORK,
            ConnectionState.CLOSED, ConnectionState.FAILED -> {
                // In the background only an active keep-alive consumer justifies a connection.
                // Otherwise the method returns without changing the state or broadcasting.
                if (clientState.background && !phoenixKeepAliveConsumers.isAnyActive()) {
                    Timber.d("Not connect in background")
                    return
                }

                // Checks user readiness: a created profile, a cts status not in process, and a
                // stored alert action equal to "alert_action_none". If any check fails, the client
                // is parked in USER_NOT_READY with no timer. It is tried again from
                // checkKeepAliveStatus, setRemoteBackUsage(true) or an explicit connect.
                if (!userStateProvider.isProfileCreated() || !userStateProvider.getCtsStatus().notInProcess() || (prefHelper.getAlertAction() != "alert_action_none")) {
                    clientState = clientState.copy(connectionState = ConnectionState.USER_NOT_READY)
                    broadcastState()
                    return
                }

                // Without network the client polls once a second. The timer calls startConnecting
                // again only if nothing has moved the state off AWAITING_FOR_NETWORK in the
                // meantime, and each offline pass schedules the next poll.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    clientState = clientState.copy(
                            connectionState = ConnectionState.AWAITING_FOR_NETWORK
                    )

                    broadcastState()

                    networkWaitTimer?.dispose()
                    networkWaitTimer = Completable.timer(1, TimeUnit.SECONDS)
                            .applyIoSchedulers()
                            .subscribe(
                                    {
                                        if (clientState.connectionState == ConnectionState.AWAITING_FOR_NETWORK) {
                                            startConnecting()
                                        }
                                    },
                                    {
                                        Timber.e(it)
                                    }
                            )

                    return
                }

                // Example: a foreground app with a call consumer gives connectedForBackgroundUsage
                // = true and remoteBackground = true. A background app with only non-call
                // consumers gives false and true. A foreground app without call consumers gives
                // false and false.
                val forConferenceUsage = phoenixKeepAliveConsumers.hasAnyCallConsumer()
                val remoteBackground = forConferenceUsage || clientState.background

                clientState = ConnectingStateReducer(
                        connectedForBackgroundUsage = forConferenceUsage,
                        remoteBackground = remoteBackground
                ).invoke(clientState)

                broadcastState()

                // The flag passed here equals the remoteBackground just stored and the local value
                // notifyBackgroundChange computes. So after connecting there is nothing to report
                // until the background flag or connectedForBackgroundUsage changes.
                socket.connect(remoteBackground)
            }

            // Already connecting or connected, so socket.connect is not called a second time.
            ConnectionState.CONNECTING, ConnectionState.OPENED, ConnectionState.UPDATED -> {
                Timber.d("do nothing fo start connecting")
            }
        }
    }

    /**
     * Forced close: the network poll is disposed so it cannot reconnect. Any pending
     * reconnectTimer is left running, but its FAILED check stops it once the state is
     * FORCE_DISCONNECTING.
     */
    internal fun closeSocket() {
        networkWaitTimer?.dispose()
        socket.disconnect()

        clientState = clientState.copy(
                connectionState = ConnectionState.FORCE_DISCONNECTING
        )

        broadcastState()
    }

    fun isConnected(): Boolean {
        // Reads the socket itself, not clientState.connectionState.
        return socket.isConnected()
    }

    fun pushChatEvent(chatId: String, event: String, payload: String?): Observable<String> {
        // The group chat topic is built from GROUP_CHAT and the chat id; the global and system
        // pushes below pass an empty id.
        return pushEventToSocket(socket, GROUP_CHAT, chatId, event, payload)
    }

    fun pushGlobalEvent(event: String, payload: String?): Observable<String> {
        return pushEventToSocket(socket, GLOBAL, "", event, payload)
    }

    fun pushSystemEvent(event: String, payload: String?): Observable<String> {
        return pushEventToSocket(socket, SYSTEM, "", event, payload)
    }

    /**
     * Example: in the foreground with remoteBackground true after a call, clearing the flag makes
     * the local value false. False is then posted, and after the 2-second debounce
     * remoteBackground becomes false.
     */
    fun resetConnectedForBackgroundUsage() {
        clientState = clientState.copy(
                connectedForBackgroundUsage = false
        )

        notifyBackgroundChange()
    }

    fun setUpdated() {
        // Only OPENED can move to UPDATED; any other state is logged and left unchanged. UPDATED
        // counts as connected in startConnecting.
        if (clientState.connectionState != ConnectionState.OPENED) {
            logWithState("setUpdated FAILED")
            return
        }

        logWithState("setUpdated")
        clientState = clientState.copy(
                connectionState = ConnectionState.UPDATED
        )

        broadcastState()
    }

}
