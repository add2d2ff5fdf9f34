/*
 * Holds active rooms in a concurrent map and mirrors them into a read-only StateFlow for
 * observers. Replacing the map, clearing it or removing a room by call id publishes a new snapshot
 * from an IO coroutine, while lookups read the live map directly. Chat-id lookups try the map key
 * first, then scan for a room hosted in that chat, some filtered by call type.
 */
package ru.fenmevio.express.data.repository

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope

class ActiveRoomsData {
    var rooms: MutableMap<String, ActiveRoom> = ConcurrentHashMap()
        set(value) {
            // Copies the assigned map, so later edits to the caller's map never reach this one.
            field = ConcurrentHashMap(value)

            publishRooms()
        }

    private val roomsFlow = MutableStateFlow(mapOf<String, ActiveRoom>())

    private val publicRoomsFlow = roomsFlow.asStateFlow()

    private fun publishRooms() {
        IOScope().launch {
            // Each call launches separately, so the snapshot shows the map as it is when the
            // coroutine runs.
            roomsFlow.value = rooms.toMap()
        }
    }

    fun findAssociatedConference(chatId: String): ActiveRoom? =
        rooms[chatId].takeIf { room -> room?.callType == ActiveRoomCallType.VOEX_ROOM }
            ?: rooms.values.firstOrNull { room ->
                room.hostChatId == chatId && room.callType == ActiveRoomCallType.VOEX_ROOM
            }

    fun findAssociatedConferenceByRoomChatId(chatId: String): ActiveRoom? =
        rooms.values.firstOrNull { room ->
            room.roomChatId == chatId && room.callType == ActiveRoomCallType.VOEX_ROOM
        }

    fun findAssociatedRoom(chatId: String): ActiveRoom? = rooms[chatId]
        ?: rooms.values.firstOrNull { room ->
            room.hostChatId == chatId
        }

    fun findAssociatedRoomByCallId(callId: String): ActiveRoom? = rooms.values.firstOrNull { room ->
        room.callId == callId
    }

    fun findAssociatedRoomCall(chatId: String): ActiveRoom? =
        rooms[chatId].takeIf { room -> room?.callType == ActiveRoomCallType.VOEX_CALL }
            ?: rooms.values.firstOrNull { room ->
                room.hostChatId == chatId && room.callType == ActiveRoomCallType.VOEX_CALL
            }

    fun getRoomByChatId(roomChatId: String): ActiveRoom? = rooms[roomChatId]

    fun getState() = publicRoomsFlow

    fun removeAll() {
        rooms.clear()

        publishRooms()
    }

    fun removeRoomByCallId(callId: String) {
        // Removes the entry keyed by the matched room's roomChatId; with no match, nothing changes
        // or is published.
        rooms.values.firstOrNull { it.callId == callId }?.roomChatId?.also { chatId ->
            rooms.remove(chatId)

            publishRooms()
        }
    }
}
