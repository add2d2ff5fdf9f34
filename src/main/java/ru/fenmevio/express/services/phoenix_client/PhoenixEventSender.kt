/*
 * Builds the outgoing side of the Phoenix socket protocol: each public method pairs a fixed wire
 * event name with a request model and picks either the system path or the chat-routed path. Every
 * payload first goes through toJsonPayload. It then reaches a PhoenixClient taken from
 * phoenixClientsManager, and for ForReply calls the returned reply string is decoded by parseReply
 * into the requested class. The class keeps no state of its own: the current client is read from
 * the manager on each call, and globalChatsInteractor decides per chat id whether a chat push goes
 * out as a global event. The only precondition is a connected client; without one, every push
 * fails with PhoenixClientNotConnectedException instead of sending.
 */
package ru.fenmevio.express.services.phoenix_client

import io.reactivex.Completable
import io.reactivex.Observable

import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceLeave
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSudoJoin
import ru.fenmevio.express.data.model.websocket.mind.MindConferenceSudoJoinReply
import ru.fenmevio.express.data.model.websocket.mind.MindMediaStateChange
import ru.fenmevio.express.data.model.websocket.mind.MindSetupStream
import ru.fenmevio.express.data.model.websocket.replies.ChatInfoByLinkReply
import ru.fenmevio.express.data.model.websocket.replies.ChatInfoReply
import ru.fenmevio.express.data.model.websocket.replies.ChatJoinByLinkReply
import ru.fenmevio.express.data.model.websocket.replies.ChatJoinReply
import ru.fenmevio.express.data.model.websocket.replies.ChatLinksGenReply
import ru.fenmevio.express.data.model.websocket.replies.ChatListReply
import ru.fenmevio.express.data.model.websocket.replies.ChatNewReply
import ru.fenmevio.express.data.model.websocket.replies.EventDeleteReply
import ru.fenmevio.express.data.model.websocket.replies.EventEditReply
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventReportsInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventUpdateReply
import ru.fenmevio.express.data.model.websocket.replies.EventsChangesReply
import ru.fenmevio.express.data.model.websocket.replies.MessageNewReply
import ru.fenmevio.express.data.model.websocket.replies.OpenChatInfoReply
import ru.fenmevio.express.data.model.websocket.replies.ServersInfoReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadInfoReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadListReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadNewReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadSubscribersReply
import ru.fenmevio.express.data.model.websocket.replies.UnreadCountersReply
import ru.fenmevio.express.data.model.websocket.replies.VoexCallInfoReply
import ru.fenmevio.express.data.model.websocket.replies.VoexCallsHistoryReply
import ru.fenmevio.express.data.model.websocket.replies.VoexCallsReply
import ru.fenmevio.express.data.model.websocket.replies.VoexConferencesReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.data.model.websocket.requests.AckEventRequest
import ru.fenmevio.express.data.model.websocket.requests.AppEventRequest
import ru.fenmevio.express.data.model.websocket.requests.CallNewReplyEvent
import ru.fenmevio.express.data.model.websocket.requests.CallNewRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatAddAdminRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatAddUserRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatDeleteRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatDisableSharedHistory
import ru.fenmevio.express.data.model.websocket.requests.ChatEnableSharedHistory
import ru.fenmevio.express.data.model.websocket.requests.ChatInfoByLinkRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatInfoUpdateRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatJoinByLinkRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatJoinRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatLeaveRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatLinksGenRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatListRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatNewRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatRemoveAdminRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatRemoveUserRequest
import ru.fenmevio.express.data.model.websocket.requests.ChatSettingsSetRequest
import ru.fenmevio.express.data.model.websocket.requests.CleanBadgeRequest
import ru.fenmevio.express.data.model.websocket.requests.ConferenceDeleteRequest
import ru.fenmevio.express.data.model.websocket.requests.CreateConferenceReply
import ru.fenmevio.express.data.model.websocket.requests.CreateConferenceRequest
import ru.fenmevio.express.data.model.websocket.requests.DeleteEventsRequest
import ru.fenmevio.express.data.model.websocket.requests.EditConferenceReply
import ru.fenmevio.express.data.model.websocket.requests.EditConferenceRequest
import ru.fenmevio.express.data.model.websocket.requests.EditEventRequest
import ru.fenmevio.express.data.model.websocket.requests.EventInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.EventMetaSubscribeRequest
import ru.fenmevio.express.data.model.websocket.requests.EventReportsInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.EventsChangesRequest
import ru.fenmevio.express.data.model.websocket.requests.EventsHistoryRequest
import ru.fenmevio.express.data.model.websocket.requests.GetUnreadCountersRequest
import ru.fenmevio.express.data.model.websocket.requests.HideChatRequest
import ru.fenmevio.express.data.model.websocket.requests.IgnoreAllMessagesRequest
import ru.fenmevio.express.data.model.websocket.requests.IgnoreMessagesRequest
import ru.fenmevio.express.data.model.websocket.requests.MessageNewRequest
import ru.fenmevio.express.data.model.websocket.requests.OpenChatInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.OpenChatsListRequest
import ru.fenmevio.express.data.model.websocket.requests.PinChatRequest
import ru.fenmevio.express.data.model.websocket.requests.PinMessageRequest
import ru.fenmevio.express.data.model.websocket.requests.RoomJoinReply
import ru.fenmevio.express.data.model.websocket.requests.RoomJoinRequest
import ru.fenmevio.express.data.model.websocket.requests.RoomLeaveRequest
import ru.fenmevio.express.data.model.websocket.requests.ServersInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.StealthSetRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeChatPresencesRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeContactPresencesRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeRoomParticipantsRequest
import ru.fenmevio.express.data.model.websocket.requests.SubscribeRoomParticipantsResponse
import ru.fenmevio.express.data.model.websocket.requests.ThreadInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadListRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadNewRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadSubscribeRequest
import ru.fenmevio.express.data.model.websocket.requests.ThreadSubscribersRequest
import ru.fenmevio.express.data.model.websocket.requests.UnsubscribeRoomParticipantsRequest
import ru.fenmevio.express.data.model.websocket.requests.UpdateEventRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsHistoryRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexCallsRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexConferenceInfoRequest
import ru.fenmevio.express.data.model.websocket.requests.VoexConferencesRequest
import ru.fenmevio.express.data.model.websocket.sip.SipAcceptCommand
import ru.fenmevio.express.data.model.websocket.sip.SipDeclineCommand
import ru.fenmevio.express.data.model.websocket.sip.SipHangupCommand
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallReceivedCommand
import ru.fenmevio.express.data.model.websocket.sip.SipIncomingCallReceivedCommandReply
import ru.fenmevio.express.data.model.websocket.sip.SipInviteCommand
import ru.fenmevio.express.data.model.websocket.sip.SipInviteCommandReply
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoHangupCommand
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoInviteCommand
import ru.fenmevio.express.data.model.websocket.vinteo.VinteoUpdateCommand
import ru.fenmevio.express.data.model.websocket.voex.VoexConferenceInfo
import ru.fenmevio.express.data.model.websocket.voex.VrMute
import ru.fenmevio.express.data.model.websocket.voex.VrPublish
import ru.fenmevio.express.data.model.websocket.voex.VrPublishReply
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribe
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeReply
import ru.fenmevio.express.data.model.websocket.voex.VrSubscribeSdpAnswer
import ru.fenmevio.express.data.model.websocket.voex.VrUnmute
import ru.fenmevio.express.data.model.websocket.voex.VrUnpublish
import ru.fenmevio.express.domain.interactors.catalog.OpenChatListResponse
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException

/**
 * Maps each outgoing Phoenix event to its wire name and channel. System events go straight to the
 * connected client. Chat events first check the chat to choose between the global and chat
 * channel. Methods returning Completable ignore the reply; the ForReply variants parse it into the
 * given type.
 */
class PhoenixEventSender(
        private val phoenixClientsManager: PhoenixClientsManager,
        private val envelopeParser: EnvelopeParser,
        internal val globalChatsInteractor: GlobalChatsInteractor,
) {
    //<editor-fold desc="message_new Event">
    fun messageNew(
            chatId: String,
            request: MessageNewRequest,
    ): Observable<MessageNewReply> {
        // Chat-routed and parsed into MessageNewReply. A global chat sends through
        // pushGlobalEvent.
        return pushChatEventForReply(chatId, "message_new", request, MessageNewReply::class.java)
    }
    //</editor-fold>

    //<editor-fold desc="presence Events">
    fun messageNewReport(
            chatId: String,
            payload: String,
    ): Completable {
        // The payload is a String, so toJsonPayload passes it through unchanged instead of
        // encoding it again. The caller must supply text that is already valid JSON, for example
        // "{\"id\":1}". The result completes without a value once the push stream completes.
        return pushChatEvent(
                chatId = chatId,
                event = "message_new_report",
                payload = payload
        )
    }

    /**
     * The wire name is "chat_position_report", not "position_report". As with the other report
     * methods, the String payload is sent verbatim, so plain text would go out unquoted rather
     * than as a JSON string.
     */
    fun positionReport(
            chatId: String,
            payload: String,
    ): Completable {
        return pushChatEvent(
                chatId = chatId,
                event = "chat_position_report",
                payload = payload
        )
    }

    /**
     * Same pattern as messageNewReport: the pre-encoded String reaches the client untouched, and
     * the global-chat check decides whether chatId is used at all.
     */
    fun messageMarkReadReport(
            chatId: String,
            payload: String,
    ): Completable {
        return pushChatEvent(
                chatId = chatId,
                event = "message_mark_read_report",
                payload = payload
        )
    }

    /**
     * The target chat comes from the request's own payload.chatId, so routing, and the global
     * check, follow that value.
     */
    fun appEvent(request: AppEventRequest): Completable {
        // The whole request object is serialized as the body, including its payload, so the chat
        // id appears both in the routing and inside the JSON that is sent.
        return pushChatEvent(
                chatId = request.payload.chatId,
                event = "app_event",
                payload = request,
        )
    }

    /**
     * A null payload becomes null JSON, so the event carries no body. It goes on the system path,
     * so no chat id or global check is involved, and the inferred return type is Completable.
     */
    fun unsubscribePresences() = pushSystemEvent("unsubscribe_presences", null)

    /**
     * The wire name uses "contacts" in the plural while the method name uses the singular. Any
     * rename has to keep the wire string exactly as the server expects it.
     */
    fun subscribeContactPresences(request: SubscribeContactPresencesRequest) =
            pushSystemEvent("subscribe_contacts_presences", request)

    /**
     * Although it concerns chats, this goes through pushSystemEvent, so the chat ids travel only
     * inside the request body and globalChatsInteractor is not consulted.
     */
    fun subscribeChatPresences(request: SubscribeChatPresencesRequest) =
            pushSystemEvent("subscribe_chat_presences", request)
    //</editor-fold>

    //<editor-fold desc="typing Events">
    fun typing(chatId: String): Completable {
        // This has no body. For a chat where isGlobal("c1") is true, typing("c1") ends as
        // pushGlobalEvent("typing", null) and the id is not sent. Otherwise it ends as
        // pushChatEvent("c1", "typing", null).
        return pushChatEvent(chatId, "typing", null)
    }

    /**
     * Nothing here records that typing started, so stopTyping pushes on its own whether or not
     * typing was sent before.
     */
    fun stopTyping(chatId: String): Completable {
        return pushChatEvent(chatId, "stop_typing", null)
    }
    //</editor-fold>

    //<editor-fold desc="Stealth mode Events">
    fun stealthSet(chatId: String, request: StealthSetRequest): Completable {
        // Only this stealth event carries a request body. The three that follow send null and rely
        // on the chat routing alone.
        return pushChatEvent(chatId, "stealth_set", request)
    }

    /**
     * This is a bodyless chat event. It fails immediately with PhoenixClientNotConnectedException
     * when no connected client exists.
     */
    fun stealthVideoRecording(chatId: String): Completable {
        return pushChatEvent(chatId, "stealth_video_recording", null)
    }

    /**
     * This is routed like stealthVideoRecording and has no payload.
     */
    fun stealthScreenshot(chatId: String): Completable {
        return pushChatEvent(chatId, "stealth_screenshot", null)
    }

    /**
     * This is bodyless and chat-routed. Nothing here checks that stealth was set earlier.
     */
    fun stealthDisable(chatId: String): Completable {
        return pushChatEvent(chatId, "stealth_disable", null)
    }
    //</editor-fold>

    //<editor-fold desc="ServersInfo Event">
    fun serversInfo(request: ServersInfoRequest): Observable<ServersInfoReply> {
        // The reply string is decoded into ServersInfoReply. A reply the parser cannot map to that
        // class, returning null, surfaces as an IllegalStateException in the stream.
        return pushSystemEventForReply("servers_info", request, ServersInfoReply::class.java)
    }
    //</editor-fold>

    //<editor-fold desc="ignore messages Event">
    fun ignoreMessages(request: IgnoreMessagesRequest): Completable {
        // This and ignoreAllMessages send the same wire name "ignore_messages". Only the request
        // class, and so the encoded body, tells them apart.
        return pushSystemEvent("ignore_messages", request)
    }

    fun ignoreAllMessages(request: IgnoreAllMessagesRequest): Completable {
        // This is the same event as ignoreMessages. The body comes from IgnoreAllMessagesRequest
        // through envelopeParser.toJson.
        return pushSystemEvent("ignore_messages", request)
    }
    //</editor-fold>

    //<editor-fold desc="threadEvent">

    fun threadInfo(request: ThreadInfoRequest): Observable<ThreadInfoReply> {
        // This is a system event, so it works without knowing whether the thread's parent chat is
        // global.
        return pushSystemEventForReply("thread_info", request, ThreadInfoReply::class.java)
    }

    fun threadList(request: ThreadListRequest): Observable<ThreadListReply> {
        // The thread list is requested on the system channel, and the reply is decoded into
        // ThreadListReply.
        return pushSystemEventForReply("thread_list", request, ThreadListReply::class.java)
    }

    fun threadNew(chatId: String, request: ThreadNewRequest): Observable<ThreadNewReply> {
        // Unlike the other thread queries, creating a thread is chat-routed, so a global chatId
        // sends "thread_new" through pushGlobalEvent without the id.
        return pushChatEventForReply(
            chatId,
            "thread_new",
            request,
            ThreadNewReply::class.java
        )
    }


    fun threadSubscribe(parentChatId: String, request: ThreadSubscribeRequest): Completable {
        // Routing uses parentChatId, so the global check is made on the parent chat, not on the
        // thread identified in the request.
        return pushChatEvent(parentChatId, "thread_subscribe", request)
    }

    fun threadUnsubscribe(parentChatId: String, request: ThreadSubscribeRequest): Completable {
        // This uses the same request type and parent-chat routing as threadSubscribe. Only the
        // wire name differs.
        return pushChatEvent(parentChatId, "thread_unsubscribe", request)
    }

    fun threadJoin(parentChatId: String, request: ThreadSubscribeRequest): Completable {
        // This is routed by the parent chat like the other thread membership events, and it
        // completes without a reply.
        return pushChatEvent(parentChatId, "thread_join", request)
    }

    fun threadLeave(parentChatId: String, request: ThreadSubscribeRequest): Completable {
        // This mirrors threadJoin, using the wire name "thread_leave".
        return pushChatEvent(parentChatId, "thread_leave", request)
    }

    fun threadSubscribers(request: ThreadSubscribersRequest): Observable<ThreadSubscribersReply> {
        // The subscriber list is a system query, so no chat id is needed for routing.
        return pushSystemEventForReply("thread_subscribers", request, ThreadSubscribersReply::class.java)
    }


    /**
     * The wire name puts the words in the order "threads_enable", the reverse of the method name.
     * The event carries no body and is chat-routed.
     */
    fun enableThreads(chatId: String): Completable = pushChatEvent(chatId, "threads_enable", null)
    /**
     * This is the counterpart of enableThreads, with wire name "threads_disable".
     */
    fun disableThreads(chatId: String): Completable = pushChatEvent(chatId, "threads_disable", null)
    //</editor-fold>

    //<editor-fold desc="subscribeEventMetaChanges Event">
    fun subscribeEventMetaChanges(
            chatId: String,
            request: EventMetaSubscribeRequest,
    ): Completable {
        // Subscribe and unsubscribe share EventMetaSubscribeRequest. The wire names
        // "event_updates_subscribe" and "event_updates_unsubscribe" differ from the method names.
        return pushChatEvent(chatId, "event_updates_subscribe", request)
    }

    fun unsubscribeEventMetaChanges(
            chatId: String,
            request: EventMetaSubscribeRequest,
    ): Completable {
        // This is chat-routed like the subscribe call, so the same chatId should be used to undo a
        // subscription.
        return pushChatEvent(chatId, "event_updates_unsubscribe", request)
    }
    //</editor-fold>

    //<editor-fold desc="editEvent Event">
    fun editEvent(request: EditEventRequest) = pushSystemEventForReply(
            "event_edit",
            request,
            EventEditReply::class.java
    )

    /**
     * The inferred type is Observable<EventUpdateReply>. The reply is parsed through parseReply,
     * and the wire name is "event_update".
     */
    fun updateEvent(request: UpdateEventRequest) = pushSystemEventForReply(
            "event_update",
            request,
            EventUpdateReply::class.java
    )
    //</editor-fold>

    //<editor-fold desc="eventInfoInSystem Event">
    fun eventInfoInSystem(request: EventInfoRequest) = pushSystemEventForReply(
            "event_info",
            request,
            EventInfoReply::class.java,
    )
    //</editor-fold>

    //<editor-fold desc="update conference Events">
    fun editConference(
            request: EditConferenceRequest,
    ): Observable<EditConferenceReply> {
        // Editing a conference goes on the system channel, and the reply is decoded into
        // EditConferenceReply.
        return pushSystemEventForReply(
                "conference_edit",
                request,
                EditConferenceReply::class.java,
        )
    }

    fun conferenceDelete(
            request: ConferenceDeleteRequest,
    ): Completable {
        // This returns Completable, so any server reply is discarded and only errors or completion
        // reach the caller.
        return pushSystemEvent("conference_delete", request)
    }
    //</editor-fold>

    //<editor-fold desc="Individual chat Events">
    fun chatList(request: ChatListRequest) =
            pushSystemEventForReply("chat_list", request, ChatListReply::class.java)

    /**
     * The inferred type is Observable<ChatNewReply>. A new chat has no id yet, so this cannot be
     * chat-routed.
     */
    fun chatNew(request: ChatNewRequest) =
            pushSystemEventForReply("chat_new", request, ChatNewReply::class.java)

    /**
     * Chat info is fetched on the system channel even for global chats. The chat is identified
     * inside ChatInfoRequest.
     */
    fun chatInfo(request: ChatInfoRequest) =
            pushSystemEventForReply("chat_info", request, ChatInfoReply::class.java)

    /**
     * This resolves a chat from a link. It is a system event decoded into ChatInfoByLinkReply.
     */
    fun chatInfoByLink(request: ChatInfoByLinkRequest) =
            pushSystemEventForReply("chat_info_by_link", request, ChatInfoByLinkReply::class.java)

    /**
     * Although it changes a chat, this takes no chatId and goes on the system channel. The
     * server's answer is ignored.
     */
    fun chatInfoUpdate(request: ChatInfoUpdateRequest) =
            pushSystemEvent("chat_info_update", request)

    /**
     * This is one of the few chat-routed calls that also parses a reply. For a global chat the
     * reply from pushGlobalEvent is decoded in the same way.
     */
    fun chatLinksGen(chatId: String, request: ChatLinksGenRequest) =
            pushChatEventForReply(chatId, "chat_links_gen", request, ChatLinksGenReply::class.java)

    /**
     * Joining uses the system channel and decodes ChatJoinReply.
     */
    fun chatJoin(request: ChatJoinRequest) =
            pushSystemEventForReply("chat_join", request, ChatJoinReply::class.java)

    /**
     * This is the link-based join. Like chatJoin it is a system event with a typed reply.
     */
    fun chatJoinByLink(request: ChatJoinByLinkRequest) =
            pushSystemEventForReply(
                    "chat_join_by_link",
                    request,
                    ChatJoinByLinkReply::class.java
            )

    /**
     * Leaving returns Completable, so the caller learns only of completion or error.
     */
    fun chatLeave(request: ChatLeaveRequest) =
            pushSystemEvent("chat_leave", request)

    /**
     * Membership changes in this group all go through pushSystemEvent and never consult
     * globalChatsInteractor.
     */
    fun chatAddUser(request: ChatAddUserRequest) =
            pushSystemEvent("chat_add_user", request)

    /**
     * This is the system event "chat_remove_user". No reply is parsed.
     */
    fun chatRemoveUser(request: ChatRemoveUserRequest) =
            pushSystemEvent("chat_remove_user", request)

    /**
     * This is the system event "chat_add_admin", sent without a reply type.
     */
    fun chatAddAdmin(request: ChatAddAdminRequest) =
            pushSystemEvent("chat_add_admin", request)

    /**
     * This is the system event "chat_remove_admin", sent without a reply type.
     */
    fun chatRemoveAdmin(request: ChatRemoveAdminRequest) =
            pushSystemEvent("chat_remove_admin", request)

    /**
     * This is the system event "chat_delete". The chat to delete is identified only by the request
     * body.
     */
    fun chatDelete(request: ChatDeleteRequest) =
            pushSystemEvent("chat_delete", request)

    /**
     * Settings are chat-routed, so for a global chat the chatId is used only for the isGlobal
     * check and is not passed to the client.
     */
    fun chatSettingsSet(chatId: String, request: ChatSettingsSetRequest) =
            pushChatEvent(chatId, "chat_settings_set", request)

    /**
     * This is chat-routed with a PinMessageRequest body. It is different from pinChat, which uses
     * the system channel.
     */
    fun pinMessage(chatId: String, request: PinMessageRequest) =
            pushChatEvent(chatId, "pin_message", request)

    /**
     * This has no body, so the chat id alone, or the global path, identifies which pinned message
     * to clear.
     */
    fun unpinMessage(chatId: String) =
            pushChatEvent(chatId, "unpin_message", null)
    //</editor-fold>

    //<editor-fold desc="Open chat Events">
    fun openChatInfo(request: OpenChatInfoRequest) =
            pushSystemEventForReply("open_chat_info", request, OpenChatInfoReply::class.java)

    /**
     * The reply is decoded into OpenChatListResponse.Result from the domain interactors package
     * rather than into a websocket reply model.
     */
    fun openChatsList(request: OpenChatsListRequest) =
            pushSystemEventForReply("open_chats_list", request, OpenChatListResponse.Result::class.java)

    /**
     * hideChat and unHideChat share HideChatRequest. Only the wire names "hide_chat" and
     * "unhide_chat" differ.
     */
    fun hideChat(request: HideChatRequest) =
            pushSystemEvent("hide_chat", request)

    /**
     * This is a system event with no reply parsing.
     */
    fun unHideChat(request: HideChatRequest) =
            pushSystemEvent("unhide_chat", request)
    //</editor-fold>

    //<editor-fold desc="Events history Events">
    fun eventsHistory(
            chatId: String,
            request: EventsHistoryRequest,
    ): Observable<EventsHistoryReply> {
        // This shares the wire name "events_history" with eventsHistoryInSystem. The caller picks
        // the channel by choosing this chat-routed variant.
        return pushChatEventForReply(chatId, "events_history", request, EventsHistoryReply::class.java)
    }

    fun eventsHistoryInSystem(
        request: EventsHistoryRequest,
    ): Observable<EventsHistoryReply> {
        // This is the system-channel variant of the same event and parses into the same
        // EventsHistoryReply.
        return pushSystemEventForReply("events_history", request, EventsHistoryReply::class.java)
    }

    fun eventsChanges(
        request: EventsChangesRequest,
    ): Observable<EventsChangesReply> {
        // This is a system query decoded into EventsChangesReply. Parse failures arrive as stream
        // errors.
        return pushSystemEventForReply("events_changes", request, EventsChangesReply::class.java)
    }

    //</editor-fold>

    //<editor-fold desc="Media room Events">
    fun roomJoin(request: RoomJoinRequest) =
            pushSystemEventForReply("room_join", request, RoomJoinReply::class.java)

    /**
     * Leaving a room returns Completable, while roomJoin decodes a RoomJoinReply.
     */
    fun roomLeave(request: RoomLeaveRequest) =
            pushSystemEvent("room_leave", request)
    //</editor-fold>

    //<editor-fold desc="Clean Events">
    fun cleanBadge(request: CleanBadgeRequest) =
            pushSystemEvent("clean_badge", request)

    /**
     * This carries a null payload, so the event is sent with no body.
     */
    fun cleanMissedCallCounter() =
            pushSystemEvent("clean_missed_calls_counter", null)
    //</editor-fold>

    //<editor-fold desc="Pin Events">
    fun pinChat(request: PinChatRequest) =
            pushSystemEvent("pin_chat", request)

    /**
     * This shares PinChatRequest with pinChat. Both are system events without a reply.
     */
    fun unpinChat(request: PinChatRequest) =
            pushSystemEvent("unpin_chat", request)
    //</editor-fold>

    //<editor-fold desc="Conference Events">
    fun createNewConference(request: CreateConferenceRequest) =
            pushSystemEventForReply(
                    "conference_create",
                    request,
                    CreateConferenceReply::class.java,
            )
    //</editor-fold>

    //<editor-fold desc="Unread counters Event">
    fun getUnreadCounters(request: GetUnreadCountersRequest) =
            pushSystemEventForReply(
                    "get_unread_counters",
                    request,
                    UnreadCountersReply::class.java,
            )

    /**
     * This overload sends "get_unread_counters" with no body and parses the same
     * UnreadCountersReply as the request-taking overload.
     */
    fun getUnreadCounters() =
            pushSystemEventForReply(
                    "get_unread_counters",
                    null,
                    UnreadCountersReply::class.java,
            )
    //</editor-fold>

    //<editor-fold desc="ack_event">
    fun ackEventInSystem(request: AckEventRequest) =
            pushSystemEvent("ack_event", request)

    /**
     * This sends the same wire name as ackEventInSystem, but through chat routing. For a global
     * chat it goes through pushGlobalEvent.
     */
    fun ackEventInChat(chatId: String, request: AckEventRequest) =
            pushChatEvent(chatId, "ack_event", request)
    //</editor-fold>

    //<editor-fold desc="event_info">

    fun eventInfoInChat(chatId: String, request: EventInfoRequest) =
        pushChatEventForReply(chatId, "event_info", request, EventInfoReply::class.java)
    //</editor-fold>

    //<editor-fold desc=""voex_*" events">

    fun voexConferenceInfo(request: VoexConferenceInfoRequest) =
        pushSystemEventForReply("voex_conference_info", request, VoexConferenceInfo::class.java)

    /**
     * This is a system query. Its reply class VoexConferencesReply is given explicitly because the
     * Class argument fixes the parse target.
     */
    fun voexConferences(request: VoexConferencesRequest) =
        pushSystemEventForReply("voex_conferences", request, VoexConferencesReply::class.java)

    /**
     * A new VoexCallsRequest with the fixed argument 2 is built on every call. Callers cannot pass
     * a different value.
     */
    fun voexCalls() =
        pushSystemEventForReply("voex_calls", VoexCallsRequest(2), VoexCallsReply::class.java)

    /**
     * This is a system query decoded into VoexCallInfoReply.
     */
    fun voexCallInfo(request: VoexCallsInfoRequest) =
        pushSystemEventForReply("voex_call_info", request, VoexCallInfoReply::class.java)

    /**
     * This is a system query decoded into VoexCallsHistoryReply.
     */
    fun voexCallsHistory(request: VoexCallsHistoryRequest) =
        pushSystemEventForReply("voex_calls_history", request, VoexCallsHistoryReply::class.java)

    //</editor-fold>

    //<editor-fold desc="Vr Events">
    fun sendVrPublish(chatId: String, request: VrPublish) =
            pushChatEventForReply(chatId, "vr_publish", request, VrPublishReply::class.java)

    /**
     * Publish parses a VrPublishReply, but unpublish returns Completable and drops any answer.
     */
    fun sendVrUnpublish(chatId: String, request: VrUnpublish) =
            pushChatEvent(chatId, "vr_unpublish", request)

    /**
     * The VrMute body is built here from callId, so callers pass only identifiers. Routing still
     * depends on whether chatId is global.
     */
    fun sendVrMute(chatId: String, callId: String) =
            pushChatEvent(chatId, "vr_mute", VrMute(callId = callId))

    /**
     * This mirrors sendVrMute with a VrUnmute body.
     */
    fun sendVrUnmute(chatId: String, callId: String) =
            pushChatEvent(chatId, "vr_unmute", VrUnmute(callId = callId))

    /**
     * The subscribe reply is decoded into VrSubscribeReply. The matching SDP answer is then sent
     * with sendVrSubscribeSdpAnswer on the same chat routing.
     */
    fun sendVrSubscribe(chatId: String, request: VrSubscribe) =
            pushChatEventForReply(chatId, "vr_subscribe", request, VrSubscribeReply::class.java)

    /**
     * This is chat-routed with no reply, completing once the push stream completes.
     */
    fun sendVrSubscribeSdpAnswer(chatId: String, request: VrSubscribeSdpAnswer) =
            pushChatEvent(chatId, "vr_subscribe_sdp_answer", request)
    //</editor-fold>

    //<editor-fold desc="Vinteo Events">

    fun vinteoInvite(request: VinteoInviteCommand) =
            pushSystemEvent("vinteo_invite", request)

    /**
     * Vinteo commands are all system events without reply parsing.
     */
    fun vinteoUpdate(request: VinteoUpdateCommand) =
            pushSystemEvent("vinteo_update", request)

    /**
     * This is the system event "vinteo_hangup", returning Completable.
     */
    fun vinteoHangup(request: VinteoHangupCommand) =
            pushSystemEvent("vinteo_hangup", request)

    //</editor-fold>

    //<editor-fold desc="Mindlab Events">

    fun mindConferenceJoin(request: MindConferenceSudoJoin) =
            pushSystemEventForReply("mind_conference_sudo_join", request, MindConferenceSudoJoinReply::class.java)

    /**
     * The join above uses the wire name "mind_conference_sudo_join" and parses a reply. Leave is a
     * plain system push.
     */
    fun mindConferenceLeave(request: MindConferenceLeave) =
            pushSystemEvent("mind_conference_leave", request)

    /**
     * This is the system event "mind_media_state_change" with no reply.
     */
    fun mindMediaStateChange(request: MindMediaStateChange) =
            pushSystemEvent("mind_media_state_change", request)

    /**
     * This is the system event "mind_setup_stream" with no reply.
     */
    fun mindSetupStream(request: MindSetupStream) =
            pushSystemEvent("mind_setup_stream", request)

    //</editor-fold>

    //<editor-fold desc="Calls Events">

    fun eventReportsInfo(request: EventReportsInfoRequest) =
            pushSystemEventForReply("event_reports_info", request, EventReportsInfoReply::class.java)


    /**
     * The reply is decoded into CallNewReplyEvent, a class from the requests package.
     */
    fun callNew(request: CallNewRequest) =
            pushSystemEventForReply("call_new", request, CallNewReplyEvent::class.java)

    //</editor-fold>

    //<editor-fold desc="Sip Events">

    fun sipInvite(request: SipInviteCommand) =
            pushSystemEventForReply("sip_invite", request, SipInviteCommandReply::class.java)

    /**
     * Accept, decline and hangup are fire-and-forget system events. Only invite and
     * incoming-call-received parse replies.
     */
    fun sipAccept(request: SipAcceptCommand) =
            pushSystemEvent("sip_accept", request)

    /**
     * This is the system event "sip_decline", returning Completable.
     */
    fun sipDecline(request: SipDeclineCommand) =
            pushSystemEvent("sip_decline", request)

    /**
     * This is a system event whose reply is decoded into SipIncomingCallReceivedCommandReply.
     */
    fun sipIncomingCallReceived(request: SipIncomingCallReceivedCommand) =
            pushSystemEventForReply(
                    "sip_incoming_call_received",
                    request,
                    SipIncomingCallReceivedCommandReply::class.java
            )

    /**
     * This is the system event "sip_hangup" with no reply.
     */
    fun sipHangup(request: SipHangupCommand) =
            pushSystemEvent("sip_hangup", request)

    //</editor-fold>


    //<editor-fold desc="Rooms subscription Event">
    fun subscribeRoomParticipants(request: SubscribeRoomParticipantsRequest) =
            pushSystemEventForReply(
                    "subscribe_room_participants",
                    request,
                    SubscribeRoomParticipantsResponse::class.java
            )

    /**
     * Unlike subscribeRoomParticipants, no response is parsed. Errors still propagate through the
     * Completable.
     */
    fun unsubscribeRoomParticipants(request: UnsubscribeRoomParticipantsRequest) =
            pushSystemEvent(
                    "unsubscribe_room_participants",
                    request
            )
    //</editor-fold>

    //<editor-fold desc="Other Control Events">
    fun chatDisableSharedHistory(request: ChatDisableSharedHistory) =
            pushSystemEvent("disable_shared_history", request)

    /**
     * Shared-history toggles are system events, even though they concern a single chat.
     */
    fun chatEnableSharedHistory(request: ChatEnableSharedHistory) =
            pushSystemEvent("enable_shared_history", request)

    /**
     * Deletion parses an EventDeleteReply, so a reply that does not decode fails the stream.
     */
    fun deleteEvents(request: DeleteEventsRequest) =
            pushSystemEventForReply(
                    "delete_events",
                    request,
                    EventDeleteReply::class.java,
            )
    //</editor-fold>

    /**
     * True when a client exists and is connected, the same check the pushers make.
     */
    fun isConnected(): Boolean = phoenixClientsManager.client?.isConnected() ?: false

    // Common pushers
    fun pushSystemEvent(event: String, payload: Any?): Completable {
        // The payload is encoded when this method runs, before anything subscribes. If encoding
        // throws, the caller gets the exception directly. ignoreElements drops reply strings and
        // keeps only completion or error.
        return pushSystemEventJson(event, toJsonPayload(payload)).ignoreElements()
    }

    /**
     * This is the shared system path. The client lookup comes first, and the event is handed to
     * that client only when the lookup emits.
     */
    private fun pushSystemEventJson(event: String, json: String?): Observable<String> {
        return getClientForEvent(event)
                .flatMap { it.pushSystemEvent(event, json) }
    }

    /**
     * T is fixed by replyType, so for example passing ChatListReply::class.java yields
     * Observable<ChatListReply>.
     */
    fun <T> pushSystemEventForReply(
            event: String,
            payload: Any?,
            replyType: Class<T>,
    ): Observable<T> {
        // Encoding runs eagerly, outside the stream, and the connection check in
        // pushSystemEventJson runs right after it, before subscription.
        val json = toJsonPayload(payload)
        // Each reply string emitted by the client is decoded separately. A null from the parser
        // becomes an IllegalStateException delivered as onError.
        return pushSystemEventJson(event, json)
                .map { reply -> parseReply(reply, replyType) }
    }

    /**
     * This is the Completable chat path. Emitted replies are discarded, and the global routing
     * decision happens inside pushChatEventJson.
     */
    fun pushChatEvent(chatId: String, event: String, payload: Any?): Completable =
        pushChatEventJson(chatId, event, toJsonPayload(payload)).ignoreElements()


    /**
     * Reply typed through parseReply. A global chat sends through pushGlobalEvent, and
     * its reply is parsed the same way.
     */
    fun <T> pushChatEventForReply(
            chatId: String,
            event: String,
            payload: Any?,
            replyType: Class<T>,
    ): Observable<T> =
            pushChatEventJson(chatId, event, toJsonPayload(payload))
                    .map { reply -> parseReply(reply, replyType) }


    /**
     * The parameter is only interpolated into the error message, so its type Any? does not affect
     * routing.
     */
    private fun getClientForEvent(event: Any?): Observable<PhoenixClient> {
        // The manager's client is read once, when the calling push method runs. A stream built now
        // and subscribed later keeps the outcome of this check.
        val phoenixProcess = phoenixClientsManager.client
        // A client that exists but is disconnected is treated the same as no client.
        return if (phoenixProcess != null && phoenixProcess.isConnected()) {
            // Observable.just holds this exact client, so every subscriber to the returned stream
            // pushes through it.
            Observable.just(phoenixProcess)
        } else {
            // This error is emitted on subscription, not thrown. For example, sending "typing"
            // with no client gives onError with the message "Attempt to send typing".
            Observable.error(
                    PhoenixClientNotConnectedException(
                            "Attempt to send $event"
                    )
            )
        }
    }

    private fun pushChatEventJson(
        chatId: String,
        event: String,
        json: String?,
    ): Observable<String> {
        // The client is resolved and checked before the chat is routed, so a missing connection
        // fails with PhoenixClientNotConnectedException. Global chats push without the chat id.
        return getClientForEvent(event)
                .flatMap { phoenixClient ->
                    if (globalChatsInteractor.isGlobal(chatId)) {
                        // The chat id is not passed on this branch. isGlobal is evaluated when the
                        // client is emitted, meaning at subscription time, not when the method was
                        // called.
                        phoenixClient.pushGlobalEvent(event, json)
                    } else {
                        // For a non-global chat, the id, event name and encoded JSON all reach the
                        // client's chat push.
                        phoenixClient.pushChatEvent(chatId, event, json)
                    }
                }
    }

    /**
     * This is internal, so it is usable elsewhere in the module for replies obtained outside the
     * pushers. It uses the same null-to-exception rule.
     */
    internal fun <T> parseReply(reply: String, replyType: Class<T>): T {
        // A null result from fromJson is turned into an IllegalStateException carrying the raw
        // reply, so the failing text shows up in the error.
        return envelopeParser.fromJson(reply, replyType)
                ?: throw IllegalStateException("Wrong phoenix reply: $reply")
    }

    /**
     * Strings are passed through as already-encoded JSON, null stays null, and any other object is
     * serialized by envelopeParser.
     */
    private fun toJsonPayload(payload: Any?): String? {
        return when (payload) {
            // A null payload yields null JSON rather than an encoded empty value, which is how the
            // bodyless events such as typing are sent.
            null -> null
            is String -> payload
            else -> envelopeParser.toJson(payload)
        }
    }

}
