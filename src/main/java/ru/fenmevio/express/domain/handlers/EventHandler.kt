/*
 * Takes every event published on the Phoenix event bus and passes it to the interactor, handler or
 * call controller that applies it to local state, and acknowledges some event types to the server
 * through PhoenixEventSender. init starts one bus subscription. For each incoming event, a chain
 * of type checks picks a Completable, and that Completable is subscribed with its own observer.
 * The bus subscription and every per-event observer still running share one CompositeDisposable,
 * so calling init again cancels all of them before subscribing anew. A failure in one event's work
 * is logged by that event's observer and does not end the bus subscription.
 */
package ru.fenmevio.express.domain.handlers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver

import kotlinx.coroutines.rx2.rxCompletable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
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
import ru.fenmevio.express.data.model.websocket.requests.AckEventRequest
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
import ru.fenmevio.express.data.repository.TypingData
import ru.fenmevio.express.domain.event_bus.OpenidAccessTokenExpiredEventBus
import ru.fenmevio.express.domain.event_bus.PhoenixEventBus
import ru.fenmevio.express.domain.handlers.common_handler.AddedAdminInChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AddedUserToChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.AppEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.ChatChangedHandler
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler
import ru.fenmevio.express.domain.handlers.common_handler.ConferenceCreatedHandler
import ru.fenmevio.express.domain.handlers.common_handler.DeletedUserFromChatHandler
import ru.fenmevio.express.domain.handlers.common_handler.KickedByCtsLogoutHandler
import ru.fenmevio.express.domain.handlers.common_handler.MessageNewHandler
import ru.fenmevio.express.domain.handlers.common_handler.PinMessageHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.handlers.common_handler.StealthEventHandler
import ru.fenmevio.express.domain.interactors.call_history.MissedCallCounterInteractor
import ru.fenmevio.express.domain.interactors.catalog.CatalogInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatCreatedInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatUpdatedInteractor
import ru.fenmevio.express.domain.interactors.chat.PositionInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.clean_badge.CleanUnreadMessagesAndBadgeInteractor
import ru.fenmevio.express.domain.interactors.conferences.ActiveConferencesInteractor
import ru.fenmevio.express.domain.interactors.keys.KeysChangedInteractor
import ru.fenmevio.express.domain.interactors.message.EventChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook.UserChangedInteractor
import ru.fenmevio.express.domain.interactors.phonebook_v4.UserContactsSavedInteractor
import ru.fenmevio.express.domain.interactors.system.CleanDataInteractor
import ru.fenmevio.express.domain.interactors.system.ServerSettingsInteractor
import ru.fenmevio.express.domain.interactors.threads.ThreadsEventHandler
import ru.fenmevio.express.domain.interactors.voex.mind.MindController
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindConferenceSessionFinishedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindIceMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindMediaRoomStateChangeMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindMediaStateChangedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindParticipantJoinedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindParticipantLeftMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindParticipantRemovedMsg
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindSdpMsg
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.RoomParticipantsInteractor
import ru.fenmevio.express.domain.interactors.voex.room.SignalingConferenceActivatedMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingConferenceDeactivatedMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingPublishersListMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingRoomJoinMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrMediaMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrPublishedMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrPublishedScreenMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrSubscribeSdpOfferMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrUnpublishedMsg
import ru.fenmevio.express.domain.interactors.voex.room.SignalingVrUnpublishedScreenMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipAcceptedMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipCallAnsweredMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipCallingMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipCancelEventMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipHangupEventMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipIncomingCallEventMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipProgressMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SignalingSipRingingMsg
import ru.fenmevio.express.domain.interactors.voex.sip.SipController
import ru.fenmevio.express.domain.interactors.voex.vinteo.SignalingInviteAcceptedMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.SignalingUpdateMsg
import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController
import ru.fenmevio.express.domain.mappers.to_common.ToCommonMapper
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

import timber.log.Timber
import unnamed.EventActionRunner

/**
 * Holds the collaborators that events are dispatched to. Apart from the disposables it keeps no
 * state. The parameters marked internal rather than private are readable by other code in the same
 * module, for example by the EventActionRunner that receives this instance for VrJoinedEvent.
 */
class EventHandler(
    private val phoenixEventBus: PhoenixEventBus,
    private val phoenixEventSender: PhoenixEventSender,
    private val chatCreatedInteractor: ChatCreatedInteractor,
    private val chatUpdatedInteractor: ChatUpdatedInteractor,
    private val catalogInteractor: CatalogInteractor,
    internal val typingData: TypingData,
    private val presencesInteractor: PresencesInteractor,
    private val clearUserInteractor: ClearUserInteractor,
    private val cleanDataInteractor: CleanDataInteractor,
    private val userChangedInteractor: UserChangedInteractor,
    internal val serverSettingsInteractor: ServerSettingsInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val positionInteractor: PositionInteractor,
    internal val cleanBadgeInteractor: CleanUnreadMessagesAndBadgeInteractor,
    internal val keysChangedInteractor: KeysChangedInteractor,
    private val eventChangedInteractor: EventChangedInteractor,
    private val toCommonMapper: ToCommonMapper,
    private val messageNewHandler: MessageNewHandler,
    private val chatChangedHandler: ChatChangedHandler,
    private val commonRoutingChangedHandler: CommonRoutingChangedHandler,
    private val addedUserToChatHandler: AddedUserToChatHandler,
    private val addedAdminInChatHandler: AddedAdminInChatHandler,
    private val deletedUserFromChatHandler: DeletedUserFromChatHandler,
    private val kickedByCtsLogoutHandler: KickedByCtsLogoutHandler,
    private val stealthEventHandler: StealthEventHandler,
    private val pinMessageHandler: PinMessageHandler,
    private val roomEventHandler: RoomEventHandler,
    internal val roomController: RoomController,
    private val appEventHandler: AppEventHandler,
    private val userContactsSavedInteractor: UserContactsSavedInteractor,
    internal val mindController: MindController,
    private val settingsInteractor: SettingsInteractor,
    internal val sipController: SipController,
    internal val vinteoController: VinteoController,
    private val missedCallCounterInteractor: MissedCallCounterInteractor,
    private val roomSignalingEventHandler: RoomSignalingEventHandler,
    internal val roomParticipantsInteractor: RoomParticipantsInteractor,
    private val threadsEventHandler: ThreadsEventHandler,
    private val activeConferencesInteractor: ActiveConferencesInteractor,
    private val conferenceCreatedHandler: ConferenceCreatedHandler,
    private val openidAccessTokenExpiredEventBus: OpenidAccessTokenExpiredEventBus
) {
    // Holds the bus subscription together with every per-event observer that has not yet finished.
    // init disposes all of them through clear(). An observer that finishes only takes itself out
    // through delete(), which does not dispose it.
    private val disposables = CompositeDisposable()

    // Must be called before any event is handled, and it may be called again to restart handling.
    // Each call leaves exactly one bus subscription active.
    fun init() {
        // clear() disposes the previous bus subscription and any in-flight per-event work. Without
        // it, a second init would add a second subscription, and every event would then be handled
        // twice. Unlike dispose(), clear() leaves the composite usable, so the new subscriptions
        // can be added to it straight away.
        disposables.clear()
        // Subscribes only after the clear, so the new subscription is not disposed along with the
        // old ones.
        observeEvents()
    }

    // The onNext lambda does nothing except build one Completable and subscribe to it. When the
    // lambda runs depends on the branch. fromAction and rxCompletable branches defer all their
    // work until subscription. Branches that call a handler or mapper directly run that call while
    // the Completable is being built, and only the Completable it returns runs later. Nothing here
    // chains one event's Completable to the next, so each event is tracked on its own.
    private fun observeEvents() {
        // If the flowable itself errors, the second lambda only logs "Error on event bus", and the
        // subscription is over. No further events arrive until init is called again. An exception
        // thrown out of the onNext lambda would also end up there and cancel the stream, which is
        // why that lambda catches exceptions raised while building.
        phoenixEventBus.eventsFlowable()
            .applyIoSchedulers()
            .subscribe({
                // A failure while building the handler is delivered as an errored Completable
                val eventCompletable = try {
                    // Branches are checked in order and the first match wins, so if one event type
                    // extends another, the more specific type must come first. Any event with no
                    // branch reaches else and completes with nothing done.
                    // UserContactsBatchSavedEvent, both EncryptedEntries events and
                    // StealthDisabledChatEvent complete in the same way, on purpose. A
                    // CleanAllEvent first acknowledges, then clears. Because the ack swallows
                    // errors, the clearing still runs even when the ack fails.
                    // clearUserInteractor.clearAll() itself is called while building the chain, so
                    // only the Completable it returns waits for the ack. ChatUpdatedEvent passes a
                    // null id when chat is null.
                    when (it) {
                        is ChatCreatedEvent -> chatCreatedInteractor.handle(it.chat.id)
                        is CallCreatedEvent -> ackSystemEvent(it.syncId, it.type)
                        is ChatUpdatedEvent -> chatUpdatedInteractor.handle(it.chat?.id, it.syncId)
                        is LeftFromChatEvent -> deletedUserFromChatHandler.handle(toCommonMapper.mapLeftFromChat(it))
                        is AddedToChatEvent -> addedUserToChatHandler.handle(toCommonMapper.mapAddedToChat(it))
                        is DeletedFromChatEvent -> deletedUserFromChatHandler.handle(toCommonMapper.mapDeletedFromChat(it))
                        is AdminAddedToChatEvent -> addedAdminInChatHandler.handle(toCommonMapper.mapAdminAddedToChat(it))
                        is UserJoinedToChatEvent -> addedUserToChatHandler.handle(toCommonMapper.mapJoinedToChat(it))
                        is CorporateDirectoryEntryUpdatedEvent -> rxCompletable {
                            // Receives the whole event, not only an id. The call runs inside the
                            // coroutine that rxCompletable starts when subscribed, so anything it
                            // throws reaches the per-event observer's onError.
                            catalogInteractor.updateEntry(it)
                        }
                        is CacheCleanEvent -> ackSystemEvent(it.syncId, it.type)
                        is SettingsChangedEvent -> Completable.fromAction { serverSettingsInteractor.handleSettingsChanged(it) }
                        is UsersStatusListEvent -> rxCompletable { presencesInteractor.onUsersStatusListEvent(it) }
                        is UserStatusEvent -> rxCompletable { presencesInteractor.onUserStatusEvent(it) }
                        is ChatSettingsChangedEvent -> chatSettingsInteractor.onChatSettingsChanged(it)
                        is CleanAllEvent -> ackSystemEvent(it.syncId, it.type)
                            .andThen(clearUserInteractor.clearAll())
                        is CleanDataEvent -> ackSystemEvent(it.syncId, it.type)
                            .andThen(cleanDataInteractor.cleanData(it))
                        is CtsLogoutEvent -> clearUserInteractor.clearAll()
                        is UserChangedEvent -> {
                            // The changed user's kind is written to the stored contacts and
                            // profiles.
                            Completable.fromAction { userChangedInteractor.userChanged(it) }
                        }
                        is PhonebookChangedEvent -> userChangedInteractor.phonebookChanged(it.payload.userHuid)
                        is UserContactsSavedEvent -> userContactsSavedInteractor.handle()
                        is UserContactsBatchSavedEvent -> Completable.complete()
                        is EncryptedEntriesSavedEvent -> Completable.complete()
                        is EncryptedEntriesBatchSavedEvent -> Completable.complete()
                        is CleanBadgeEvent -> Completable.fromAction { cleanBadgeInteractor.handle(it.payload.groupChatId, it.payload.cleanedAt, needSaveInDb = true) }
                        is KeysChangedEvent -> Completable.fromAction { keysChangedInteractor.handleKeysChanged(it) }
                        is EventChangedEvent -> eventChangedInteractor.handleEventChanged(it.payload)
                        is MindSdpEvent -> Completable.fromAction { mindController.accept(SignalingMindSdpMsg(it)) }
                        is MindIceEvent -> Completable.fromAction { mindController.accept(SignalingMindIceMsg(it)) }
                        is MindParticipantJoined -> Completable.fromAction { mindController.accept(SignalingMindParticipantJoinedMsg(it)) }
                        is MindMediaStateChanged -> Completable.fromAction { mindController.accept(SignalingMindMediaStateChangedMsg(it)) }
                        is MindMediaRoomStateChange -> Completable.fromAction {
                            // Each Mind event is wrapped in the Signaling message type that
                            // matches it and passed to mindController.accept. fromAction delays
                            // the accept until subscription, and turns anything the accept throws
                            // into onError for this event.
                            mindController.accept(SignalingMindMediaRoomStateChangeMsg(it))
                        }

                        is MindParticipantLeft -> Completable.fromAction { mindController.accept(SignalingMindParticipantLeftMsg(it)) }
                        is MindParticipantRemoved -> Completable.fromAction {
                            // Removal gets its own message type, separate from a participant
                            // leaving, so the controller receives the two cases apart.
                            mindController.accept(SignalingMindParticipantRemovedMsg(it))
                        }

                        is MindConferenceSessionFinished -> Completable.fromAction { mindController.accept(SignalingMindConferenceSessionFinishedMsg(it)) }
                        is MissedCallEvent, is MissedGroupCallEvent ->
                            rxCompletable { missedCallCounterInteractor.incrementMissedCalls() }
                        is SettingsUpdatedEvent -> rxCompletable { settingsInteractor.syncAllSettings() }
                        is SipRingingEvent -> Completable.fromAction { sipController.accept(SignalingSipRingingMsg(it)) }
                        is SipCallingEvent -> Completable.fromAction { sipController.accept(SignalingSipCallingMsg(it)) }
                        is SipAcceptedEvent -> Completable.fromAction { sipController.accept(SignalingSipAcceptedMsg(it)) }
                        is SipProgressEvent -> Completable.fromAction { sipController.accept(SignalingSipProgressMsg(it)) }
                        is SipHangupEvent -> Completable.fromAction { sipController.accept(SignalingSipHangupEventMsg(it)) }
                        is SipCancelEvent -> Completable.fromAction { sipController.accept(SignalingSipCancelEventMsg(it)) }
                        is SipIncomingCallEvent -> Completable.fromAction { sipController.accept(SignalingSipIncomingCallEventMsg(it)) }
                        is SipCallAnswered -> Completable.fromAction { sipController.accept(SignalingSipCallAnsweredMsg(it)) }
                        is VinteoInviteAcceptedEvent -> Completable.fromAction { vinteoController.accept(SignalingInviteAcceptedMsg(it)) }
                        is VinteoUpdateEvent -> Completable.fromAction { vinteoController.accept(SignalingUpdateMsg(it)) }

                        is VrJoinedEvent -> Completable.fromAction(EventActionRunner(this, it, 0))
                        is VrPublishedEvent -> Completable.fromAction { roomController.accept(SignalingVrPublishedMsg(it)) }
                        is VrMediaEvent -> Completable.fromAction { roomController.accept(SignalingVrMediaMsg(it)) }
                        is VrUnpublishedEvent -> Completable.fromAction { roomController.accept(SignalingVrUnpublishedMsg(it)) }
                        is VrPublishedScreenEvent -> Completable.fromAction {
                            // Publishing a screen uses a separate message type from the
                            // VrPublishedEvent branch above, and both go to the same
                            // roomController.
                            roomController.accept(SignalingVrPublishedScreenMsg(it))
                        }

                        is VrUnpublishedScreenEvent -> Completable.fromAction {
                            // Pairs with the published-screen branch and uses its own unpublish
                            // message type for the screen.
                            roomController.accept(SignalingVrUnpublishedScreenMsg(it))
                        }

                        is VrSubscribeSdpOfferEvent -> Completable.fromAction {
                            // Subscribe SDP offers go to roomController like the other Vr events.
                            // The offer is carried inside the event and is not read here.
                            roomController.accept(SignalingVrSubscribeSdpOfferMsg(it))
                        }

                        is CallHangupEvent -> roomSignalingEventHandler.handleCallHangupEvent(it)
                        is CallTerminatedEvent -> roomSignalingEventHandler.handleCallTerminated(it)
                        is CallAnswerEvent -> roomSignalingEventHandler.handleCallAnswerEvent(it)
                        is CallOfferEvent -> roomSignalingEventHandler.handleCallOfferEvent(it)
                        is PublishersListEvent -> Completable.fromAction { roomController.accept(SignalingPublishersListMsg(it)) }
                        is KickedByCtsLogoutEvent -> kickedByCtsLogoutHandler.handle(toCommonMapper.mapKickedByCtsLogout(it))
                        is MessageNewEvent -> messageNewHandler.handle(toCommonMapper.mapMessageNew(it))
                        is MessageNewReportEvent -> {
                            // A new-message report is only acknowledged, inside its chat.
                            // groupChatId picks the chat for the ack, and syncId and type identify
                            // the event. ackChatEvent swallows send errors, so this branch
                            // completes even when the ack fails.
                            ackChatEvent(it.groupChatId, it.syncId, it.type)
                        }
                        is MessageMarkReadReportEvent -> {
                            // Read reports follow the same path as new-message reports. This
                            // branch sends the ack and stores nothing locally.
                            ackChatEvent(it.groupChatId, it.syncId, it.type)
                        }
                        is ReceivedPositionEvent -> positionInteractor.handleReceivedPositionAt(it)
                        is ChatPositionReportChatEvent -> positionInteractor.update(it)
                        is ReadPositionEvent -> positionInteractor.handleReadPositionAt(it)
                        is RoutingChangedEvent -> commonRoutingChangedHandler.handle(toCommonMapper.mapRoutingChanged(it))
                        is AppEvent -> appEventHandler.handle(toCommonMapper.mapAppEvent(it))
                        is ChatAvatarChangedEvent -> {
                            // Unlike the mapper calls in the plain branches, the mapping here runs
                            // inside the coroutine. A mapper exception therefore reaches the
                            // observer's onError instead of the try/catch around building.
                            rxCompletable {
                                // The event is first mapped to the common model, then handled as
                                // an avatar change.
                                chatChangedHandler.handleChangedAvatar(toCommonMapper.mapChatAvatarChanged(it))
                            }
                        }
                        is ChatNameChangedEvent -> {
                            // Like the avatar branch, both the mapping and the handling are
                            // deferred until this Completable is subscribed.
                            rxCompletable {
                                // The mapped name change goes to its own handler method on the
                                // same chatChangedHandler.
                                chatChangedHandler.handleChangedName(toCommonMapper.mapChatNameChanged(it))
                            }
                        }
                        is ChatDescriptionChangedEvent -> {
                            // Follows the same deferred pattern as the avatar and name branches.
                            rxCompletable {
                                // The mapped description change goes to the third change method on
                                // chatChangedHandler.
                                chatChangedHandler.handleChangedDescription(toCommonMapper.mapChatDescriptionChanged(it))
                            }
                        }
                        is StealthSetChatEvent -> stealthEventHandler.handle(toCommonMapper.mapStealthSet(it))
                        is StealthEnabledChatEvent -> stealthEventHandler.handle(toCommonMapper.mapStealthEnabled(it))
                        is StealthDisabledChatEvent -> Completable.complete()
                        is StealthScreenshotChatEvent -> stealthEventHandler.handle(toCommonMapper.mapStealthScreenshot(it))
                        is StealthVideoRecordingChatEvent -> stealthEventHandler.handle(toCommonMapper.mapStealthVideoRecording(it))
                        is MessagePinnedChatEvent -> rxCompletable {
                            // Pinning and unpinning both reach the same handle method. Only the
                            // model that the mapper builds tells the two cases apart.
                            pinMessageHandler.handle(toCommonMapper.mapMessagePinned(it))
                        }
                        is MessageUnpinnedChatEvent -> rxCompletable {
                            // The unpin case is mapped with its own mapper method, then passed to
                            // the same pin handler.
                            pinMessageHandler.handle(toCommonMapper.mapMessageUnpinned(it))
                        }
                        is CallEndChatEvent -> roomEventHandler.handleCallEnd(toCommonMapper.mapCallEnd(it))
                        is CallStartChatEvent -> roomEventHandler.handle(toCommonMapper.mapCallStart(it))
                        is GroupCallTerminatedChatEvent -> roomEventHandler.handle(toCommonMapper.mapCallTerminated(it))
                        is CallMemberJoined -> roomEventHandler.handleMemberEvent(toCommonMapper.mapCallMemberJoined(it))
                        is CallMemberLeft -> roomEventHandler.handleMemberEvent(toCommonMapper.mapCallMemberLeft(it))
                        is CallMemberHangedUp -> roomEventHandler.handleMemberEvent(toCommonMapper.mapCallMemberHangedUp(it))

                        is TypingEvent -> Completable.fromAction { typingData.saveTyping(it) }
                        is TypingStopEvent -> Completable.fromAction { typingData.deleteTyping(it) }
                        is ConferenceActivatedEvent -> Completable.fromAction {
                            // Conference activation is wrapped as a signaling message for
                            // roomController, in the same way as the Vr room events.
                            roomController.accept(SignalingConferenceActivatedMsg(it))
                        }

                        is ConferenceDeactivatedEvent -> Completable.fromAction {
                            // Deactivation goes to the same controller with its own message type.
                            roomController.accept(SignalingConferenceDeactivatedMsg(it))
                        }

                        is ConferenceCreatedEvent -> rxCompletable { conferenceCreatedHandler.handle(it) }
                        is ConferenceDeletedEvent -> {
                            // Only callId is read from the payload. The rest of the event does not
                            // reach the interactor.
                            rxCompletable {
                                // Runs in the coroutine at subscription time, so a missing
                                // conference is handled or reported by the interactor, not here.
                                activeConferencesInteractor.handleConferenceDeleted(it.payload.callId)
                            }
                        }

                        is RoomJoinEvent -> Completable.fromAction { roomController.accept(SignalingRoomJoinMsg(it)) }
                        is RoomParticipantStatusEvent -> Completable.fromAction {
                            // Participant status updates skip roomController and go straight to
                            // roomParticipantsInteractor, which receives the raw event.
                            roomParticipantsInteractor.handleUpdateEvent(it)
                        }

                        is CleanMissedCallsCounterEvent -> rxCompletable {
                            // Resets all missed-call counts. Each MissedCallEvent or
                            // MissedGroupCallEvent increments the count once. For example, two
                            // missed calls followed by this event leave a count of zero, as far as
                            // this handler is concerned.
                            missedCallCounterInteractor.resetAllMissedCall()
                        }
                        is ThreadCounterChangedEvent -> rxCompletable {
                            // Thread events are handled by threadsEventHandler inside coroutines.
                            // Each receives the whole event.
                            threadsEventHandler.updateThreadCounter(it)
                        }
                        is ThreadSubscribedEvent -> rxCompletable {
                            // Subscription to a thread goes to its own method on the same handler.
                            threadsEventHandler.threadSubscribed(it)
                        }
                        is ThreadUnsubscribedEvent -> rxCompletable {
                            // The unsubscribe case, the counterpart of the branch above.
                            threadsEventHandler.threadUnsubscribed(it)
                        }

                        is OpenidAccessTokenExpiredEvent -> rxCompletable {
                            // The event is re-posted on a separate bus for whichever code listens
                            // for token expiry. The post happens only when this Completable is
                            // subscribed, not while it is being built.
                            openidAccessTokenExpiredEventBus.postEvent(it)
                        }

                        else -> Completable.complete()
                    }
                } catch (e: Exception) {
                    // Catches only Exception. An Error thrown while building is not caught, so it
                    // escapes the onNext lambda and can end the bus subscription.
                    Completable.error(e)
                }
                // Each event gets a fresh observer, so a failure in one event's work stays with
                // that event and never reaches the bus subscription's error handler.
                val eventObserver = object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        // delete() removes the finished observer without disposing it again.
                        // Removing it keeps the composite from growing by one entry for every
                        // event ever handled.
                        disposables.delete(this)
                    }

                    override fun onError(e: Throwable) {
                        // Errors are logged and go no further. The event is not retried, and later
                        // events keep arriving.
                        Timber.e(e)
                        // Takes the observer out on failure as well, for the same reason as on
                        // completion.
                        disposables.delete(this)
                    }
                }
                // Added before subscribing on purpose. If the Completable finishes synchronously,
                // onComplete calls delete() before subscribe returns. Adding afterwards would then
                // leave a finished observer stuck in the composite until the next clear. Adding it
                // here also lets init's clear() cancel it while it is still running.
                disposables.add(eventObserver)
                // applyIoSchedulers is applied again to each event's own Completable, on top of
                // the bus flowable, before the observer subscribes.
                eventCompletable.applyIoSchedulers().subscribe(eventObserver)
            }, { Timber.e(it, "Error on event bus") })
            .addTo(disposables)
    }

    // Builds the acknowledgement for an event that is not tied to a chat. Used alone for
    // CallCreatedEvent and CacheCleanEvent, and before the clearing step for CleanAllEvent and
    // CleanDataEvent.
    private fun ackSystemEvent(
        syncId: String,
        type: String
    ): Completable {
        // The server is told which event was received through syncId and type. onErrorComplete
        // turns a failed send into completion, so any andThen step after the ack still runs.
        return phoenixEventSender
            .ackEventInSystem(AckEventRequest(syncId, type))
            .onErrorComplete()
    }

    // Same as ackSystemEvent, but the ack is sent in the context of the chat given by chatId. Used
    // for the new-message and mark-read report events.
    private fun ackChatEvent(
        chatId: String,
        syncId: String,
        type: String
    ): Completable {
        // onErrorComplete makes a failed send complete normally, so the per-event observer never
        // logs a failed chat ack.
        return phoenixEventSender
            .ackEventInChat(chatId, AckEventRequest(syncId, type))
            .onErrorComplete()
    }
}
