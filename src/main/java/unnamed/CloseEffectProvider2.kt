/*
 * Returns JoinEffect.Close each time it is invoked, as a zero-argument function typed to Any.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

object CloseEffectProvider2 : Function0<Any> {
    override fun invoke(): Any = JoinEffect.Close
}
