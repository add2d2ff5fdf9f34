/*
 * Keeps local chat visibility in line with the active VoEx rooms held in ActiveRoomsData.
 * isRoomChatVisible answers the question for one chat on demand. updateRoomsChats rebuilds
 * visibility for all such chats at once: it hides every visible "voex_call" chat, then shows the
 * host and room chats of each active VoEx room. The show step runs only after the hide step
 * completes.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import io.reactivex.Completable
import ru.fenmevio.express.data.database.dao.ChatsDao
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.data.repository.ActiveRoomsData

class RoomChatInteractor(
    internal val chatsDao: ChatsDao,
    internal val activeRoomsData: ActiveRoomsData
) {

    /**
     * True only when the chat belongs to a known room that has a host chat id, is a VOEX_CALL, and
     * has no local host chat, and the caller's active flag is set; a missing room gives false.
     */
    fun isRoomChatVisible(chatId: String, active: Boolean): Boolean {
        val room = activeRoomsData.getRoomByChatId(chatId)

        return room?.hostChatId != null && room.callType == ActiveRoomCallType.VOEX_CALL && !chatsDao.isChatExistsBlocking(room.hostChatId) && active
    }

    fun updateRoomsChats(): Completable {
        // Each hide is chained with Completable.concat, so the visibility updates run one after
        // another rather than in parallel.
        val hideTerminatedRoomsChats = chatsDao.getAllVisibleByChatType("voex_call").map { chats ->
            chats.map { chat -> chatsDao.setVisibility(chat.chatId, false) }
        }.flatMapCompletable(Completable::concat)

        // host chat id -> room chat id of every active VoEx room
        val hostChatIdToRoomChatIdMap = LinkedHashMap<String, String>()
        for (room in activeRoomsData.rooms.values) {
            // If two rooms share a host chat id, the later room in iteration order overwrites the
            // earlier entry.
            if (room.callType == ActiveRoomCallType.VOEX_CALL && room.hostChatId != null) {
                hostChatIdToRoomChatIdMap[room.hostChatId] = room.roomChatId
            }
        }
        // Example: one room with host h1 and room chat r1 gives ids [h1, r1]; r1 is reparented to
        // h1 and shown, while h1 is only shown.
        val activeRoomsChatIds = hostChatIdToRoomChatIdMap.keys + hostChatIdToRoomChatIdMap.values
        val showActiveRoomChats = chatsDao.getByIdList(activeRoomsChatIds).map { chats ->
            chats.map { chat ->
                val setVisibility = chatsDao.setVisibility(chat.chatId, true)

                if (chat.chatId in hostChatIdToRoomChatIdMap.values) {
                    // When several hosts map to the same room chat, the first key in insertion
                    // order becomes the parent.
                    chatsDao.setParent(chat.chatId, hostChatIdToRoomChatIdMap.filterValues { it == chat.chatId }.keys.first())
                        .andThen(setVisibility)
                } else {
                    setVisibility
                }
            }
        }.flatMapCompletable(Completable::concat)

        // Hiding first lets a chat that is in both sets end up visible.
        return hideTerminatedRoomsChats.andThen(showActiveRoomChats)
    }
}
