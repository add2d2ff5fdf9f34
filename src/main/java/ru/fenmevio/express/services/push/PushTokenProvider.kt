/*
 * Wraps push-token registration in an RxJava Single and runs token deletion in the background.
 */
package ru.fenmevio.express.services.push

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.io.FileNotFoundException
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import timber.log.Timber
import unnamed.PushTokenDeleter

class PushTokenProvider(
    val context: Context
) {

    fun getOrCreatePushToken(): Single<TokenResponse> {
        // Each subscription starts a new registration. A null token, a null TokenError or a null
        // getPush result all fail with FileNotFoundException.
        return Single.create<TokenResponse> {
            val push = ChatShared.getPush(context)
            push?.registerPushToken(
                finishListener = { token: TokenResponse? ->
                    if (token != null) {
                        it.onSuccess(token)
                    } else {
                        it.onError(FileNotFoundException())
                    }
                }, errorListener = { result: TokenError? -> it.onError(result ?: FileNotFoundException()) }
            ) ?: it.onError(FileNotFoundException())
        }
    }

    fun deleteInstanceId() {
        // Runs PushTokenDeleter, given this provider, on IO schedulers. Errors are only logged,
        // and nothing is returned to the caller.
        Completable.fromAction(
            PushTokenDeleter(this)
        ).applyIoSchedulers()
            .subscribe({}, Timber::e)
    }
}
