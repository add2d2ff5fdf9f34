/*
 * Returns the JoinEffect.Close effect each time it is invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

object JoinCloseEffectFactory : () -> Any {
    override fun invoke(): Any {
        return JoinEffect.Close
    }
}
