/*
 * Opens a call session on the server for the current server type and connection type, and returns
 * the VoExSession from the response. API failures are rewrapped into the app's API error
 * exception, built from the parsed error body.
 */
package ru.fenmevio.express.domain.interactors.voex

import io.reactivex.Single
import kotlin.jvm.JvmOverloads
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_network.RetrofitErrorHelper
import ru.fenmevio.express.core_network.model.ApiError
import ru.fenmevio.express.data.model.webrtc.VoExSession
import ru.fenmevio.express.data.model.webrtc.VoExStartSessionRequest
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider

class VoExCallAuthorizer(
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val apiProvider: ApiProvider,
    internal val retrofitErrorHelper: RetrofitErrorHelper
) {

    @JvmOverloads
    fun startSession(callId: String? = null, offerSecret: String? = null): Single<VoExSession> {
        // The URL and token are read when startSession is called, not when the Single is
        // subscribed.
        val currentApiUrl = userStateProvider.getUrlByCurrentServerType()
        val token = userTokenProvider.getByCurrentConnType()
        return apiProvider.provideVoexApi(currentApiUrl)
            .startSession(token, VoExStartSessionRequest(callId = callId, offerSecret))
            .map { it.voExSession }
            .onErrorResumeNext { Single.error(retrofitErrorHelper.getApiErrorException(it, retrofitErrorHelper.getErrorBody(it, ApiError::class.java))) }
    }

    companion object
}
