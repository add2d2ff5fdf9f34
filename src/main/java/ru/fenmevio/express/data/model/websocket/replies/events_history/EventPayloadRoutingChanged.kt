/*
 * Gson model of a routing-change event payload. It splits the affected users into a backward list
 * and a forward list.
 */
package ru.fenmevio.express.data.model.websocket.replies.events_history

import com.google.gson.annotations.SerializedName

import ru.fenmevio.express.data.model.websocket.events.RoutingChangedPayload

data class EventPayloadRoutingChanged(
    @SerializedName("backward")
    val backwardUsers: List<RoutingChangedPayload.User>,
    @SerializedName("forward")
    val forwardUsers: List<RoutingChangedPayload.User>
): EventPayload
