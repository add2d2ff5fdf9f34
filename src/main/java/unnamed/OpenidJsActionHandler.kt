/*
 * Handles a JSON action string from the OpenID page. It parses the string, saves the refresh and
 * registration tokens through the auth interactor, moves the state to TokenConfirm and then starts
 * confirmation.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_login.model.OpenidAuthJsAction
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthViewModel

class OpenidJsActionHandler internal constructor(
    private val viewModel: CtsOpenidAuthViewModel,
    private val jsonAction: String
) {
    fun handle() {
        // Any parse exception becomes null, so malformed JSON takes the wrong-action path instead
        // of throwing.
        val action = runCatching {
            viewModel.envelopeParser.fromJson(jsonAction, OpenidAuthJsAction::class.java)
        }.getOrNull()

        if (action == null) {
            viewModel.sendEffectForWrongJsAction()
            return
        }
        viewModel.ctsAuthInteractor.saveOpenidTokens(
            refreshToken = action.payload.refreshToken,
            registrationToken = action.payload.ctsRegistrationToken,
        )

        viewModel.reduceState(TokenConfirmStateReducer)
        viewModel.confirmOpenid()
    }
}
