package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

/**
 * Each invoke builds a new default toast effect carrying the join-link-not-active string.
 */
object JoinLinkInactiveToastFactory : () -> Any {
    override fun invoke(): Any {
        val refKey = R.string.join_link_not_active
        val refKey2 = ShowToastExtEffect.Default(refKey)
        return refKey2
    }
}
