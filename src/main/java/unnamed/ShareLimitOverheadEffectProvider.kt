/*
 * Always supplies the share-limit overhead effect and holds no state.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareEffect

object ShareLimitOverheadEffectProvider : () -> ShareEffect {
    override fun invoke(): ShareEffect =
        ShareEffect.ShowShareLimitOverhead
}
