/*
 * Turns chat events stored as MessageDB rows, or raw message bodies, into ParsedBody values for
 * display: localized text for service events, mention and markdown parsing for ordinary messages,
 * and character spans for user names and call labels. The syncId overload loads the row, the
 * MessageDB overload combines the chat, profile and mention-chat lookups, and parseList preloads
 * mention chats once for a whole batch. All three end in the synchronous parse. It first picks the
 * text by eventType, then returns call spans, runs mention and markdown parsing, or swaps
 * bracketed ids for profile names while recording spans.
 */
package ru.fenmevio.express.domain.interactors.event

import android.content.Context

import androidx.annotation.StringRes

import io.reactivex.Observable
import io.reactivex.Single

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.rx2.rxSingle

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.split
import ru.fenmevio.express.core_markdown.MarkdownInteractor
import ru.fenmevio.express.core_network.EnvelopeParser
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.database.dao.MessagesDao
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.chat.ChatSimpleData
import ru.fenmevio.express.data.model.chat.ParsedBody
import ru.fenmevio.express.data.model.message.ChatMentionData
import ru.fenmevio.express.data.model.message.Mention
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.websocket.events.RoutingChangedPayload
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventPayloadCallEnd
import ru.fenmevio.express.data.model.websocket.voex.CallHangup
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor
import ru.fenmevio.express.domain.mappers.CallEndVoInteractor
import ru.fenmevio.express.domain.mappers.MentionChatsPreloader
import ru.fenmevio.express.domain.mappers.ProfilePreloader
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.TimeUtil

/**
 * Has no mutable fields, so each call works only from its arguments and the injected
 * collaborators; the Context is used only to resolve string resources.
 */
class EventBodyInteractor(
    private val context: Context,
    private val userStateProvider: UserStateProvider,
    private val envelopeParser: EnvelopeParser,
    private val chatsDao: ChatsDao,
    private val messagesDao: MessagesDao,
    private val profilePreloader: ProfilePreloader,
    private val callEndVoInteractor: CallEndVoInteractor,
    private val parseMentionsInteractor: ParseMentionsInteractor,
    private val mentionChatsPreloader: MentionChatsPreloader,
    private val markdownInteractor: MarkdownInteractor
) {

    /**
     * Picks the format arity from what is present: no admin and no users gives the bare string,
     * users only gives one argument (the comma-joined list), and an admin gives two arguments,
     * admin then users. The admin is wrapped in brackets unless it equals the default admin name.
     * For example, admin "ab" with users ["[u1]", "[u2]"] gives the arguments "[ab]" and "[u1],
     * [u2]". The brackets let the later id replacement in parse turn them into profile names.
     */
    private fun buildEventText(@StringRes titleRes: Int, admin: String? = null, users: List<String> = listOf()) = when {
        // Reached whenever a caller passes a null sender and no users, as the name, avatar and
        // description branches do when eventSender is null.
        admin == null && users.isEmpty() -> context.getString(titleRes)
        // The admin being null here means a user list was given, so the list fills the first
        // placeholder.
        admin == null -> context.getString(titleRes, users.joinToString(", "))
        else -> context.getString(titleRes, admin.takeUnless { it == context.getString(R.string.chat_event_default_admin_name) }?.let { "[$it]" } ?: admin, users.joinToString(", "))
    }

    /**
     * Any exception while reading the payload as CallHangup or formatting its duration becomes
     * null, and so does a null parse result; callers pass this straight into getString.
     */
    private fun formatCallDuration(payload: String?) = runCatching { envelopeParser.fromJson(payload, CallHangup::class.java)?.let { TimeUtil.formatSeconds(it.duration) } }.getOrNull()

    /**
     * A null payload, or one that is a valid JSON string, gives an empty list, because only a
     * plain payload is split into user ids. Each id becomes "[id]" so that mentionPattern can
     * later replace it with a profile name. The exception is a channel where the current user is
     * not an admin: there, every id except the user's own becomes the default user name. Example:
     * channel, not admin, own huid "me", split result ["me", "x"] gives ["[me]", default user
     * name].
     */
    private fun splitUserNames(payload: String?, chatType: String?, isAdmin: Boolean) = payload
        ?.takeIf { !envelopeParser.isValidJsonString(it) }
        ?.let { p ->
            userStateProvider.getUserHuid().let { myHuid ->
                p.split().map { u ->
                    u.takeIf {
                        // Only the current user's own id stays visible to a non-admin channel
                        // member; a channel admin and every non-channel chat see all ids.
                        chatType == "channel" && !isAdmin && u != myHuid
                    }?.let { context.getString(R.string.chat_event_default_user_name) } ?: "[$u]"
                }
            }
        } ?: emptyList()

    /**
     * Entry point for a message known by syncId, with an optional body that has not been stored
     * yet.
     */
    fun parse(
        syncId: String,
        body: String? = null,
        mentions: List<Mention>? = null,
        duration: Long? = null
    ): Observable<ParsedBody> {
        // With no body, the row is read from messagesDao and the MessageDB overload builds the
        // full result, including the chat and profile lookups.
        return if (body == null) {
            messagesDao
                .getBySyncId(syncId)
                .flatMapObservable { event -> parse(event, body, mentions, duration) }
        } else {
            // With a body, only mentions are parsed, through the two-argument parseMentions; no
            // event-type handling, markdown or id replacement is applied.
            parseMentionsInteractor.parseMentions(body, mentions).map { ParsedBody(it.text, mentionSpans = it.mentionSpans) }
        }
    }

    /**
     * Batch form: mention chats are preloaded once for every event, and the profiles come from the
     * caller instead of per-event lookups.
     */
    fun parseList(
        events: Collection<MessageDB>,
        profilesMap: Map<String, MultiProfileLiteVo>,
    ): Single<Map<String, ParsedBody>> {
        // Each event's own chat is requested with the flag false.
        val chatsIds = events.map { it.groupChatId to false }
        // Chat ids from chat mentions carry true only when mentionType is "thread"; mentions whose
        // data is not ChatMentionData are skipped.
        val mentionsChatIds = events
            .mapNotNull { it.mentions }
            .flatMap { mentions ->
                mentions
                    .mapNotNull { mention ->
                        (mention.mentionData as? ChatMentionData)
                            ?.groupChatId
                            ?.to(mention.mentionType == "thread")
                    }
            }
        // toMap keeps the last pair for a duplicate key, and the mention pairs come last. So
        // [("c1", false)] + [("c1", true)] becomes {"c1": true}.
        val chatsIdsAll = chatsIds + mentionsChatIds

        // rxSingle runs the suspending preload and emits its map once. Each event is then parsed
        // with chatType null and amAdmin false, so the channel-only and admin-only text variants
        // never apply here. The result is keyed by syncId, so a repeated syncId keeps the last
        // event.
        return rxSingle { mentionChatsPreloader.preload(chatsIdsAll.toMap()) }
            .map { mentionChats ->
                events.associate { event ->
                    event.syncId to parse(
                        event,
                        chatType = null,
                        amAdmin = false,
                        profilesMap = profilesMap,
                        mentionsChatsMap = mentionChats
                    )
                }
            }
    }

    /**
     * Builds one ParsedBody from a stored row by gathering the chat, the sender profiles and the
     * mentioned chats that the synchronous parse needs.
     */
    fun parse(
        event: MessageDB,
        body: String? = null,
        mentions: List<Mention>? = null,
        duration: Long? = null
    ): Observable<ParsedBody> {
        // Only this event's chat mentions are preloaded; a duplicate chat id keeps the flag of its
        // last mention.
        val mentionsChatIds = event.mentions
            ?.mapNotNull { mention ->
                (mention.mentionData as? ChatMentionData)
                    ?.groupChatId
                    ?.to(mention.mentionType == "thread")
            }?.toMap() ?: emptyMap()

        // combineLatest emits only once all three sources have emitted. The chat's type and
        // amIAdmin drive the channel and admin text variants.
        return Observable.combineLatest(
            chatsDao.getDbVoById(event.groupChatId).toObservable(),
            profilePreloader.preload(event).toObservable(),
            rxSingle { mentionChatsPreloader.preload(mentionsChatIds) }.toObservable()
        ) { chat, profilesMap, mentionsChatsMap ->
            parse(event, body, mentions, duration, chat.type, chat.amIAdmin, profilesMap, mentionsChatsMap)
        }
    }

    /**
     * Synchronous core. With no event, the input is treated as a new message with the given body
     * and mentions, and markdown is assumed.
     */
    fun parse(
        event: MessageDB? = null,
        body: String? = null,
        mentions: List<Mention>? = null,
        duration: Long? = null,
        chatType: String?,
        amAdmin: Boolean,
        profilesMap: Map<String, MultiProfileLiteVo>,
        mentionsChatsMap: Map<String, ChatSimpleData>,
    ): ParsedBody {

        // Filled only for call start and call end; every other event type returns its own spans.
        var spanList = emptyList<EventSpan>()

        // A null event selects the ordinary message path below.
        val eventType = if (event != null) event.eventType else MessageDB.EVENT_MESSAGE_NEW
        // An explicit body or mentions argument overrides the stored one.
        var eventBodyString = body ?: event?.body
        val eventMentions = mentions ?: event?.mentions
        val eventPayload = event?.payload

        val eventSender = event?.sender
        val eventSenderConnType = event?.senderConnType
        val eventDeleted = event?.deletedAt
        val eventVerification = event?.verification
        // A row's own flag decides whether markdown is parsed; with no row it defaults to true.
        val hasMarkdown = event?.hasMarkdown ?: true

        // Replaces the body with the text to display, chosen by event type; unlisted types keep
        // their body, or "" when it is null.
        eventBodyString = when (eventType) {

            // Message-like types keep their body, which later goes through mention and markdown
            // parsing.
            MessageDB.EVENT_UNKNOWN, MessageDB.EVENT_BOTX_COMMAND, MessageDB.EVENT_BOTX_COMMAND_RESULT, MessageDB.EVENT_BOTX_NOTIFICATION, MessageDB.EVENT_MESSAGE_NEW -> {
                // Deletion is checked before verification, so a deleted message always shows the
                // deleted text. A deletedAt of 0 counts as not deleted. Any verification value
                // other than null, VERIFIED or OLD_CLIENT replaces the body with a placeholder
                // string.
                if (eventDeleted != null && eventDeleted != 0L) {
                    context.getString(R.string.chat_message_deleted)
                } else if (eventVerification == null || eventVerification == VerifyResult.VERIFIED.id || eventVerification == VerifyResult.OLD_CLIENT.id) {
                    eventBodyString ?: ""
                } else {
                    context.getString(R.string.chat_list_last_message_text)
                }
            }

            // The plural form is used only for more than one user; zero or one user gets the "one"
            // form.
            MessageDB.EVENT_USER_LEFT -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    val count = users.size
                    buildEventText(
                        when {
                            // Channels and other chat types use separate wordings.
                            chatType == "channel" -> {
                                if (count > 1) R.string.channel_event_user_left_the_channel_other else R.string.channel_event_user_left_the_channel_one
                            }
                            else -> {
                                if (count > 1) R.string.chat_event_user_left_the_chat_other else R.string.chat_event_user_left_the_chat_one
                            }
                        },
                        users = users
                    )
                }
            }

            // When an admin is shown, it is the sender, or else the default admin name, which
            // buildEventText leaves unbracketed.
            MessageDB.EVENT_USER_DELETED -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    when {
                        // A non-admin channel member gets a wording that does not name who deleted
                        // the user.
                        chatType == "channel" && !amAdmin -> {
                            buildEventText(R.string.channel_event_not_andmin_user_was_deleted, users = users)
                        }

                        else -> buildEventText(
                            if (users.size > 1) R.string.chat_event_user_was_deleted_other else R.string.chat_event_user_was_deleted_one,
                            eventSender ?: context.getString(R.string.chat_event_default_admin_name),
                            users
                        )
                    }
                }
            }

            // Same rule as deletion: a non-admin channel member does not see who added the user.
            MessageDB.EVENT_USER_ADDED -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    when {
                        chatType == "channel" && !amAdmin -> buildEventText(
                            R.string.channel_event_not_andmin_user_was_added,
                            users = users
                        )

                        else -> buildEventText(
                            if (users.size > 1) R.string.chat_event_user_was_added_other else R.string.chat_event_user_was_added_one,
                            eventSender ?: context.getString(R.string.chat_event_default_admin_name),
                            users
                        )
                    }
                }
            }

            // Follows the same channel-or-chat and singular-or-plural choice as a user leaving.
            MessageDB.EVENT_USER_JOINED_TO_CHAT -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    val count = users.size
                    buildEventText(
                        when {
                            chatType == "channel" -> {
                                if (count > 1) R.string.channel_event_user_joined_other else R.string.channel_event_user_joined_one
                            }

                            else -> {
                                if (count > 1) R.string.chat_event_user_joined_other else R.string.chat_event_user_joined_one
                            }
                        },
                        users = users
                    )
                }
            }

            // Admin changes name no actor and have one wording for every chat type, chosen only by
            // count.
            MessageDB.EVENT_ADMIN_DELETED -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    buildEventText(
                        if (users.size > 1) R.string.chat_event_admin_deleted_other else R.string.chat_event_admin_deleted_one,
                        users = users
                    )
                }
            }

            MessageDB.EVENT_ADMIN_ADDED -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    buildEventText(
                        if (users.size > 1) R.string.chat_event_admin_added_other else R.string.chat_event_admin_added_one,
                        users = users
                    )
                }
            }

            // Follows the same channel-or-chat and singular-or-plural choice as a user leaving.
            MessageDB.EVENT_KICKED_BY_CTS_LOGOUT -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    val count = users.size
                    buildEventText(
                        when {
                            chatType == "channel" -> {
                                if (count > 1) R.string.channel_event_kicked_by_cts_logout_other else R.string.channel_event_kicked_by_cts_logout_one
                            }

                            else -> {
                                if (count > 1) R.string.chat_event_kicked_by_cts_logout_other else R.string.chat_event_kicked_by_cts_logout_one
                            }
                        },
                        users = users
                    )
                }
            }

            // A payload that cannot be read, has no forward users, or has no entry for the current
            // user falls back to the default text.
            MessageDB.EVENT_ROUTING_CHANGED -> {
                context.getString(R.string.chat_event_routing_changed_default).let { default ->
                    // Only the first forward user that is the current user changes the text
                    runCatching { envelopeParser.fromJson(eventPayload, RoutingChangedPayload::class.java) }.getOrNull()
                        ?.forwardUsers
                        ?.firstOrNull { userStateProvider.isMyHuid(it.huid) }
                        ?.let { user ->
                            ("rts" == user.connType).let { isRts ->
                                isRts.takeIf { it }?.let {
                                    // A connType of "rts" gives the private wording in a "chat"
                                    // and the public wording elsewhere; any other connType gives
                                    // the corporate wording. Example: chatType "channel" with
                                    // "rts" puts the public wording into the channel template.
                                    when (chatType) {
                                        "chat" -> context.getString(R.string.chat_event_routing_changed_type_private)
                                        else -> context.getString(R.string.chat_event_routing_changed_type_public)
                                    }
                                } ?: context.getString(R.string.chat_event_routing_changed_type_corporate)
                            }.let { type ->
                                when (chatType) {
                                    "channel" -> context.getString(R.string.channel_event_routing_changed_new_type, type)
                                    else -> context.getString(R.string.chat_event_routing_changed_new_type, type)
                                }
                            }
                        } ?: default
                }
            }

            // A duration passed by the caller wins over the one read from the payload; both are
            // formatted by TimeUtil.formatSeconds.
            MessageDB.EVENT_OUTGOING_CALL,
            MessageDB.EVENT_OUTGOING_GROUP_CALL -> context.getString(R.string.chat_event_outgoing_call, duration?.let { TimeUtil.formatSeconds(it) } ?: formatCallDuration(eventPayload))

            MessageDB.EVENT_OUTGOING_CALL_CANCELED,
            MessageDB.EVENT_OUTGOING_GROUP_CALL_CANCELED -> context.getString(R.string.chat_event_outgoing_call_canceled)

            MessageDB.EVENT_OUTGOING_CALL_DECLINED,
            MessageDB.EVENT_OUTGOING_GROUP_CALL_DECLINED -> context.getString(R.string.chat_event_outgoing_call_declined)

            // Same duration rule as outgoing calls.
            MessageDB.EVENT_INCOMING_CALL,
            MessageDB.EVENT_INCOMING_GROUP_CALL -> context.getString(R.string.chat_event_incoming_call, duration?.let { TimeUtil.formatSeconds(it) } ?: formatCallDuration(eventPayload))

            MessageDB.EVENT_INCOMING_CALL_DECLINED,
            MessageDB.EVENT_INCOMING_GROUP_CALL_DECLINED -> context.getString(R.string.chat_event_incoming_call_declined)

            MessageDB.EVENT_INCOMING_CALL_MISSED,
            MessageDB.EVENT_INCOMING_GROUP_CALL_MISSED -> context.getString(R.string.chat_event_incoming_call_missed)

            // A known sender is named, bracketed unless it equals the default admin name;
            // otherwise a fixed default wording is used.
            MessageDB.EVENT_GROUP_CALL_TERMINATED -> {
                if (eventSender != null) {
                    buildEventText(R.string.chat_msg_call_all_ended, eventSender)
                } else {
                    context.getString(R.string.chat_msg_call_all_ended_default)
                }
            }

            MessageDB.EVENT_CALL_START -> context.getString(R.string.chat_event_room_call_start)

            MessageDB.EVENT_CALL_END -> context.getString(R.string.chat_event_room_call_end)

            // The payload is read as EventPayloadCallEnd and reduced to a type string by
            // callEndVoInteractor, which uses the chat type.
            MessageDB.EVENT_CALL_END_V2 -> {
                runCatching {
                    envelopeParser.fromJson(eventPayload, EventPayloadCallEnd::class.java)
                        ?.let { callEndVoInteractor.getType(it, chatType).type }
                }
                    .getOrNull()
                    .let {
                        // A failed parse, a null result or an unlisted type string all fall back
                        // to the generic room call end text.
                        when (it) {
                            "incoming_missed_call" -> R.string.chat_event_call_end_incoming_missed_call
                            "incoming_call" -> R.string.chat_event_call_end_incoming_call
                            "declined_group_call" -> R.string.chat_event_call_end_declined_group_call
                            "outgoing_declined_call" -> R.string.chat_event_call_end_outgoing_declined_call
                            "incoming_declined_call" -> R.string.chat_event_call_end_incoming_declined_call
                            "outgoing_missed_call" -> R.string.chat_event_call_end_outgoing_missed_call
                            "outgoing_call" -> R.string.chat_event_call_end_outgoing_call
                            "group_call" -> R.string.chat_event_call_end_group_call
                            "missed_group_call" -> R.string.chat_event_call_end_missed_group_call
                            else -> R.string.chat_event_room_call_end
                        }.let {
                            context.getString(it)
                        }
                    }
            }

            // Joining members are listed, with the plural wording for more than one member.
            MessageDB.EVENT_CALL_MEMBERS_JOINED -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    buildEventText(
                        if (users.size > 1) R.string.room_call_event_user_joined_the_call_other else R.string.room_call_event_user_joined_the_call_one,
                        users = users
                    )
                }
            }

            MessageDB.EVENT_CALL_MEMBERS_LEFT -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    buildEventText(
                        if (users.size > 1) R.string.room_call_event_user_left_the_call_other else R.string.room_call_event_user_left_the_call_one,
                        users = users
                    )
                }
            }

            // One wording is used whatever the number of users.
            MessageDB.EVENT_CALL_MEMBER_HANGED_UP -> {
                splitUserNames(eventPayload, chatType, amAdmin).let { users ->
                    buildEventText(
                        R.string.room_call_event_user_hanged_up, users = users
                    )
                }
            }

            // A channel admin sees who renamed the channel; a non-admin sees a wording with no
            // name; every other chat type names the sender.
            MessageDB.EVENT_CHAT_NAME_CHANGED -> {
                when (chatType) {
                    "channel" -> when {
                        amAdmin -> buildEventText(R.string.channel_event_user_change_channel_name, eventSender)

                        else -> buildEventText(R.string.channel_event_not_andmin_user_change_channel_name)
                    }

                    else -> buildEventText(R.string.chat_event_user_change_chat_name, eventSender)
                }
            }

            // Same admin and channel rule as a name change.
            MessageDB.EVENT_CHAT_AVATAR_CHANGED -> {
                when (chatType) {
                    "channel" -> when {
                        amAdmin -> buildEventText(R.string.channel_event_channel_avatar_changed, eventSender)

                        else -> buildEventText(R.string.channel_event_not_andmin_channel_avatar_changed)
                    }

                    else -> buildEventText(R.string.chat_event_chat_avatar_changed, eventSender)
                }
            }

            // Same admin and channel rule as a name change.
            MessageDB.EVENT_CHAT_DESCRIPTION_CHANGED -> {
                when (chatType) {
                    "channel" -> when {
                        amAdmin -> buildEventText(R.string.channel_event_channel_description_changed, eventSender)

                        else -> buildEventText(R.string.channel_event_not_andmin_channel_description_changed)
                    }

                    else -> buildEventText(R.string.chat_event_chat_description_changed, eventSender)
                }
            }

            // A new chat action shows one fixed string with no arguments.
            MessageDB.EVENT_CHAT_ACTION_NEW -> context.getString(R.string.chat_list_last_message_action)

            MessageDB.EVENT_STEALTH_SET -> context.getString(R.string.chat_event_confidential_mode_set)

            MessageDB.EVENT_STEALTH_DISABLED -> context.getString(R.string.chat_event_confidential_mode_disabled)

            MessageDB.EVENT_STEALTH_ENABLED -> context.getString(R.string.chat_event_confidential_mode_enabled)

            // The sender goes in as the admin argument, so it is bracketed and can later be
            // replaced by a profile name.
            MessageDB.EVENT_STEALTH_SCREENSHOT -> buildEventText(R.string.chat_event_confidential_mode_screenshot, eventSender)

            MessageDB.EVENT_STEALTH_VIDEO_RECORDING -> buildEventText(R.string.chat_event_confidential_mode_video_recording, eventSender)

            // A non-admin channel member does not see who pinned the message.
            MessageDB.EVENT_MESSAGE_PINNED -> {
                when {
                    chatType == "channel" && !amAdmin -> buildEventText(R.string.channel_event_pinned_message)

                    else -> buildEventText(R.string.chat_event_pinned_message, eventSender)
                }
            }

            MessageDB.EVENT_MESSAGE_UNPINNED -> {
                when {
                    chatType == "channel" && !amAdmin -> buildEventText(R.string.channel_event_unpinned_message)

                    else -> buildEventText(R.string.chat_event_unpinned_message, eventSender)
                }
            }

            else -> eventBodyString ?: ""
        }

        // Call start and end return here, before mention and id processing. They get one span from
        // 0 to the first space, so for text "Xyz abc" the span ends at 3; with no space, indexOf
        // gives -1.
        if (eventType == MessageDB.EVENT_CALL_START || eventType == MessageDB.EVENT_CALL_END) {
            eventBodyString.orEmpty().indexOf(" ").let {
                spanList = spanList.plus(
                    EventSpan.CallSpanData(
                        start = 0,
                        end = it
                    )
                )
            }
            // Only call spans are set; there is no markdown or mention span.
            return ParsedBody(eventBodyString.orEmpty(), eventSpans = spanList)
        }

        // Message-like types go through mentions and markdown; every service event goes through
        // bracketed id replacement.
        return when (eventType) {
            MessageDB.EVENT_MESSAGE_NEW,
            MessageDB.EVENT_BOTX_COMMAND,
            MessageDB.EVENT_BOTX_COMMAND_RESULT,
            MessageDB.EVENT_BOTX_NOTIFICATION,
            MessageDB.EVENT_UNKNOWN -> {
                // The five-argument parseMentions returns its result directly and uses the
                // preloaded profiles and mention chats to resolve names.
                val parsedBody = parseMentionsInteractor.parseMentions(
                    eventBodyString,
                    eventMentions,
                    hasMarkdown,
                    profilesMap,
                    mentionsChatsMap
                )

                // The raw mention-parsed text is kept alongside the markdown version; without
                // markdown, both fields hold the same text.
                val markdown =
                    if (!hasMarkdown) parsedBody.text else markdownInteractor.getParsedMarkdownText(
                        parsedBody.text
                    )
                return ParsedBody(
                    parsedBody.text,
                    markdown,
                    parsedBody.mentionSpans
                )
            }

            else -> {
                // Bracketed ids are replaced with profile names, and each replacement gets a span
                // in the output text.
                var listSpan = emptyList<EventSpan.UserSpanData>()

                // appendReplacement and appendTail build the output in this buffer.
                val output = StringBuffer()
                // Shift of match positions caused by earlier replacements
                var senderIdIndex = 0

                // Runs on the text chosen above, which may already contain "[id]" tokens from
                // splitUserNames or buildEventText.
                val matcher = mentionPattern.matcher(eventBodyString)
                while (matcher.find()) {
                    // The id is looked up in profilesMap and then by the sender's connType. If
                    // either lookup gives null, the match is not replaced, and the next append
                    // copies it unchanged into the output.
                    matcher.group(1)?.let { id ->
                        profilesMap[id]?.get(eventSenderConnType)
                    }?.let { senderIdMultiLite ->
                        listSpan = listSpan.plus(
                            EventSpan.UserSpanData(
                                start = matcher.start() + senderIdIndex,
                                end = matcher.start() + senderIdIndex + senderIdMultiLite.name.length,
                                huid = senderIdMultiLite.huid,
                                connType = senderIdMultiLite.connType,
                                isMyHuid = userStateProvider.isMyHuid(senderIdMultiLite.huid),
                                userKind = senderIdMultiLite.kind
                            )
                        )

                        // Keeps later spans pointing into the output rather than the input.
                        // Example: "[ab] and [cd]" with names "Al" and "Bob": the first span is
                        // 0..2 and the shift becomes 2 - 4 = -2; the second match starts at 9, so
                        // its span is 7..10 in "Al and Bob".
                        senderIdIndex += senderIdMultiLite.name.length - matcher.group().length
                        // quoteReplacement stops "$" or "\" in a name from being read as group
                        // references.
                        matcher.appendReplacement(
                            output,
                            Matcher.quoteReplacement(senderIdMultiLite.name)
                        )
                    }
                }
                // appendTail copies the text after the last replaced match, including any
                // unreplaced tokens.
                return ParsedBody(matcher.appendTail(output).toString(), eventSpans = listSpan)
            }
        }
    }

    /**
     * Character ranges into the ParsedBody text; in both subclasses, end points one past the last
     * character.
     */
    sealed class EventSpan(
        @Transient open val start: Int,
        @Transient open val end: Int,
    ) {
        /**
         * Marks a replaced profile name. isMyHuid is fixed when the span is built, by asking
         * userStateProvider.
         */
        data class UserSpanData(
            override val start: Int,
            override val end: Int,
            val huid: String,
            val connType: String? = null,
            val isMyHuid: Boolean,
            val userKind: String? = null,
        ) : EventSpan(start, end)

        /**
         * Marks the leading word of a call start or end text.
         */
        data class CallSpanData(
            override val start: Int,
            override val end: Int
        ) : EventSpan(start, end)
    }

    companion object {
        /**
         * Matches square brackets around one or more ASCII letters, digits or hyphens, with group
         * 1 as the id. Bracketed text with any other character, such as a space, stays unreplaced.
         */
        private val mentionPattern = Pattern.compile("\\[([a-zA-Z0-9\\-]+)]")
    }
}
