/*
 * A no-argument action that turns the controller's audio speaker on or off, following enabled.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

class EnableSpeakerAction(val vinteoController: VinteoController, val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        vinteoController.audioManager.enableSpeaker(enabled)
    }
}
