/*
 * On a clear-all failure, returns the suggest state with clearing marked idle and everything else
 * copied.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.ClearUserState
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestState

object ClearAllDataErrorReducer : (CtsSuggestState) -> CtsSuggestState {
    override fun invoke(state: CtsSuggestState) =
        state.copy(clearUserState = ClearUserState.IDLE)
}
