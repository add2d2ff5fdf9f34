/*
 * Produces the Default toast effect with the join error string, shown when joining a chat fails.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

internal object JoinErrorToastProvider : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.join_join_error)
    }
}
