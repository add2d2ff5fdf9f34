/*
 * Opens the Mind activity from the given context, then sends the call starter's mind controller a
 * create-call message built from the conference number, passcode, personal link and media.
 */
package unnamed

import android.content.Context

import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.VoExCallStarter
import ru.fenmevio.express.domain.interactors.voex.mind.UXMindCreateCallMsg
import ru.fenmevio.express.ui.screens.mind.MindActivity

/**
 * Opens the Mind screen and sends the message that creates the call.
 */
class StartMindCallLambda(
    private val input1: Context,
    private val input2: VoExCallStarter,
    private val input3: CallStarterData.Mind
) : Function0<Unit> {

    override operator fun invoke() {
        MindActivity.start(input1)

        input2.mindController.accept(
            UXMindCreateCallMsg(
                input3.conferenceNumber,
                input3.passcode,
                input3.personalLink,
                input3.media
            )
        )
    }
}
