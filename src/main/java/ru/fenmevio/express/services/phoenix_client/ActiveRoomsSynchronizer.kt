/*
 * Keeps local active-call data in line with the server each time the connection reports an update.
 * A sync fetches the active calls, maps each one to an ActiveRoom keyed by roomChatId, waits for
 * room chats to refresh, saves each room's key and finally replaces activeRoomsData.rooms.
 */
package ru.fenmevio.express.services.phoenix_client

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

import timber.log.Timber

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor
import ru.fenmevio.express.domain.managers.KeysManager
import ru.fenmevio.express.domain.managers.RoomKey

class ActiveRoomsSynchronizer(
    connectionInteractor: ConnectionInteractor,
    private val activeRoomsData: ActiveRoomsData,
    private val phoenixEventSender: PhoenixEventSender,
    private val roomChatInteractor: RoomChatInteractor,
    private val keysManager: KeysManager
) {

    init {
        // Each connection update runs a full sync in IOScope. Any failure is logged and dropped,
        // leaving the previous rooms in place.
        connectionInteractor.addCallback(object : ConnectionCallback(IOScope()) {
            override suspend fun onUpdated() {
                try {
                    activeRoomsSync()
                } catch (e: Throwable) {
                    Timber.e(e, "Can't sync active calls!")
                }
            }
        })
    }

    suspend fun activeRoomsSync() {

        val replyActiveCalls = phoenixEventSender.voexCalls().awaitFirst()

        // associateBy keeps the last call for each roomChatId, so of two calls sharing a room chat
        // only the later one survives.
        val map = replyActiveCalls.voexCalls.map {
            ActiveRoom(
                it.callId,
                ActiveRoomCallType.getActiveRoomCallTypeByReply(it.callType),
                it.groupChatId,
                it.callGroupChatId,
                it.offerSecret,
                it.voexKey.id,
                it.voexKey.bodyBase64,
                it.creator,
                it.isParticipant
            )
        }.associateBy { it.roomChatId }

        // If this refresh fails, neither the keys nor the rooms are updated.
        roomChatInteractor.updateRoomsChats().await()

        val roomKeys = map.values.map {
            RoomKey(it.roomChatId, it.roomKeyId, it.roomKeyBody)
        }
        keysManager.saveRoomKeys(roomKeys)

        // The rooms are replaced as a whole with a mutable copy, so rooms missing from the reply
        // disappear.
        activeRoomsData.rooms = map.toMutableMap()
    }
}
