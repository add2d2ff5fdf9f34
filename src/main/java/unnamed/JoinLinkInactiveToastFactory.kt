/*
 * Returns a default toast effect with the join_link_not_active string on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinLinkInactiveToastFactory : () -> Any {
    override fun invoke(): Any {
        return ShowToastExtEffect.Default(R.string.join_link_not_active)
    }
}
