/*
 * Action that initialises the Vinteo controller's audio manager when invoked.
 */
package unnamed

import ru.fenmevio.express.domain.interactors.voex.vinteo.VinteoController

internal class VinteoInitAction(
    private val vctr: VinteoController,
) : () -> Unit {

    override fun invoke() {
        vctr.audioManager.init()
    }
}
