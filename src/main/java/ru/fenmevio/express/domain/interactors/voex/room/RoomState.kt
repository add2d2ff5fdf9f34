/*
 * Models a room's lifecycle as a closed set of immutable states, from Idle through an incoming
 * offer, waiting, creating and two joining families to Active. Each state carries only the data it
 * holds, so callers read ids, keys, members and media from the current state.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.data.model.websocket.voex.VrPublisher
import ru.fenmevio.express.domain.managers.RoomKey

/**
 * Being sealed, a `when` over RoomState can be checked for exhaustiveness; a change to any field
 * means building a new instance, for example with `copy`.
 */
sealed class RoomState {
    object Idle : RoomState()

    data class ReceivedCallOffer(
        val hostChatId: String?,
        val roomChatId: String
    ): RoomState()

    data class WaitingForSession(
        val hostChatId: String,
        val media: Media,
        val roomMembers: List<String>
    ): RoomState()

    data class Creating(
        val hostChatId: String,
        val media: Media,
        val roomMembers: List<String>
    ): RoomState()

    /**
     * Each subtype overrides joiningMeta in its constructor, so code holding a Joining reads the
     * shared meta without knowing which subtype it has.
     */
    sealed class Joining(open val joiningMeta: JoiningMeta): RoomState() {
        data class JoiningMeta(
            val hostChatId: String,
            val roomChatId: String,
            val roomKey: RoomKey,
            val roomMembers: List<String>
        )

        data class Connecting(
            override val joiningMeta: JoiningMeta,
            val media: Media
        ): Joining(joiningMeta)

        data class Synced(
            override val joiningMeta: JoiningMeta
        ): Joining(joiningMeta)
    }

    /**
     * RoomJoinSuccess and Connecting override callId as a non-null String, which narrows the
     * nullable base type for callers that match those subtypes.
     */
    sealed class RoomJoining(
        open val callId: String?,
        open val hostChatId: String?,
        open val publishers: List<VrPublisher>
    ): RoomState() {

        data class RoomJoiningStart(
            override val callId: String?,
            override val hostChatId: String?,
            override val publishers: List<VrPublisher>,

            val media: Media
        ): RoomJoining(callId, hostChatId, publishers)

        data class RoomJoinSuccess(
            override val callId: String,
            override val hostChatId: String?,

            val offerSecret: String,
            val media: Media,
            override val publishers: List<VrPublisher>
        ): RoomJoining(callId, hostChatId, publishers)

        /**
         * On top of the join fields, this state holds roomChatId, roomKey and roomMembers, the
         * same fields that Active requires.
         */
        data class Connecting(
            override val callId: String,
            override val hostChatId: String?,
            val offerSecret: String,
            val media: Media,
            override val publishers: List<VrPublisher>,
            val roomChatId: String,
            val roomKey: RoomKey,
            val roomMembers: List<String>,
        ): RoomJoining(callId, hostChatId, publishers)
    }

    /**
     * hostChatId stays nullable here, as in ReceivedCallOffer and RoomJoining, while
     * WaitingForSession, Creating and JoiningMeta require a non-null value.
     */
    data class Active(
        val hostChatId: String?,
        val roomChatId: String,
        val roomKey: RoomKey,
        val roomMembers: List<String>,
        val media: Media,
        val type: VoexCallType
    ): RoomState()
}
