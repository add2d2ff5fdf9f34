/*
 * Provides the effect that asks the join screen to close.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

internal object JoinScreenCloseEffectProvider : () -> JoinEffect {
    override fun invoke(): JoinEffect {
        return JoinEffect.Close
    }
}
