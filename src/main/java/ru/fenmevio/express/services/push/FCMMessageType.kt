/*
 * Maps the type strings carried in push payloads to enum constants. Each constant stores the exact
 * string it matches.
 */
package ru.fenmevio.express.services.push

enum class FCMMessageType(val string: String) {
    TYPE_MESSAGE_NEW("message_new"),
    TYPE_BOT_COMMAND("bot_command"),
    TYPE_BOT_COMMAND_RESULT("bot_command_result"),
    TYPE_BOT_SMARTAPP("bot_smartapp_push"),
    TYPE_BOT_NOTIFICATION("bot_notification"),
    TYPE_CLEAN_BADGE("clean_badge"),
    TYPE_CALL_HANGUP("call_hangup"),
    TYPE_ADDED_TO_CHAT("added_to_chat"),
    TYPE_APP_EVENT("app_event"),
    TYPE_CALL_OFFER("call_offer"),
    TYPE_CALL_OFFER_RETRY("call_offer_retry"),
    TYPE_MISSED_GROUP_CALL("missed_group_call"),
    TYPE_MISSED_CALL("missed_call"),
    TYPE_MENTION("mention"),
    TYPE_SIP_INCOMING_CALL("sip_incoming_call"),
    TYPE_EVENT_CHANGED("event_changed"),
    TYPE_CONFERENCE_CREATED("conference_created");

    companion object {
        /**
         * Scans all constants in order with a case-sensitive comparison. An unknown string or null
         * gives null: "message_new" yields TYPE_MESSAGE_NEW, but "Message_New" yields null.
         */
        fun fromString(value: String?): FCMMessageType? {
            for(type in FCMMessageType.values()) {
                if(type.string == value) return type
            }
            return null
        }
    }
}
