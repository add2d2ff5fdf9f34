/*
 * Reactive consumer whose behaviour is picked by type. Type 0 invokes an optional callback, type 1
 * handles API error events, and any other type posts a Long value to an attachment loader's stack
 * listener. For API errors only 401 responses are handled: the body is parsed with the handler's
 * Gson, and its reason selects an update or clear-data alert, a token refresh, or the
 * unauthorized-error block run on an IO scope.
 */
package unnamed

import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_network.ApiErrorEvent
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.model.common.UIAlertErrorData
import ru.fenmevio.express.domain.interactors.auth.ApiErrorHandler
import ru.fenmevio.express.domain.interactors.message.EventLinkAttachmentLoader
import timber.log.Timber

class MultiConsumer(val target: Any?, val type: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // The casts rely on type matching the target and the value, and a mismatch throws.
        when (type) {
            // called on subscribe: runs the optional callback
            0 -> (target as Function0<*>?)?.invoke()
            1 -> handleApiError(target as ApiErrorHandler, value as ApiErrorEvent)
            else -> {
                val loader = target as EventLinkAttachmentLoader
                // The value must be a non-null Long, and a null value fails the cast.
                loader.stackEventListener.postAddedToStack(value as Long)
            }
        }
    }

    private fun handleApiError(handler: ApiErrorHandler, event: ApiErrorEvent) {
        if (event.errorCode != 401) return
        val path = event.path
        // a 401 from the AD authentication endpoint is not handled here
        if (path != null && path.contains("ad_integration/authenticate")) return
        // Without a body there is no reason to read, so nothing happens.
        val errorBody = event.errorBody ?: return
        Timber.e("Handling unauthorized error: %s", errorBody)
        val error = handler.envelopeParser.gson.fromJson(errorBody, ApiError::class.java)
        // A body that parses to null or has no reason is ignored, and unknown reasons match no
        // branch.
        val reason = error?.reason ?: return
        when (reason) {
            "must_update_and_clear_data" -> {
                // If the stored alert action already marks this alert, it is not raised again.
                if ("alert_action_must_update_and_clear_data" == handler.prefHelper.alertAction) return
                // The version comes from the nested error_data object, which is parsed again from
                // the raw body.
                val errorData = handler.envelopeParser.gson.fromJson(errorBody, JsonObject::class.java).get("error_data")
                val data = handler.envelopeParser.gson.fromJson(errorData, UIAlertErrorData::class.java)
                val version = data?.mustUpdateAndClearDataToVersion
                if (version != null) {
                    handler.alertInteractor.handleMustUpdateAndClearData(version)
                }
            }
            "token_expired" -> handler.ctsTokenInteractor.refreshOpenidToken()
            "must_update" -> {
                if ("alert_action_must_update" == handler.prefHelper.alertAction) return
                val errorData = handler.envelopeParser.gson.fromJson(errorBody, JsonObject::class.java).get("error_data")
                val data = handler.envelopeParser.gson.fromJson(errorData, UIAlertErrorData::class.java)
                val version = data?.mustUpdateToVersion
                if (version != null) {
                    handler.alertInteractor.handleMustUpdate(version)
                }
            }
            "must_clear_data" -> {
                if ("alert_action_must_clear_data" == handler.prefHelper.alertAction) return
                handler.alertInteractor.handleMustClearData()
            }
            "logged_in_ets",
            "registered_on_other_cts",
            "blocked_by_ad",
            "lockout",
            "unauthorized",
            "account_disabled",
            "token not found or is not active",
            "logged_out_cts",
            "registered_on_cts",
            "account_expired",
            "password_expired",
            "pwd_last_set_changed" -> {
                // Each listed reason starts the same block, launched on a newly created IO scope
                // so this consumer returns without waiting.
                @Suppress("UNCHECKED_CAST")
                val block = UnauthorizedErrorBlock(handler, null) as suspend CoroutineScope.() -> Unit
                IOScope().launch(block = block)
            }
        }
    }
}
