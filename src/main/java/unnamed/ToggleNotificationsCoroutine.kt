/*
 * Toggles notifications for a smart app chat through the settings interactor. On success it flips
 * the flag in state; on failure it shows the default error.
 */
package unnamed

import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

class ToggleNotificationsCoroutine(private val viewModel: SmartAppViewModel) {
  suspend operator fun invoke() {
    // Does nothing unless the state is active.
    val state = (viewModel.currentState as? SmartAppState.Active)
        ?: return
    val result = runCatching {
      // Requests the opposite of the current flag. For example, with notifications enabled this
      // requests false, and success then sets the flag to false.
      viewModel.chatSettingsInteractor.enableNotifications(state.chatId,
          !state.notificationEnabled).await()
    }
    if (result.isFailure) {
      viewModel.sendEffect(ShowDefaultErrorEffect)
    }
    if (result.isSuccess) {
      viewModel.reduceState(ToggleNotificationReducer)
    }
  }
}
