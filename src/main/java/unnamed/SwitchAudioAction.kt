/*
 * Callback that sends the UXSwitchAudioMsg object to the presenter's mindController each time it
 * runs.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.mind.UXSwitchAudioMsg
import ru.fenmevio.express.ui.screens.mind.active.MindActivePresenter

class SwitchAudioAction(val presenter: MindActivePresenter) : () -> Unit {
    override fun invoke() {
        presenter.mindController.accept(UXSwitchAudioMsg)
    }
}
