/*
 * Sets isLoading to false on an Active smart-app state; any other state is returned unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

class DeactivateSmartAppReducer : (SmartAppState) -> SmartAppState {

    override fun invoke(currentState: SmartAppState): SmartAppState {
        return (currentState as? SmartAppState.Active)?.copy(isLoading = false) ?: currentState
    }
}
