/*
 * Singleton factory that builds a new default toast effect carrying the conference-link-copied
 * string resource on each call.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object ConferenceLinkCopiedToastLambda : () -> ShowToastExtEffect.Default {
    private val stringId = R.string.conference_link_copied

    /* The "conference link copied" lambda singleton. */
    override fun invoke() : ShowToastExtEffect.Default = ShowToastExtEffect.Default(stringId)
}
