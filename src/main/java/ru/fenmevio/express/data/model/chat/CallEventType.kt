/*
 * Lists the kinds of call event, and pairs each with its wire string and with whether it belongs
 * to a personal call rather than a group call.
 */
package ru.fenmevio.express.data.model.chat

/**
 * Only the six PERSONAL_ entries set isPersonal to true.
 */
enum class CallEventType(val type: String, val isPersonal: Boolean) {
    // private call
    PERSONAL_OUTGOING_DECLINED("outgoing_declined_call", true),
    PERSONAL_OUTGOING_MISSED("outgoing_missed_call", true),
    PERSONAL_OUTGOING("outgoing_call", true),

    PERSONAL_INCOMING_MISSED("incoming_missed_call", true),
    PERSONAL_INCOMING("incoming_call", true),
    PERSONAL_INCOMING_DECLINED("incoming_declined_call", true),

    // group call
    GROUP_MISSED("missed_group_call", false),
    GROUP_COMPLETED("group_call", false),
    GROUP_DECLINED("declined_group_call", false)
}
