/*
 * Singleton factory giving the default toast effect for a join conference that is not active.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

object JoinConferenceInactiveEffect : () -> ShowToastExtEffect {
    override fun invoke(): ShowToastExtEffect {
        return ShowToastExtEffect.Default(R.string.join_conference_is_not_active)
    }
}
