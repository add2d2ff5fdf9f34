/*
 * Declares the Retrofit service for authentication calls: token check, user and registration
 * confirmation, device activation management, app version reporting and suggestion lookups. Each
 * suspend method returns the parsed body, throws on a non-2xx reply, and keeps no state between
 * calls.
 */
package ru.fenmevio.express.domain_user_auth.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.fenmevio.express.domain_user_auth.model.ActivationsResponse
import ru.fenmevio.express.domain_user_auth.model.AppVersionRequest
import ru.fenmevio.express.domain_user_auth.model.AppVersionResponse
import ru.fenmevio.express.domain_user_auth.model.CheckTokenResponse
import ru.fenmevio.express.domain_user_auth.model.ConfirmLocalRequest
import ru.fenmevio.express.domain_user_auth.model.ConfirmLocalResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRtsRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterConfirmRtsResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterRequestConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterRequestConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.RegisterSuggestsRequest
import ru.fenmevio.express.domain_user_auth.model.RegisterSuggestsResponse
import ru.fenmevio.express.domain_user_auth.model.StringResultResponse
import ru.fenmevio.express.domain_user_auth.model.SuggestCtsResponse
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3

interface AuthApi {

    /**
     * The Authorization value is sent as given; nothing adds a prefix to it.
     */
    @GET("token/active")
    suspend fun checkTokenIsActive(
        @Header("Authorization") authToken: String
    ): CheckTokenResponse

    @POST("confirm")
    suspend fun confirm(
        @Body request: UserConfirmRequest
    ): UserConfirmResponse

    /**
     * Every activation call sends Target-Conn-Type alongside Authorization, so the server receives
     * the connection type with each list, delete or version update.
     */
    @GET("activations")
    suspend fun activations(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String
    ): ActivationsResponse

    /**
     * Removes the single activation picked by the udid query parameter. deleteAllActivations uses
     * the separate activations/others path and takes no udid.
     */
    @DELETE("activations")
    suspend fun deleteActivation(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Query("udid") udid: String
    ): StringResultResponse

    /**
     * The path is the singular activation, unlike the plural used for listing and deleting, and
     * the call is a PUT carrying AppVersionRequest.
     */
    @PUT("activation")
    suspend fun refreshAppVersion(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: AppVersionRequest
    ): AppVersionResponse

    @GET("suggest_cts")
    suspend fun suggestCts(
        @Header("Authorization") authToken: String,
        @Query("email") email: String
    ): SuggestCtsResponse

    /**
     * Posts to the same confirm path as confirm, but adds Sign-Key-Id and parses the reply into
     * UserConfirmResponseV3.
     */
    @POST("confirm")
    suspend fun confirmV3(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: UserConfirmRequest
    ): UserConfirmResponseV3

    @POST("register_request_confirm")
    suspend fun registerRequestConfirm(
        @Header("Authorization") authToken: String,
        @Body request: RegisterRequestConfirmRequest
    ): RegisterRequestConfirmResponse

    @POST("register_confirm")
    suspend fun registerConfirm(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: RegisterConfirmRtsRequest
    ): RegisterConfirmRtsResponse

    /**
     * Shares its path with registerRequestConfirm, but sends no Authorization header and uses
     * different request and response models.
     */
    @POST("register_request_confirm")
    suspend fun registerRequestConfirmLocal(
        @Body request: ConfirmLocalRequest
    ): ConfirmLocalResponse

    @DELETE("activations/others")
    suspend fun deleteAllActivations(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String
    ): StringResultResponse

    /**
     * This is the only method in this interface that sends both Authorization and Sign-Key-Id.
     */
    @POST("register_suggests")
    suspend fun registerSuggests(
        @Header("Authorization") authToken: String,
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: RegisterSuggestsRequest
    ): RegisterSuggestsResponse
}
