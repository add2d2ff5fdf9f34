/*
 * A singleton function object that returns ShareEffect.Close each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.share.ShareEffect

object CloseShareEffectLambda : () -> ShareEffect {
    override fun invoke(): ShareEffect = ShareEffect.Close
}
