package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.fenmevio.express.data.model.websocket.events.JsEvent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppViewModel
import timber.log.Timber

/**
 * Answers the page's refresh_auth_token request: gets a new openid token, then sends the init
 * action again under the request's ref, which carries the current user token. A failed refresh
 * answers with an error event instead.
 */
class RefreshTokenAndSendEvent(
    private val viewModel: SmartAppViewModel,
    private val jsEvent: JsEvent,
    private val smartAppId: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            viewModel.ctsTokenInteractor.getNewOpenidToken()
        }.onSuccess {
            viewModel.sendInitAction(jsEvent.ref, smartAppId)
        }.onFailure {
            Timber.e(it, "Smart app token refresh error")
            viewModel.sendErrorEvent(jsEvent.ref)
        }
    }
}
