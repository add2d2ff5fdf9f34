package unnamed

import ru.fenmevio.express.ui.screens.share.ShareEffect

/**
 * Yields the share Close effect each time it is invoked.
 */
object ShareCloseEffect : () -> Any {
    override fun invoke(): Any {
        return ShareEffect.Close
    }
}
