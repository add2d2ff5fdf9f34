/*
 * Models a room call as a closed set of states: idle, sending an offer, waiting for an answer,
 * waiting to join, and active. Waiting and active states each split into normal and reconnect
 * variants, and active reconnects split again into hard and soft, so a `when` over them is
 * exhaustive. copySealed updates an active state's fields without losing its variant.
 */
package ru.fenmevio.express.domain.interactors.voex.room

sealed class RoomCallState {
    object Idle : RoomCallState()
    object SendCallOffer : RoomCallState()

    /**
     * Both variants carry only an optional myStreamState, null by default.
     */
    sealed class WaitingForAnswer(
        open val myStreamState: StreamState? = null
    ) : RoomCallState() {
        data class Normal(
            override val myStreamState: StreamState? = null
        ) : WaitingForAnswer(myStreamState)

        data class Reconnect(
            override val myStreamState: StreamState? = null
        ) : WaitingForAnswer(myStreamState)
    }

    /**
     * Only this state holds the call id, offer sender and offer secret; muted defaults to false.
     */
    data class WaitingForJoin(
        val callId: String,
        val callOfferSender: String,
        val offerSecret: String,
        val muted: Boolean = false
    ) : RoomCallState()

    /**
     * Subclasses redeclare these properties as overrides so each data class gets its own copy and
     * equality.
     */
    sealed class Active(
        open val callStartTime: Long,
        open val streams: List<StreamState>,
        open val initialPublishers: List<String> = emptyList()
    ) : RoomCallState() {
        data class Normal(
            override val callStartTime: Long,
            override val streams: List<StreamState>,
            override val initialPublishers: List<String> = emptyList()
        ) : Active(callStartTime, streams, initialPublishers)

        sealed class Reconnect(
            override val callStartTime: Long,
            override val streams: List<StreamState>,
            override val initialPublishers: List<String> = emptyList()
        ) : Active(callStartTime, streams, initialPublishers) {
            data class Hard(
                override val callStartTime: Long,
                override val streams: List<StreamState>,
                override val initialPublishers: List<String> = emptyList()
            ) : Reconnect(callStartTime, streams, initialPublishers)

            data class Soft(
                override val callStartTime: Long,
                override val streams: List<StreamState>,
                override val initialPublishers: List<String> = emptyList()
            ) : Reconnect(callStartTime, streams, initialPublishers)
        }

        /**
         * Copies this state keeping its concrete subtype; null arguments keep the current values.
         */
        fun copySealed(
            callStartTime: Long? = null,
            streams: List<StreamState>? = null,
            initialPublishers: List<String>? = null
        ): Active {
            // No else branch is needed because Active's subclasses are sealed. For example,
            // copySealed(streams = s) on a Reconnect.Soft returns a Reconnect.Soft with stream
            // list s and the other fields unchanged. A field cannot be cleared to null, because
            // null means keep the current value.
            return when (this) {
                is Normal -> copy(
                    callStartTime = callStartTime ?: this.callStartTime,
                    streams = streams ?: this.streams,
                    initialPublishers = initialPublishers ?: this.initialPublishers
                )

                is Reconnect.Hard -> copy(
                    callStartTime = callStartTime ?: this.callStartTime,
                    streams = streams ?: this.streams,
                    initialPublishers = initialPublishers ?: this.initialPublishers
                )

                is Reconnect.Soft -> copy(
                    callStartTime = callStartTime ?: this.callStartTime,
                    streams = streams ?: this.streams,
                    initialPublishers = initialPublishers ?: this.initialPublishers
                )
            }
        }
    }
}
