/*
 * Models a SIP call's lifecycle as a closed hierarchy: one Idle state, incoming states that carry
 * caller details and an optional SDP, and outgoing states that share uri, media and toHuid through
 * the Outgoing base. Each direction has its own Active state, which adds a callId and a
 * callStartTime. The companion extensions work on a nullable state, so callers can ask whether a
 * call is in progress or read its id without checking the concrete type first.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

sealed class SipCallState {

    object Idle : SipCallState()

    sealed class Incoming : SipCallState() {

        object Prepare : Incoming()

        /**
         * Звонок только что получили.
         */
        data class CallChecking(
            val callId: String,
            val callTo: String,
            val callFrom: String,
            val fromName: String,
            val sdp: String?,
            val fromHuid: String?,
        ) : Incoming()

        /**
         * Нет препятствий для получения звонка
         */
        data class WaitingForAnswer(
            val callId: String,
            val callTo: String,
            val callFrom: String,
            val fromName: String,
            val sdp: String?,
            val fromHuid: String?,
        ) : Incoming()

        /**
         * Собеседники в разговоре
         */
        data class Active(
            val callId: String,
            val media: SipMedia,
            val callTo: String,
            val callFrom: String,
            val fromName: String,
            val callStartTime: Long,
            val fromHuid: String?,
        ) : Incoming()

        /**
         * Decline carries no data, but isActive still returns true for it because it is not Idle.
         */
        object Decline : Incoming()
    }

    /**
     * Each subclass overrides these constructor properties, so reading them through Outgoing gives
     * the subclass's values.
     */
    sealed class Outgoing(
        open val uri: String,
        open val media: SipMedia,
        open val toHuid: String?
    ) : SipCallState() {

        /**
         * Returns the same concrete subtype with only uri and/or media replaced; a null argument
         * keeps the current value. For example, calling it on a Ringing.Connected with media = m
         * gives a Connected with media m and the same uri, callId and toHuid. Because the declared
         * return type is SipCallState, callers must cast to get the subtype back.
         */
        fun copySealed(uri: String? = null, media: SipMedia? = null): SipCallState {
            // This when has no else branch and covers every Outgoing subtype, so adding a new
            // subtype will not compile until a branch is added here.
            return when (this) {
                is SendSipCall -> this.copy(
                    uri = uri ?: this.uri,
                    media = media ?: this.media
                )
                is Ringing.Disconnected -> this.copy(
                    uri = uri ?: this.uri,
                    media = media ?: this.media
                )
                is Ringing.Connected -> this.copy(
                    uri = uri ?: this.uri,
                    media = media ?: this.media
                )
                is Active -> this.copy(
                    uri = uri ?: this.uri,
                    media = media ?: this.media
                )
                is PhoneNumberEntering -> this.copy(
                    uri = uri ?: this.uri,
                    media = media ?: this.media
                )
            }
        }

        data class PhoneNumberEntering(
            override val uri: String,
            override val media: SipMedia,
            override val toHuid: String?,
        ) : Outgoing(uri, media, toHuid)

        data class SendSipCall(
            override val uri: String,
            override val media: SipMedia,
            override val toHuid: String?,
        ) : Outgoing(uri, media, toHuid)

        /**
         * Ожидание ответа от телефона
         */
        sealed class Ringing(
            override val uri: String,
            override val media: SipMedia,
            open val callId: String,
            override val toHuid: String?,
        ) : Outgoing(uri, media, toHuid) {
            /**
             * Disconnected and Connected hold the same fields and differ only by type.
             */
            data class Disconnected(
                override val uri: String,
                override val media: SipMedia,
                override val callId: String,
                override val toHuid: String?,
            ) : Ringing(uri, media, callId, toHuid)
            data class Connected(
                override val uri: String,
                override val media: SipMedia,
                override val callId: String,
                override val toHuid: String?,
            ) : Ringing(uri, media, callId, toHuid)
        }

        /**
         * Собеседники в разговоре
         */
        data class Active(
            override val uri: String,
            override val media: SipMedia,
            val callId: String,
            val callStartTime: Long,
            override val toHuid: String?,
        ) : Outgoing(uri, media, toHuid)
    }

    companion object {
        /**
         * Also returns true for a null receiver, since null is not Idle.
         */
        fun SipCallState?.isActive(): Boolean = this !is Idle

        fun SipCallState?.getCallId(): String? {
            // The Outgoing.Ringing branch covers both Disconnected and Connected. The states Idle,
            // Prepare, Decline, PhoneNumberEntering and SendSipCall, and a null receiver, all give
            // null.
            return when (this) {
                is Incoming.Active -> this.callId
                is Incoming.CallChecking -> this.callId
                is Incoming.WaitingForAnswer -> this.callId

                is Outgoing.Active -> this.callId
                is Outgoing.Ringing -> this.callId

                else -> null
            }
        }
    }
}
