/*
 * Handles opening smart apps from the view model. SmartAppOpenCoroutine sets up a fragment's app:
 * it may clear its badge, stores the extra in state, registers the connection callback, and then
 * requests the chat id. openSmartApp handles a JsEvent that asks to open another app by its code.
 * It sends an open effect when the app is found and an error event otherwise.
 */
package unnamed

import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel
import com.google.gson.JsonObject
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppEffect
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppState

@Suppress("UndeclaredKotlinFunction")
internal class SmartAppOpenCoroutine(
    private val model: SmartAppViewModel,
    private val extra: SmartAppFragment.Extra
) {

    // MARK: - Internal

    suspend fun open() {
        // The badge is cleared when the fragment is already visible. It is also cleared for any
        // app that is not the main one, whether visible or not.
        if (model.currentState.isFragmentVisible || !extra.isMainSmartApp) {
            model.clearSmartAppBadge(smartAppId = extra.smartAppId)
        }

        model.reduceState(SmartAppFragmentStateReducer(model, extra))
        model.connectionInteractor.addCallback(model.connectionCallback)
        model.getSmartAppChatId(extra)
    }
}

suspend fun SmartAppViewModel.openSmartApp(event: JsEvent) {
    // A missing field, or a payload that is not a JSON object, yields an empty string. meta is
    // kept as the JSON text of that element.
    val appId = (event.payload as? JsonObject)?.get("app_id")?.asString.orEmpty()
    val appName = (event.payload as? JsonObject)?.get("app_name")?.asString.orEmpty()
    val meta = (event.payload as? JsonObject)?.get("meta")?.toString().orEmpty()
    val smartApp = smartAppsInteractor.getSmartAppByAppCode(appId)
    val state = currentState as? SmartAppState.Active
    val stateExtra = state?.let { it.extra }
    if (smartApp != null) {
        // The main-app flag comes from the current Active state's extra. It is false when the
        // state is not Active.
        sendEffect { SmartAppEffect.OpenSmartApp(smartApp.appId, appName, meta,stateExtra?.isMainSmartApp ?: false) }
    } else {
        // An unknown app code is answered with an error for the event's ref.
        sendErrorEvent(event.ref)
    }
}
