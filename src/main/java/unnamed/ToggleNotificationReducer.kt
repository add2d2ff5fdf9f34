/*
 * Flips the notification flag of an active smart app state; any other state is returned unchanged.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

object ToggleNotificationReducer : (SmartAppState) -> SmartAppState {
  override fun invoke(state: SmartAppState): SmartAppState {
    return when (state) {
      is SmartAppState.Active -> {
        val enabled = !state.notificationEnabled
        state.copy(notificationEnabled = enabled)
      }
      else -> state
    }
  }
}
