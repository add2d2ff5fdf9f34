/*
 * Retrofit interface for the resend and confirm POST calls; AuthConfirmApiProvider builds it with
 * "authentication/" as its api segment, and each call suspends until the reply is decoded.
 */
package ru.fenmevio.express.feature_auth_enter_sms.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3

interface AuthConfirmApi {

    @POST("resend")
    suspend fun resendSms(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: ResendSmsRequest
    ): ResendSmsResponse

    @POST("confirm")
    suspend fun confirm(
        @Body request: UserConfirmRequest
    ): UserConfirmResponse

    /**
     * Posts to the same "confirm" path as confirm, but adds a Sign-Key-Id header and decodes the
     * reply as UserConfirmResponseV3, so callers choose one of the two.
     */
    @POST("confirm")
    suspend fun confirmV3(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: UserConfirmRequest
    ): UserConfirmResponseV3
}
