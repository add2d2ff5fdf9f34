/*
 * Reducer that puts a new extra into the smart app state while keeping the state's kind, Init or
 * Active, and all other fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

@Suppress("UndeclaredKotlinFunction")
internal class SmartAppFragmentStateReducer(
    private val model: SmartAppViewModel,
    private val extra: SmartAppFragment.Extra
) : (SmartAppState) -> SmartAppState {

    // MARK: - Implementation

    override fun invoke(s: SmartAppState): SmartAppState {
        // The state comes from model.currentState rather than the argument s. The result therefore
        // builds on the view model's state at call time.
        return when (val oldState = model.currentState) {
            is SmartAppState.Active -> oldState.copy(extra = extra)
            is SmartAppState.Init -> oldState.copy(extra = extra)
        }
    }
}
