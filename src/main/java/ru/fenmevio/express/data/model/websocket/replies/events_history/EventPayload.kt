/*
 * Marker interface with no members, used as the type of an event's payload.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

interface EventPayload
