package unnamed

import ru.fenmevio.express.data.model.websocket.mind.MindParticipant
import ru.fenmevio.express.domain.interactors.voex.mind.SignalingMindParticipantLeftMsg

/**
 * predicate to detect whether the participant left the mind
 */
class MindParticipantLeftPredicate(private val leftMsg: SignalingMindParticipantLeftMsg): (MindParticipant) -> Boolean {

    override fun invoke(participant: MindParticipant): Boolean {
        // Matches on participant id only; other fields of the participant are not compared.
        return participant.id == leftMsg.event.participantId
    }
}
