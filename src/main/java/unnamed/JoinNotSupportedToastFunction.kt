/*
 * Stateless singleton that produces a default toast effect with the join-not-supported message.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinNotSupportedToastFunction : Function0<Any> {

    override operator fun invoke(): Any {
        return ShowToastExtEffect.Default(R.string.join_join_not_support_error)
    }
}
