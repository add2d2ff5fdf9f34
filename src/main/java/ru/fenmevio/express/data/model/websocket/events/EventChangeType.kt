/*
 * String constants naming the kinds of event change; as const vals they are inlined at compile
 * time.
 */
package ru.fenmevio.express.data.model.websocket.events

object EventChangeType {
    const val DELETE_EVENTS = "delete_events"
    const val EVENT_EDIT = "event_edit"
    const val EVENT_META = "event_meta"
    const val EVENT_UPDATE = "event_update"
    const val IGNORE_MESSAGES = "ignore_messages"
    const val SMARTAPP_FILE = "smartapp_file"
}
