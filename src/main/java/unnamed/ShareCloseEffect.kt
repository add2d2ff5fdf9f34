/*
 * Lambda object that yields the share screen's Close effect each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareEffect

object ShareCloseEffect : () -> ShareEffect {
    override fun invoke(): ShareEffect {
        return ShareEffect.Close
    }
}
