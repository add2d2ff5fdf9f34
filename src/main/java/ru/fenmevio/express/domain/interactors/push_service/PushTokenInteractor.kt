package ru.fenmevio.express.domain.interactors.push_service

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_base.utils.DeviceInfoHelper
import ru.fenmevio.express.data.model.push_service.SavePushTokenResponse
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.domain.TokensStore
import ru.fenmevio.express.domain_user_state.model.PushServiceType
import ru.fenmevio.express.services.push.PushTokenProvider
import timber.log.Timber
import unnamed.PushRequestFunction

/**
 * Interacts with backend api
 */
class PushTokenInteractor(
    private val apiProvider: ApiProvider,
    internal val userStateManager: UserStateManager,
    internal val userStateProvider: UserStateProvider,
    internal val tokensStore: TokensStore,
    internal val userTokenProvider: UserTokenProvider,
    internal val deviceInfoHelper: DeviceInfoHelper,
    private val pushTokenProvider: PushTokenProvider
) {

    /**
     * Fetches or creates the push token and marks it as current and sent before any server call.
     * If the stored token differs, the old one is removed locally and on the server, then the new
     * one is sent, with send errors wrapped in SendPushTokenError. Otherwise the token is stored
     * and sent with updatePreviouslySentToken = false.
     */
    fun generateAndSendToBackend(): Completable {
        return pushTokenProvider.getOrCreatePushToken().flatMapCompletable { response ->
            val token = response.token
                ?: return@flatMapCompletable Completable.error(NullPointerException("Push token is null"))
            userStateManager.setPushTokenSent(true)
            // An equal stored token, or none at all, falls through to the plain store-and-send
            // path below.
            tokensStore.getPushToken()
                ?.takeIf { it != token }
                ?.let { cachedToken ->
                    Timber.i("New push token detected, resetting old one")
                    tokensStore.removePushToken()
                    return@flatMapCompletable deleteTokenFromServer(
                        response.type,
                        cachedToken
                    )
                        .subscribeOn(Schedulers.io())
                        .andThen(
                            registerToken(response.type, token)
                                .doOnError { e -> throw SendPushTokenError(e) }
                        )
                }
            // Reached on first registration or when the token has not changed.
            tokensStore.savePushToken(token)
            registerToken(response.type, token)
        }
    }

    /**
     * Sends the push token to the RTS push service. An ok reply marks it as sent and stores it.
     */
    fun registerToken(pushServiceType: PushServiceType, token: String): Completable {
        // PushRequestFunction builds the request; its input is not used.
        return (PushRequestFunction(apiProvider.providePushServiceApi(userStateProvider.getUrlByCurrentServerType()), this, pushServiceType, token)
            .apply(token) as Observable<SavePushTokenResponse>)
            .doOnNext { saveResponse ->
                if (saveResponse.isOk()) {
                    userStateManager.setPushTokenSent(true)
                    tokensStore.savePushToken(token)
                }
            }
            .ignoreElements()
    }

    /**
     * Deletes the push token of the current RTS connection on the server.
     * Completes at once when there is no RTS token.
     */
    fun deleteTokenFromServer(
        currentPushServiceType: PushServiceType?,
        cachedToken: String
    ): Completable {
        // Without an RTS token no request is made.
        return if (userTokenProvider.isRtsExists()) {
            apiProvider.providePushServiceApi(userStateProvider.getUrlByCurrentServerType())
                .deleteToken(
                    userTokenProvider.getByCurrentConnType(),
                    ServerType.RTS.string,
                    "android"
                ).doOnNext {
                    // The cached token is removed only after the deletion emits. If the request
                    // fails, it stays stored.
                    tokensStore.removePushToken()
                }
                .ignoreElements()
        } else {
            Completable.complete()
        }
    }

    /**
     * Marks the push token as not sent, removes the stored one and deletes the token on the server.
     */
    fun refreshAndSendToBackend(
        type: PushServiceType,
        newToken: String
    ): Completable {
        // newToken is passed as the cached token, so it is what gets removed locally after the
        // server deletion.
        userStateManager.setPushTokenSent(false)
        tokensStore.removePushToken()
        return deleteTokenFromServer(
            type,
            newToken
        )
    }
}
