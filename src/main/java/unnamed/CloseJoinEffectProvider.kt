/*
 * Supplier that always hands back the single JoinEffect.Close object when invoked.
 */
package unnamed

import ru.fenmevio.express.ui.screens.join.JoinEffect

object CloseJoinEffectProvider : Function0<JoinEffect.Close> {
    override fun invoke(): JoinEffect.Close {
        return JoinEffect.Close
    }
}
