/*
 * Supplies a default toast effect with the join-call-is-not-active text on each invocation.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinCallInactiveToast : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.join_call_is_not_active)
    }
}
