package unnamed

import ru.fenmevio.express.domain.interactors.voex.mind.UXSwitchVideoMsg
import ru.fenmevio.express.ui.screens.mind.active.MindActivePresenter

/**
 * Each call sends the switch video message to the presenter's mind controller.
 */
class SwitchCameraAction(val presenter: MindActivePresenter) : () -> Unit {
    override fun invoke() {
        presenter.mindController.accept(UXSwitchVideoMsg)
    }
}
