/*
 * Function object that returns JoinEffect.Close on every call.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

object JoinCloseEffectProvider : () -> JoinEffect{
    override fun invoke(): JoinEffect = JoinEffect.Close
}
