/*
 * Parses the JS action JSON, completes auth with its access and refresh tokens, then sends GoBack;
 * a failed parse sends the wrong-action effect instead.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.model.OpenidExtraAuthJsAction
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthViewModel

suspend fun CtsOpenidAuthViewModel.ParseOpenidActionCoroutine(actionJson: String) {
    // Any parse failure is treated as a wrong JS action
    val action = runCatching {
        envelopeParser.fromJson(actionJson, OpenidExtraAuthJsAction::class.java)
    }.getOrNull()

    if (action == null) {
        sendEffectForWrongJsAction()
        return
    }

    openidExtraAuthInteractor.completeAuth(
        action.payload.ctsAccessToken,
        action.payload.refreshToken
    )
    // Reached only if completeAuth returns without throwing.
    sendEffect(GoBackEffectFactory)
}
