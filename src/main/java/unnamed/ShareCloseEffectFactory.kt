/*
 * Returns the ShareEffect.Close effect each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareEffect

object ShareCloseEffectFactory : () -> ShareEffect {
    override fun invoke(): ShareEffect {
        return ShareEffect.Close
    }
}
