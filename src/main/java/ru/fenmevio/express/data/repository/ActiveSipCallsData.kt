/*
 * Tracks ongoing SIP calls in a StateFlow map keyed by call id, exposed read-only through
 * getState.
 */
package ru.fenmevio.express.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ActiveSipCallsData {
    private val callsFlow = MutableStateFlow(mapOf<String, SipCallData>())

    private val publicCallsFlow = callsFlow.asStateFlow()

    fun clearCalls() {
        callsFlow.update {
            emptyMap()
        }
    }

    fun getState() = publicCallsFlow

    fun startCall(call: SipCallData) {
        callsFlow.update {
            // A call with an existing id replaces the earlier entry; update retries atomically
            // under concurrent writes.
            it + (call.callId to call)
        }
    }

    fun stopCall(callId: String) {
        callsFlow.update {
            it - callId
        }
    }
}
