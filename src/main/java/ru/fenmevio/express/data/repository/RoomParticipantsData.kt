/*
 * Keeps, for each call id, the set of participant huids, and republishes a snapshot of all of them
 * through a StateFlow. Room controller state changes drive the active call. While both the session
 * and the room call are active, that call's set is rebuilt from the room streams. When a
 * previously active session ends, the current user is removed from that call and the active id is
 * cleared. The public handlers edit the sets of other calls only. Every change ends in
 * publishState.
 */
package ru.fenmevio.express.data.repository

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

import timber.log.Timber

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.domain.interactors.voex.room.RoomCallState
import ru.fenmevio.express.domain.interactors.voex.room.RoomController
import ru.fenmevio.express.domain.interactors.voex.room.SessionState
import ru.fenmevio.express.domain_user_state.UserStateProvider

class RoomParticipantsData(
    roomController: RoomController,
    userStateProvider: UserStateProvider
) {
    private var activeCallId: String? = null

    /**
     * Written by both the observer coroutine and the public handlers; each write replaces a whole
     * set and never mutates one in place.
     */
    private val participantsByCall = ConcurrentHashMap<String, Set<String>>()
    private val mutableStateFlow = MutableStateFlow<Map<String, Set<String>>>(emptyMap())
    val state: StateFlow<Map<String, Set<String>>> = mutableStateFlow.asStateFlow()

    init {
        roomController.observeState()
            .asFlow()
            .distinctUntilChanged()
            .onEach { diff ->
                val state = diff.newState
                val sessionState = state.sessionState
                val roomState = state.roomCallState
                when {
                    sessionState is SessionState.Active &&
                        roomState is RoomCallState.Active -> {
                        val callId = sessionState.callId
                        activeCallId = callId
                        // Duplicate stream huids collapse, so streams with huids a, a, b give the
                        // set {a, b}.
                        val participants = roomState.streams
                            .distinctBy { it.huid }
                            .map { it.huid }
                            .toSet()
                        participantsByCall[callId] = participants
                        publishState()
                    }

                    // Reached only when the new state is not active in both session and room.
                    diff.oldState?.sessionState is SessionState.Active -> {
                        // Leaving the call: drop the current user from its participants
                        val oldSession = diff.oldState?.sessionState
                        val myHuid = userStateProvider.getUserHuid()
                        val oldCallId = oldSession.callId
                        participantsByCall[oldCallId] = (
                            participantsByCall[oldCallId].orEmpty() - myHuid
                            )
                        activeCallId = null
                        publishState()
                    }

                    else -> {
                        publishState()
                    }
                }
            }
            .cancellable()
            .catch { Timber.e(it) }
            .flowOnIO()
            .launchIn(IOScope())
    }

    private fun publishState() {
        IOScope().launch {
            // Copies the map, so the flow holds a snapshot that later writes to participantsByCall
            // do not change.
            mutableStateFlow.value = HashMap(participantsByCall).toMap()
        }
    }

    fun getRoomParticipants(callId: String): Set<String> {
        return participantsByCall[callId].orEmpty()
    }

    fun getRoomParticipantsCount(callId: String): Int {
        // Unknown call ids give 0, not null.
        return participantsByCall[callId]?.size ?: 0
    }

    fun handleAddParticipantsEvents(callId: String, participants: Collection<String>) {
        // The active call's set comes only from the room state, so outside events for it are
        // ignored.
        if (activeCallId == callId) return
        // An unknown call gets an empty set, not the added participants
        participantsByCall[callId] = participantsByCall[callId]?.plus(participants) ?: emptySet()
        publishState()
    }

    fun handleRemoveParticipantsEvents(callId: String, participants: Collection<String>) {
        if (activeCallId == callId) return
        // Removing from an unknown call stores an empty set for it.
        participantsByCall[callId] = participantsByCall[callId].orEmpty() -
            participants.toSet()
        publishState()
    }

    fun handleSubscriptionEvent(callId: String, participants: Collection<String>) {
        if (activeCallId == callId) return
        // Replaces the whole set instead of merging with the old one.
        participantsByCall[callId] = participants.toSet()
        publishState()
    }

    fun handleUnsubscribeEvent(callId: String) {
        if (activeCallId == callId) return
        // After this, the getters return an empty set and 0 for the call.
        participantsByCall.remove(callId)
        publishState()
    }
}
