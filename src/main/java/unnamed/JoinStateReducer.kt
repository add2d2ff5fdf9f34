package unnamed

import ru.fenmevio.express.ui.screens.join.CheckAccess
import ru.fenmevio.express.ui.screens.join.JoinState

// Resets the access check to idle, keeping the rest of the state.
internal object JoinStateReducer : (JoinState) -> JoinState {
  /**
   * Applying it twice gives the same result as applying it once.
   */
  public override fun invoke(presetReducer: JoinState): JoinState =
      presetReducer.copy(checkAccess = CheckAccess.Idle)
}
