package ru.fenmevio.express.services.push

import android.content.Context
import ru.fenmevio.express.domain_user_state.model.PushServiceType

/**
 * Picks the push service the device supports, Firebase first, then HMS.
 */
object ChatShared {

    /**
     * Null when neither service is available.
     */
    fun getPush(context: Context): Push? = when {
        FCMService.isAvailable(context) -> Push(context, PushServiceType.FCM)
        HMSService.isAvailable(context) -> Push(context, PushServiceType.HMS)
        else -> null
    }

    /**
     * The token of one push service. It is read synchronously, so exactly one listener is called
     * before registerPushToken returns.
     */
    class Push(private val context: Context, private val type: PushServiceType) {
        fun registerPushToken(
            finishListener: (TokenResponse?) -> Unit,
            errorListener: (TokenError?) -> Unit
        ) {
            val token = try {
                when (type) {
                    PushServiceType.HMS -> HMSService.getToken(context)
                    else -> FCMService.getToken(context)
                }
            } catch (e: Exception) {
                errorListener(TokenError(e))
                return
            }
            // A service that has not generated a token yet gives no response.
            finishListener(token?.let { TokenResponse(type, it) })
        }
    }
}
