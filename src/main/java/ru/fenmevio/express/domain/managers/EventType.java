package ru.fenmevio.express.domain.managers;

/**
 * Wire names for requests and events, tagged "Request" or "Event" in the field comments. Each
 * value is a compile-time constant, so Java copies the literal into every class that reads it; a
 * changed value only reaches those classes once they are recompiled. Values must stay distinct:
 * two constants with one string could not be told apart, and a switch using both as case labels
 * would not compile.
 */
public class EventType {

    /** Request. Enables events (messages, events). */
    public static final String EVENT_META_SUBSCRIBE = "event_updates_subscribe";

    /** Request. Disables events (messages, events). */
    public static final String EVENT_META_UNSUBSCRIBE = "event_updates_unsubscribe";

    /** Request. Checks connection. */
    public static final String EVENT_USER_STATUS = "user_status";

    /** Request. Gets information about user by id. */
    public static final String EVENT_USER_CHANGED = "user_changed";

    /** Request. Updates user data. */
    public static final String EVENT_SETTINGS_CHANGED = "settings_changed";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Holds userAgent property. */
    public static final String EVENT_SETTINGS_UPDATED = "settings_updated";

    /** Request. Gets urls of all balancers' services. */
    public static final String EVENT_SERVERS_INFO = "servers_info";

    /** Request. Creates new chat. */
    public static final String EVENT_CHAT_NEW = "chat_new";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if new chat is created. */
    public static final String EVENT_CHAT_CREATED = "chat_created";

    /** Request. Generate private link to chat/chanel by chat id . */
    public static final String EVENT_CHAT_LINKS_GEN = "chat_links_gen";

    /** Request. Get chat info by privet link . */
    public static final String EVENT_CHAT_INFO_BY_LINK = "chat_info_by_link";

    /** Request. Get chat info by id chat . */
    public static final String EVENT_CHAT_INFO = "chat_info";

    /** Request. Add user to chat. */
    public static final String EVENT_CHAT_ADD_USER = "chat_add_user";

    /**
     * Separate from "chat_info_update" and "chat_settings_changed"; the three strings are not
     * interchangeable.
     */
    public static final String EVENT_CHAT_UPDATED = "chat_updated";

    /** Request. Remove/left user from chat. */
    public static final String EVENT_CHAT_REMOVE_USER = "chat_remove_user";

    /** Request. User joins group chat. */
    public static final String EVENT_CHAT_JOIN = "chat_join";

    /** Request. Join to chat by public chat link. */
    public static final String EVENT_CHAT_JOIN_BY_LINK = "chat_join_by_link";

    // start conference events.
    /** Request . */
    public static final String EVENT_CONFERENCE_CREATE = "conference_create";

    /** Event .  */
    public static final String EVENT_CONFERENCE_CREATED = "conference_created";

    /** Request .  */
    public static final String EVENT_CONFERENCE_EDIT = "conference_edit";

    /** Request .  */
    public static final String EVENT_CONFERENCE_DELETE = "conference_delete";

    /** Event .  */
    public static final String EVENT_CONFERENCE_DELETED = "conference_deleted";

    // end conference events.

    /** Request . */
    public static final String EVENT_THREAD_NEW = "thread_new";

      /** Request . */
    public static final String EVENT_THREAD_SUBSCRIBE = "thread_subscribe";

    /** Request . */
    public static final String EVENT_THREAD_UNSUBSCRIBE = "thread_unsubscribe";

    /** Request . */
    public static final String EVENT_THREAD_LEAVE = "thread_leave";

      /** Request . */
    public static final String EVENT_THREAD_JOIN = "thread_join";

    /** Request . */
    public static final String EVENT_THREAD_INFO = "thread_info";

    /** Request . */
    public static final String EVENT_THREAD_LIST = "thread_list";

    /** Request . */
    public static final String EVENT_THREAD_SUBSCRIBERS = "thread_subscribers";

    /** Event .  */
    public static final String EVENT_THREADS_ENABLE= "threads_enable";

    /** Request .  */
    public static final String EVENT_THREADS_DISABLE = "threads_disable";

    /** Request. Ends vinteo call. */
    public static final String EVENT_VINTEO_HANGUP = "vinteo_hangup";

    /** Request. Accept an incoming invite to start an vinteo call. */
    public static final String EVENT_VINTEO_INVITE_ACCEPTED = "vinteo_invite_accepted";

    /** Request. Start vinteo call. */
    public static final String EVENT_VINTEO_INVITE = "vinteo_invite";

    /** Request. Update vinteo call (e.g. switch camera, start sending data). */
    public static final String EVENT_VINTEO_UPDATE = "vinteo_update";

    /** Request. Starts a SIP call. */
    public static final String EVENT_SIP_INVITE = "sip_invite";

    /** Request. Ends a SIP call. */
    public static final String EVENT_SIP_HANGUP = "sip_hangup";

    /**
     * Its own string, separate from "sip_hangup" and "sip_cancel"; matching one of them never
     * matches this one.
     */
    public static final String EVENT_SIP_DECLINE = "sip_decline";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if peer ringing. */
    public static final String EVENT_SIP_RINGING = "sip_ringing";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Starts call.  */
    public static final String EVENT_SIP_CALLING = "sip_calling";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response.  */
    public static final String EVENT_SIP_CALL_ANSWERED = "sip_call_answered";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if peer have canceled the call. */
    public static final String EVENT_SIP_CANCEL = "sip_cancel";

    /** Request. Establishing a call. */
    public static final String EVENT_SIP_ACCEPT = "sip_accept";

    /** Request. Call is established. */
    public static final String EVENT_SIP_ACCEPTED = "sip_accepted";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Call is established (between two peers). */
    public static final String EVENT_SIP_PROGRESS = "sip_progress";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if but peer got an incoming call. */
    public static final String EVENT_SIP_INCOMING_CALL = "sip_incoming_call";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify but peer got an incoming call. */
    public static final String EVENT_SIP_INCOMING_CALL_RECEIVED = "sip_incoming_call_received";

    /** Event. Notify first peer to get a call. */
    public static final String EVENT_CALL_NEW = "call_new";

    /**
     * Separate from "chat_created" and from "call_new"; only this exact value matches.
     */
    public static final String EVENT_CALL_CREATED = "call_created";

    /** Request (call ID). Rejects the call and drops it. */
    public static final String EVENT_CALL_HANGUP = "call_hangup";

    /** Event. Notify if second peer rejected a call. */
    public static final String EVENT_CALL_BUSY = "call_busy";

    /** Request (call ID). Receive phone call and start calling interlocutor.*/
    public static final String EVENT_CALL_ANSWER = "call_answer";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. The call is already answered. */
    public static final String EVENT_CALL_ALREADY_ANSWERED = "call_already_answered";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if first peers got a phone call. */
    public static final String EVENT_CALL_OFFER = "call_offer";

    /** Request (call ID). Used if offer hasn't been delivered yet. */
    public static final String EVENT_CALL_OFFER_RETRY = "call_offer_retry";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if second peers received a phone call. */
    public static final String EVENT_CALL_OFFER_RECEIVED = "call_offer_received";

    /** Request (call ID). Shares peers' SDP data. Sending friend's SDP via a proxy server. */
    public static final String EVENT_CALL_SDP = "call_sdp";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Receives ICE candidates. */
    public static final String EVENT_CALL_ICE = "call_ice";

    /** Request (call ID). Confirming that peers have established WebRTC connections and negotiated */
    public static final String EVENT_CALL_BITRATE = "call_bitrate";

    /**
     * Separate from "vr_mute"; the call and vr families use different strings for muting.
     */
    public static final String EVENT_CALL_MUTE = "call_mute";

    /** Request (call ID). Notifies first peer that second one has started talking, most likely to be displayed in the app. */
    public static final String EVENT_CALL_START_SPEAKING = "call_start_speaking";

    /** Request (call ID). Notifies first peer that second one has stopped talking*/
    public static final String EVENT_CALL_STOP_SPEAKING = "call_stop_speaking";

    /** Request (call ID). Notify second peer about call termination. */
    public static final String EVENT_CALL_TERMINATE = "call_terminate";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Kill a call. */
    public static final String EVENT_CALL_TERMINATED = "call_terminated";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if user got application event. */
    public static final String EVENT_APP_EVENT = "app_event";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if user got message. */
    public static final String EVENT_MESSAGE_NEW_REPORT = "message_new_report";

    /** Event. Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if somebody marked messages as read. */
    public static final String EVENT_MESSAGE_MARK_READ_REPORT = "message_mark_read_report";

    /** Request. Generate new mind answer with data sdp. */
    public static final String EVENT_MIND_SETUP_STREAM = "mind_setup_stream";
     
    /** Event.  Taken from {@link #EVENT_META_SUBSCRIBE} response. Notify if mind ice . */
    public static final String EVENT_MIND_ICE = "mind_ice";

    /** Request. Generate new mind answer with data sdp. */
    public static final String EVENT_MIND_SDP = "mind_sdp";

    /** Event. Taken from {@link #EVENT_MIND_SETUP_STREAM} response. Notify user with sdp answer. */
    public static final String EVENT_MIND_MEDIA_STATE_CHANGED = "mind_media_state_changed";

    /**
     * Separate from the "mind_participant_left" and "mind_participant_removed" values below; each
     * of the three is matched on its own.
     */
    public static final String EVENT_MIND_PARTICIPANT_JOINED = "mind_participant_joined";

    /**
     * Not the same string as "mind_participant_removed"; code that handles one does not receive
     * the other.
     */
    public static final String EVENT_MIND_PARTICIPANT_LEFT = "mind_participant_left";

    /**
     * Last of the three mind participant strings; the value ends in "removed", not "left".
     */
    public static final String EVENT_MIND_PARTICIPANT_REMOVED = "mind_participant_removed";

    /** Request. User to vr room subscribe (sudo join to voex). */
    public static final String EVENT_VR_SUBSCRIBE = "vr_subscribe";

    /** Request . */
    public static final String EVENT_VR_SUBSCRIBE_SDP_OFFER = "vr_subscribe_sdp_offer";

    /** Request . */
    public static final String EVENT_VR_SUBSCRIBE_SDP_ANSWER = "vr_subscribe_sdp_answer";

    /** Request . */
    public static final String EVENT_VR_MEDIA = "vr_media";

    /** Request .  */
    public static final String EVENT_VR_UNPUBLISHED = "vr_unpublished";

    /** Event .  */
    public static final String EVENT_VR_PUBLISHED = "vr_published";

    /** Request .  */
    public static final String EVENT_VR_MUTE = "vr_mute";

    /** Request .  */
    public static final String EVENT_VR_UNMUTE = "vr_unmute";

    /** Request .  */
    public static final String EVENT_VR_PUBLISH = "vr_publish";

    /** Request .  */
    public static final String EVENT_VR_UNPUBLISH = "vr_unpublish";

    /**
     * Only "vr_joined" exists for vr joining; the vr_subscribe request above has a different
     * value.
     */
    public static final String EVENT_VR_JOINED = "vr_joined";

    /** Request.  */
    public static final String EVENT_VR_UNPUBLISHED_SCREEN = "vr_unpublished_screen";

    /**
     * Separate from "vr_published"; screen publishing uses its own suffixed pair with
     * "vr_unpublished_screen".
     */
    public static final String EVENT_VR_PUBLISHED_SCREEN = "vr_published_screen";

    /** Request. Leave from mind conference. */
    public static final String EVENT_MIND_CONFERENCE_LEAVE = "mind_conference_leave";

    /** Event. Notify if sink() login reject. */
    public static final String EVENT_MIND_CONFERENCE_SESSION_FINISHED = "mind_conference_session_finished";

    /** Request. Join sink user to mind conference (interlocutor). */
    public static final String EVENT_MIND_CONFERENCE_SUDO_JOIN = "mind_conference_sudo_join";

    /** Request. Get all publishers (by conference or all). */
    public static final String EVENT_PUBLISHERS_LIST = "publishers_list";

    /** Event.  Conference full activating an closing. */
    public static final String EVENT_MIND_MEDIA_ROOM_STATE_CHANGE = "mind_media_room_state_change";

    /** Event.  Conference activating an closing. */
    public static final String EVENT_MIND_MEDIA_STATE_CHANGE = "mind_media_state_change";

    /** Event.  Presence request response timeout. */
    public static final String EVENT_USERS_STATUS_LIST = "users_status_list";

    /** Request. Starts voex for conference. */
    public static final String EVENT_VOEX_CONFERENCES = "voex_conferences";

    /** Response. Starts voex for conference. */
    public static final String EVENT_VOEX_CONFERENCE_INFO = "voex_conference_info";

    /** Request.Starts voex for voex call . */
    public static final String EVENT_VOEX_CALLS = "voex_calls";

    /**
     * Singular "call" here, plural "calls" in "voex_calls"; compare with the conference pair
     * above.
     */
    public static final String EVENT_VOEX_CALL_INFO = "voex_call_info";

    /**
     * Separate from "chat_settings_changed" and "settings_changed", though all three end in
     * "changed".
     */
    public static final String EVENT_PHONEBOOK_CHANGED = "phonebook_changed";

    public static final String EVENT_CORPORATE_DIRECTORY_ENTRY_UPDATED = "corporate_directory_entry_updated";

    public static final String EVENT_USER_CONTACTS_SAVED = "user_contacts_saved";

    /**
     * The single form; "encrypted_entries_batch_saved" below is a different string.
     */
    public static final String EVENT_ENCRYPTED_ENTRIES_SAVED = "encrypted_entries_saved";

    /**
     * Batch form of "encrypted_entries_saved"; the word "batch" sits before "saved".
     */
    public static final String EVENT_ENCRYPTED_ENTRIES_BATCH_SAVED = "encrypted_entries_batch_saved";

    /**
     * Batch form of "user_contacts_saved"; the word order matches the encrypted entries pair.
     */
    public static final String EVENT_USER_CONTACTS_BATCH_SAVED = "user_contacts_batch_saved";

    /** Request. Call Reports */
    public static final String EVENT_VOEX_CALLS_HISTORY = "voex_calls_history";

    /**
     * Event-related strings below begin with "event_" or "events_"; plural and singular forms are
     * different values.
     */
    public static final String EVENT_DELETE_EVENTS = "delete_events";

    public static final String EVENT_EVENTS_CHANGES = "events_changes";

    public static final String EVENT_EVENT_INFO = "event_info";

    /**
     * Separate from "event_edit" and "event_changed"; all three are independent strings.
     */
    public static final String EVENT_EVENT_UPDATE = "event_update";

    public static final String EVENT_EVENT_EDIT = "event_edit";

    /** Request. Message reports */
    public static final String EVENT_EVENTS_HISTORY = "events_history";

    /** Request. Event reports */
    public static final String EVENT_EVENT_REPORTS_INFO = "event_reports_info";

    /** Request. Open APIs */
    public static final String EVENT_MESSAGE_NEW = "message_new";

    /**
     * Past tense "message_pinned" here; "pin_message" further down is a different string.
     */
    public static final String EVENT_MESSAGE_PINNED = "message_pinned";

    public static final String EVENT_MESSAGE_UNPINNED = "message_unpinned";

    public static final String EVENT_BOT_STATUS_INFO = "bot_status_info";

    public static final String EVENT_BOT_STATUS_INFO_REQUEST = "bot_status_info_request";

    public static final String EVENT_BOT_SMARTAPP_EVENT = "bot_smartapp_event";

    public static final String EVENT_CHAT_LIST = "chat_list";

    public static final String EVENT_BOT_COMMAND = "bot_command";

    public static final String EVENT_BOT_COMMAND_RESULT = "bot_command_result";

    public static final String EVENT_BOT_NOTIFICATION = "bot_notification";

    /**
     * The value begins with "chat_", which the constant name leaves out: "chat_position_report".
     */
    public static final String EVENT_POSITION_REPORT = "chat_position_report";

    public static final String EVENT_READ_POSITION = "read_position";

    public static final String EVENT_RECEIVED_POSITION = "received_position";

    public static final String EVENT_GROUP_CALL_TERMINATED = "group_call_terminated";

    public static final String EVENT_THREAD_SUBSCRIBED = "thread_subscribed";

    public static final String EVENT_THREAD_UNSUBSCRIBED = "thread_unsubscribed";

    public static final String EVENT_THREAD_COUNTER_UPDATED = "thread_counter_updated";

    /**
     * The value puts "missed" first: "missed_call", not "call_missed".
     */
    public static final String EVENT_CALL_MISSED = "missed_call";

    /**
     * Same word order as the line above: "missed_group_call".
     */
    public static final String EVENT_CALL_MISSED_GROUP = "missed_group_call";

    public static final String EVENT_ADDED_TO_CHAT = "added_to_chat";

    public static final String EVENT_IGNORE_MESSAGES = "ignore_messages";

    /**
     * The value begins with "user_": "user_joined_to_chat".
     */
    public static final String EVENT_JOINED_TO_CHAT = "user_joined_to_chat";

    /**
     * Separate from "chat_leave" and "chat_remove_user"; each of the three leave-related strings
     * is matched on its own.
     */
    public static final String EVENT_LEFT_FROM_CHAT = "left_from_chat";

    /**
     * Separate from "open_chat_deleted" and "deleted_from_chat".
     */
    public static final String EVENT_CHAT_DELETE = "chat_delete";

    public static final String EVENT_DELETED_FROM_CHAT = "deleted_from_chat";

    public static final String EVENT_ADMIN_ADDED_TO_CHAT = "admin_added_to_chat";

    public static final String EVENT_OPEN_CHATS_LIST = "open_chats_list";

    public static final String EVENT_OPEN_CHAT_INFO = "open_chat_info";

    public static final String EVENT_OPEN_CHAT_CREATED = "open_chat_created";

    public static final String EVENT_OPEN_CHAT_DELETED = "open_chat_deleted";

    public static final String EVENT_CHAT_SETTINGS_SET = "chat_settings_set";

    public static final String EVENT_TYPING = "typing";

    public static final String EVENT_STOP_TYPING = "stop_typing";

    /**
     * The value puts "event" last: "ack_event".
     */
    public static final String EVENT_ACK = "ack_event";

    public static final String EVENT_MENTION = "mention";

    public static final String EVENT_BACKGROUND_ON = "background_on";

    public static final String EVENT_BACKGROUND_OFF = "background_off";

    public static final String EVENT_ROOM_JOIN = "room_join";

    public static final String EVENT_ROOM_LEAVE = "room_leave";

    public static final String EVENT_ROOM_PARTICIPANT_STATUS = "room_participant_status";

    /**
     * Begins with "chat_", unlike "settings_changed"; the two are different values.
     */
    public static final String EVENT_CHAT_SETTINGS_CHANGED = "chat_settings_changed";

    public static final String EVENT_CHAT_NAME_CHANGED = "chat_name_changed";

    public static final String EVENT_CHAT_AVATAR_CHANGED = "chat_avatar_changed";

    public static final String EVENT_CHAT_DESCRIPTION_CHANGED = "chat_description_changed";

    public static final String EVENT_CHAT_ADD_ADMIN = "chat_add_admin";

    public static final String EVENT_CHAT_REMOVE_ADMIN = "chat_remove_admin";

    public static final String EVENT_SUBSCRIBE_CHAT_PRESENCES = "subscribe_chat_presences";

    /**
     * The value uses plural "contacts": "subscribe_contacts_presences".
     */
    public static final String EVENT_SUBSCRIBE_CONTACT_PRESENCES = "subscribe_contacts_presences";

    public static final String EVENT_SUBSCRIBE_ROOM_PARTICIPANTS = "subscribe_room_participants";

    public static final String EVENT_UNSUBSCRIBE_ROOM_PARTICIPANTS = "unsubscribe_room_participants";

    public static final String EVENT_UNSUBSCRIBE_PRESENCES = "unsubscribe_presences";

    /**
     * The value ends in "counters", not "chats": "get_unread_counters".
     */
    public static final String EVENT_GET_UNREAD_CHATS = "get_unread_counters";

    public static final String EVENT_CALL_END = "call_end";

    public static final String EVENT_CALL_START = "call_start";

    /**
     * Verb-first "pin_message", unlike "message_pinned" above.
     */
    public static final String EVENT_PIN_MESSAGE = "pin_message";

    public static final String EVENT_UNPIN_MESSAGE = "unpin_message";

    public static final String EVENT_EVENT_CHANGED = "event_changed";

    /**
     * The value uses plural "members": "call_members_joined".
     */
    public static final String EVENT_CALL_MEMBER_JOINED = "call_members_joined";

    /**
     * Plural "members" here too: "call_members_left".
     */
    public static final String EVENT_CALL_MEMBER_LEFT = "call_members_left";

    /**
     * Singular "member" here, unlike the two lines above: "call_member_hanged_up".
     */
    public static final String EVENT_CALL_MEMBER_HANGED_UP = "call_member_hanged_up";

    public static final String EVENT_CLEAN_MISSED_CALLS_COUNTER = "clean_missed_calls_counter";

    public static final String EVENT_STEALTH_SCREENSHOT = "stealth_screenshot";

    public static final String EVENT_STEALTH_VIDEO_RECORDING = "stealth_video_recording";

    public static final String EVENT_HIDE_CHAT = "hide_chat";

    public static final String EVENT_UNHIDE_CHAT = "unhide_chat";

    public static final String EVENT_PIN_CHAT = "pin_chat";

    public static final String EVENT_UNPIN_CHAT = "unpin_chat";

    public static final String EVENT_KEYS_CHANGED = "keys_changed";

    public static final String EVENT_ROUTING_CHANGED = "routing_changed";

    /**
     * The stealth strings are "stealth_set", "stealth_enabled", "stealth_disable" and
     * "stealth_disabled"; there is no "stealth_enable".
     */
    public static final String EVENT_STEALTH_SET = "stealth_set";

    public static final String EVENT_STEALTH_ENABLED = "stealth_enabled";

    /**
     * Present tense "disable"; "stealth_disabled" below is a separate string.
     */
    public static final String EVENT_STEALTH_DISABLE = "stealth_disable";

    public static final String EVENT_STEALTH_DISABLED = "stealth_disabled";

    public static final String EVENT_CHAT_INFO_UPDATE = "chat_info_update";

    public static final String EVENT_CLEAN_ALL = "clean_all";

    public static final String EVENT_CLEAN_BADGE = "clean_badge";

    public static final String EVENT_CLEAN_DATA = "clean_data";

    /**
     * The value has no "chat_" prefix: "enable_shared_history".
     */
    public static final String EVENT_CHAT_ENABLE_SHARED_HISTORY = "enable_shared_history";

    /**
     * No "chat_" prefix here either: "disable_shared_history".
     */
    public static final String EVENT_CHAT_DISABLE_SHARED_HISTORY = "disable_shared_history";

    /**
     * Separate from "left_from_chat" and "chat_remove_user".
     */
    public static final String EVENT_CHAT_LEAVE = "chat_leave";

    /**
     * Noun first: "cache_clean". The other clean strings above are verb first.
     */
    public static final String EVENT_CACHE_CLEAN = "cache_clean";

    /**
     * Separate from "conference_created"; activation and deactivation have their own pair.
     */
    public static final String EVENT_CONFERENCE_ACTIVATED = "conference_activated";

    public static final String EVENT_CONFERENCE_DEACTIVATED = "conference_deactivated";

    /** Users is removed from the meeting due to withdrawn authorization token .*/
    public static final String EVENT_OPENID_ACCESS_TOKEN_EXPIRED = "openid_access_token_expired";

    /**
     * Separate from "kicked_by_cts_logout" below.
     */
    public static final String EVENT_CTS_LOGOUT = "cts_logout";

    /**
     * Contains "cts_logout" but is a different string from the one above.
     */
    public static final String EVENT_KICKED_BY_CTS_LOGOUT = "kicked_by_cts_logout";
}
