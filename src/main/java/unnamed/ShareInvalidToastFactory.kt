/*
 * Builds a new default toast effect carrying the invalid share data string resource each time it
 * is invoked.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ShareInvalidToastFactory : () -> ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect {
    override fun invoke(): ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.share_invalid_share_data)
    }
}
