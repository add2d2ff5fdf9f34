/*
 * Callback that initializes the controller's audio manager when invoked.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.mind.MindController

class MindInitAction(
    val controller: MindController,
) : () -> Unit {
    override fun invoke() {
        controller.audioManager.init()
    }
}
