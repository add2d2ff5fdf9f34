/*
 * Signals an open-chat-created event; it holds no data, only its EventPayload type.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

class EventPayloadOpenChatCreated: EventPayload
