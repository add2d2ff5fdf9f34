/*
 * Supplies the Close join effect each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

internal object CloseEffectProvider : () -> JoinEffect {
    override fun invoke(): JoinEffect {
        return JoinEffect.Close
    }
}
