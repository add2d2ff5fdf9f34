/*
 * Reducer that copies the settings state with stealthExpireIn taken from the selected timer and
 * stealthBurnIn taken from the shared ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsState
import ru.fenmevio.express.ui.screens.sm_settings.model.TimerSelectedData

internal class TimerStateReducer(
    private val timerData: TimerSelectedData,
    private val stealthExpireInRef: Ref.ObjectRef<Int?>
) : (SMSettingsState) -> SMSettingsState {
    override fun invoke(state: SMSettingsState): SMSettingsState {
        // The ref's element is read when the reducer runs, not when it is built.
        return state.copy(
            stealthBurnIn = stealthExpireInRef.element,
            stealthExpireIn = timerData.stealthExpireIn
        )
    }
}
