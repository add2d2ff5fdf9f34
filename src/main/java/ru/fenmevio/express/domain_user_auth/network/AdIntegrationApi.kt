/*
 * Declares the Retrofit service for ad_integration calls: token checks, logout and token update,
 * sign-in and negotiation, registration, and OpenID token exchange. Every method is a suspend
 * function, so each call runs in a coroutine and returns the parsed body. A non-2xx reply is
 * thrown as Retrofit's HttpException rather than returned. The methods keep no shared state, and
 * the order in which they are called is left to the callers.
 */
package ru.fenmevio.express.domain_user_auth.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.fenmevio.express.domain_user_auth.model.AdAuthResponse
import ru.fenmevio.express.domain_user_auth.model.AdAuthResponseV2
import ru.fenmevio.express.domain_user_auth.model.AdAuthenticateRequest
import ru.fenmevio.express.domain_user_auth.model.AdLogoutResponse
import ru.fenmevio.express.domain_user_auth.model.AdNegotiateRequest
import ru.fenmevio.express.domain_user_auth.model.AdNegotiateResponse
import ru.fenmevio.express.domain_user_auth.model.AdNegotiateResponseV2
import ru.fenmevio.express.domain_user_auth.model.CheckTokenResponse
import ru.fenmevio.express.domain_user_auth.model.OpenidAuthenticateRequest
import ru.fenmevio.express.domain_user_auth.model.OpenidAuthenticateResponse
import ru.fenmevio.express.domain_user_auth.model.RefreshOpenidTokenRequest
import ru.fenmevio.express.domain_user_auth.model.RefreshOpenidTokenResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterEmailRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterEmailResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterMethodsResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterMethodsResponseV2
import ru.fenmevio.express.domain_user_auth.model.RegisterOpenidRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterOpenidResponse
import ru.fenmevio.express.domain_user_auth.model.SuggestCredentialsResponse
import ru.fenmevio.express.domain_user_auth.model.UpdateTokenRequest
import ru.fenmevio.express.domain_user_auth.model.UpdateTokenResponse

interface AdIntegrationApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them against the base URL of the built
     * instance. A leading slash would discard any path segment that base URL carries.
     */
    @GET("token/active")
    suspend fun checkToken(
        @Header("Authorization") authToken: String
    ): CheckTokenResponse

    /**
     * Four methods post to this same path. They differ only in whether a Sign-Key-Id header is
     * sent and in their request and response models, so the server's reply is parsed according to
     * which method the caller picks.
     */
    @POST("authenticate")
    suspend fun authenticate(
        @Body adAuthenticateRequest: AdAuthenticateRequest
    ): AdAuthResponse

    @POST("authenticate")
    suspend fun authenticateV2(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body adAuthenticateRequest: AdAuthenticateRequest
    ): AdAuthResponseV2

    @POST("register_confirm")
    suspend fun registerConfirm(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: RegisterConfirmRequest
    ): RegisterConfirmResponse

    /**
     * Hits the same endpoint as registerMethodsV2; only the model the reply is parsed into
     * differs.
     */
    @GET("register_methods")
    suspend fun registerMethods(): RegisterMethodsResponse

    /**
     * Retrofit URL-encodes the email query value, so an address with reserved characters such as a
     * plus sign reaches the server encoded.
     */
    @GET("suggest_credentials")
    suspend fun suggestCredentials(
        @Query("email") email: String
    ): SuggestCredentialsResponse

    @DELETE("logout")
    suspend fun logout(
        @Header("Authorization") authToken: String
    ): AdLogoutResponse

    @PUT("token")
    suspend fun updateToken(
        @Header("Authorization") token: String,
        @Body request: UpdateTokenRequest
    ): UpdateTokenResponse

    @POST("authenticate")
    suspend fun negotiate(
        @Body negotiateRequest: AdNegotiateRequest
    ): AdNegotiateResponse

    @POST("register_request")
    suspend fun registerRequest(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: RegisterOpenidRequest
    ): RegisterOpenidResponse

    @POST("openid/authenticate")
    suspend fun openidAuthenticate(
        @Header("Authorization") token: String,
        @Body request: OpenidAuthenticateRequest
    ): OpenidAuthenticateResponse

    @POST("token/refresh")
    suspend fun refreshToken(
        @Header("Authorization") authToken: String,
        @Body request: RefreshOpenidTokenRequest
    ): RefreshOpenidTokenResponse

    /**
     * The caller sets locale per request, and it travels in the accept-language header, separate
     * from the body.
     */
    @POST("register_request_email")
    suspend fun registerByEmail(
        @Header("Sign-Key-Id") signKeyId: String,
        @Header("accept-language") locale: String,
        @Body request: RegisterEmailRequest
    ): RegisterEmailResponse

    @POST("authenticate")
    suspend fun negotiateV2(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body negotiateRequest: AdNegotiateRequest
    ): AdNegotiateResponseV2
    @GET("register_methods")
    suspend fun registerMethodsV2(): RegisterMethodsResponseV2
}
