/*
 * Describes one SIP call: its id, direction and an optional opponent huid.
 */
package ru.fenmevio.express.data.repository

data class SipCallData(
    val callId: String,
    val isIncoming: Boolean,
    val opponentHuid: String?
)
