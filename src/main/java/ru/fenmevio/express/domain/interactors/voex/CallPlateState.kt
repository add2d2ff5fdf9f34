/*
 * Models what the call plate shows: nothing, a room with its state and type, or one of three other
 * active call kinds.
 */
package ru.fenmevio.express.domain.interactors.voex

import ru.fenmevio.express.data.model.chat.CallPlateHostChatMeta

sealed class CallPlateState {

    object Idle : CallPlateState()

    /**
     * Only this state carries data; chatId and hostChatMeta may be null.
     */
    data class ActiveRoom(
        val chatId: String? = null,
        val roomState: RoomState,
        val roomType: RoomType,
        val hostChatMeta: CallPlateHostChatMeta? = null,
    ) : CallPlateState()

    object ActiveMind : CallPlateState()

    object ActiveSip : CallPlateState()

    object ActiveVinteo : CallPlateState()


    enum class RoomState {
        RETURN,
        JOIN,
        NEED_HANGUP,
    }

    enum class RoomType {
        CALL,
        ROOM,
        CALL_AND_ROOM,
    }
}
