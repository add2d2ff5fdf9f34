/*
 * Wraps a room-join request for a call or group chat and sends it through the Phoenix event
 * sender, suspending until the first reply arrives.
 */
package ru.fenmevio.express.domain.interactors.conferences

import kotlinx.coroutines.rx2.awaitFirst

import ru.fenmevio.express.data.model.websocket.requests.RoomJoinReply
import ru.fenmevio.express.data.model.websocket.requests.RoomJoinRequest
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender

class RoomJoinInteractor(
  private val phoenixEventSender: PhoenixEventSender,
) {
  suspend fun roomJoin(callId: String? = null, groupChatId: String? = null): RoomJoinReply {
    val request = RoomJoinRequest(callId = callId, groupChatId = groupChatId)
    // awaitFirst throws if the stream completes without emitting anything.
    return phoenixEventSender.roomJoin(request).awaitFirst()
  }
}
