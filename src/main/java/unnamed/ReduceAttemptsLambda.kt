/*
 * Reducer returning a copy of AboutState whose attempts count is one higher, for example 2 becomes
 * 3.
 */
package unnamed

import ru.fenmevio.express.feature_settings_about.presentation.AboutState

object ReduceAttemptsLambda : ((AboutState) -> AboutState) {
    override fun invoke(state: AboutState): AboutState = state.copy(attempts = state.attempts + 1)
}
