/*
 * Sealed states of a conference join: Idle, then Joining with the entered credentials and media,
 * then Joined with the session data.
 */
package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.data.model.websocket.mind.MindParticipant

sealed class MindJoinState {
    object Idle : MindJoinState()

    data class Joining(
        val conferenceNumber: String,
        val passcode: String,
        val personalLink: String? = null,
        val media: Media,
    ) : MindJoinState()

    /**
     * Only screenSubscribeUrl is nullable here, so every other URL, token and identifier must be
     * known before this state is built.
     */
    data class Joined(
        val sessionId: String,
        val conferenceSessionId: String,
        val conferenceToken: String,
        val participantId: String,
        val publishUrl: String,
        val screenPublishUrl: String,
        val subscribeUrl: String,
        val subscribeUrl2: String,
        val participants: List<MindParticipant>,
        val screenSubscribeUrl: String?,
        val media: Media,
    ) : MindJoinState()
}
