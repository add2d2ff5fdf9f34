/*
 * Turns scanned QR text into a typed QRCodeData object with Gson inside a cold Flow, and maps any
 * parse failure to a wrong-QR-code error.
 */
package ru.fenmevio.express.feature_auth_qr.domain

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRExceptionType
import ru.fenmevio.express.feature_auth_qr.domain.model.QRCodeData

class QRCodeHandler {

    /**
     * Gson is created on the first parse and reused afterwards.
     */
    private val gson by lazy { Gson() }

    fun <T : QRCodeData> parseQRTextPlain(text: String?, clazz: Class<T>): Flow<T> {
        // Nothing is parsed until the flow is collected. catch replaces any upstream exception
        // with WRONG_QRCODE and drops the original cause.
        return flow<T> { emit(gson.fromJson<T>(text, clazz)) }
            .catch { throw AuthViaQRException(AuthViaQRExceptionType.WRONG_QRCODE) }
    }

}
