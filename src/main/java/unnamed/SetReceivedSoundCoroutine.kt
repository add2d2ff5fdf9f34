package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

/**
 * Suspend block: saves whether the sound for a received notification is enabled.
 */
class SetReceivedSoundCoroutine(
    val viewModel: NotificationsViewModel,
    val soundReceived: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * The flag goes unchanged to the settings interactor. Nothing is returned to the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsInteractor
            .setNotificationReceivedSoundEnabled(soundReceived)
    }
}
