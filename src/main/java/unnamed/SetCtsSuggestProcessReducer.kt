/*
 * Reducer that moves the suggestion screen's clear-user state to PROCESS and leaves every other
 * state field unchanged.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestState

object SetCtsSuggestProcessReducer: (CtsSuggestState) -> CtsSuggestState {
    override fun invoke(state: CtsSuggestState): CtsSuggestState {
        return state.copy(
            clearUserState = ClearUserState.PROCESS
        )
    }
}
