/*
 * Resets QR auth: returns a copy of the state with QR decoding STOPPED and auth back in PROCESS,
 * leaving every other field as it was.
 */
package unnamed

import ru.fenmevio.express.feature_auth_qr.presentation.AuthState
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRState
import ru.fenmevio.express.feature_auth_qr.presentation.QRDecodingState

object AuthViaQRResetReducer :
    (AuthViaQRState) -> AuthViaQRState {
    override fun invoke(state: AuthViaQRState): AuthViaQRState {
        return state.copy(
            qrDecodingState = QRDecodingState.STOPPED,
            authState = AuthState.PROCESS
        )
    }
}
