/*
 * Call kind of an active room.
 */
package ru.fenmevio.express.data.repository

enum class ActiveRoomCallType {
    VOEX_CALL,
    VOEX_ROOM;

    companion object {
        /**
         * Only "voex_room" yields VOEX_ROOM; null and every other string give VOEX_CALL.
         */
        fun getActiveRoomCallTypeByReply(replyCallType: String?) = when {
            replyCallType == "voex_call" -> VOEX_CALL
            replyCallType == "voex_room" -> VOEX_ROOM
            else -> VOEX_CALL
        }
    }
}
