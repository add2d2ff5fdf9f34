/*
 * After clear-all succeeds, returns the suggest state with clearing marked idle, leaving other
 * fields as they were.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestState

object ClearAllDataSuccessReducer : (CtsSuggestState) -> CtsSuggestState {
    override fun invoke(state: CtsSuggestState) =
        state.copy(clearUserState = ClearUserState.IDLE)
}
