package ru.fenmevio.express.domain.interactors.voex.mind

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.data.model.websocket.mind.MindCandidate

/**
 * Carries the setup reference, stream URL, SDP and candidates; toString keeps the SDP and
 * candidates out of log output.
 */
data class MindSetupStreamCmd(
        val setupRef: String,
        val streamUrl: String,
        val sdp: String,
        val candidates: List<MindCandidate>
) : Cmd() {
    override fun toString(): String = "MindSetupStreamCmd: $setupRef, $streamUrl, Sdp: omitted, Ice: omitted."
}
