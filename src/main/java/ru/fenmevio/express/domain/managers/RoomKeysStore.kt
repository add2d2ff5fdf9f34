/*
 * Keeps room keys in memory, grouped by chat id. Each chat's set is locked on itself for every
 * read and write, and reads return copies. Sets drop only fully equal keys, so one keyId with two
 * bodies is kept twice.
 */
package ru.fenmevio.express.domain.managers

import java.util.concurrent.ConcurrentHashMap

class RoomKeysStore {
    private val roomKeysByChatId = ConcurrentHashMap<String, MutableSet<RoomKey>>()

    fun getKeysByChatId(chatId: String): List<RoomKey> {
        return roomKeysByChatId[chatId]?.let { keys -> synchronized(keys) { keys.toList() } }.orEmpty()
    }

    fun getRoomKey(keyId: String, chatId: String): RoomKey? {
        return roomKeysByChatId[chatId]?.let { keys -> synchronized(keys) { keys.find { it.keyId == keyId } } }
    }

    fun saveKeys(roomKeys: List<RoomKey>) {
        roomKeys.forEach {
            // computeIfAbsent creates each chat's set atomically, so concurrent savers add to the
            // same set.
            val keys = roomKeysByChatId.computeIfAbsent(it.chatId) { mutableSetOf() }
            synchronized(keys) { keys.add(it) }
        }
    }
}
