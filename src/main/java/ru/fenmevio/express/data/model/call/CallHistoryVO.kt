/*
 * Models call-history entries as a sealed hierarchy. Each variant shares a BaseMeta with the id,
 * timestamp, display text and optional call details, and adds its own routing fields, such as room
 * chat ids or a SIP opponent. Entries compare by insertedAt in reverse, so sorting puts the newest
 * first.
 */
package ru.fenmevio.express.data.model.call

sealed class CallHistoryVO(open val baseMeta: BaseMeta) : Comparable<CallHistoryVO> {
    override fun compareTo(other: CallHistoryVO): Int {
        // The operands are swapped, so an entry inserted at 200 sorts before one inserted at 100.
        // Equal timestamps give 0.
        return other.baseMeta.insertedAt.compareTo(baseMeta.insertedAt)
    }

    enum class CallType {
        INCOMING,
        INCOMING_MISSED,
        INCOMING_DECLINED,

        OUTGOING,
        OUTGOING_MISSED,
        OUTGOING_CANCELED,

        INCOMING_ACTIVE,
        OUTGOING_ACTIVE,
    }

    /**
     * isTrustedCtsUser is the only mutable field, so it can change after the entry is built.
     */
    data class BaseMeta(
        val callId: String,
        val insertedAt: Long,
        val title: String,
        val subtitle: String? = null,
        val type: CallType? = null,
        val avatar: String? = null,
        val userKind: String? = null,
        val userConnType: String? = null,
        val duration: String? = null,
        var isTrustedCtsUser: Boolean = false
    )

    data class UnknownCall(override val baseMeta: BaseMeta) : CallHistoryVO(baseMeta)

    /**
     * Both subclasses override groupCallChatId, so it is readable without knowing whether the call
     * is one-to-one or group.
     */
    sealed class RoomCall(override val baseMeta: BaseMeta, open val groupCallChatId: String) :
        CallHistoryVO(baseMeta) {
        data class OneToOne(
            override val baseMeta: BaseMeta,
            override val groupCallChatId: String,
            val groupChatId: String,
            val opponentHuid: String?
        ) : RoomCall(baseMeta, groupCallChatId)

        data class Group(
            override val baseMeta: BaseMeta,
            override val groupCallChatId: String,
            val groupChatId: String
        ) : RoomCall(baseMeta, groupCallChatId)
    }

    data class SipCall(
        override val baseMeta: BaseMeta,
        val opponent: String,
        val opponentHuid: String?
    ) : CallHistoryVO(baseMeta)
}
