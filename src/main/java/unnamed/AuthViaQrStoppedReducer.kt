/*
 * Turns any QR sign-in state into one where decoding is STOPPED and authorization is in PROCESS.
 * Every other field is kept through copy.
 */
package unnamed

import ru.fenmevio.express.feature_auth_qr.presentation.AuthState
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRState
import ru.fenmevio.express.feature_auth_qr.presentation.QRDecodingState

/** Расчет стейта когда процесс чтения вырубили */
internal object AuthViaQrStoppedReducer : (AuthViaQRState) -> AuthViaQRState {

    override fun invoke(
        state: AuthViaQRState
    ): AuthViaQRState = state.copy(
        qrDecodingState = QRDecodingState.STOPPED,
        authState = AuthState.PROCESS,
    )

}
