/*
 * A coroutine body that clears the smart app badge for one chat through the view model's
 * interactor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

class ClearBadgeCoroutine(
    private val model: SmartAppViewModel,
    private val chatId: String?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When chatId is null, nothing is cleared.
        chatId?.let { model.smartAppsInteractor.clearSmartAppBadge(it) }
    }
}
