/*
 * Holds the active SIP calls as a map from string keys to call data.
 */
package ru.fenmevio.express.data.repository

data class SipCallsState(
    val activeCalls: Map<String, SipCallData>
)
