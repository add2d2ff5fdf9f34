/*
 * Deletes the push token from one messaging service. Firebase Cloud Messaging is checked first,
 * then Huawei Message Service, and nothing happens if neither is available. IOException and
 * ApiException are logged and swallowed, so the action still completes normally.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import io.reactivex.functions.Action
import java.io.IOException
import ru.fenmevio.express.services.push.FCMService
import ru.fenmevio.express.services.push.HMSService
import ru.fenmevio.express.services.push.PushTokenProvider
import timber.log.Timber

class PushTokenDeleter(
    private val tokenProvider: PushTokenProvider
) : Action {
    override fun run() {
        try {
            // A when block runs only its first matching branch, so if both services are available
            // only the Firebase token is deleted.
            when {
                FCMService.isAvailable(tokenProvider.context) -> {
                    Timber.d("Delete push token for Firebase Cloud Messaging...")
                    FCMService.deleteToken(tokenProvider.context)
                }
                HMSService.isAvailable(tokenProvider.context) -> {
                    Timber.d("Delete push token for Huawei Message Service...")
                    HMSService.deleteToken(tokenProvider.context)
                }
            }
        } catch (exception: IOException) {
            Timber.e("Firebase delete instanceId exception: $exception")
        } catch (exception: ApiException) {
            Timber.e("HMS delete instanceId exception: $exception")
        }
    }

}
