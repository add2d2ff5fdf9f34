package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel

@Suppress("UndeclaredKotlinFunction")
internal class SmartAppOpenCoroutine(
    private val model: SmartAppViewModel,
    private val extra: SmartAppFragment.Extra
) {

    // MARK: - Internal

    suspend fun open() {
        // A hidden main smart app keeps its badge; otherwise the badge is cleared on open.
        if (model.currentState.isFragmentVisible || !extra.isMainSmartApp) {
            model.clearSmartAppBadge(smartAppId = extra.smartAppId)
        }

        // The new extra is stored before the callback is registered and the chat id is requested.
        model.reduceState(SmartAppFragmentStateReducer(model, extra))
        model.connectionInteractor.addCallback(model.connectionCallback)
        model.getSmartAppChatId(extra)
    }
}
