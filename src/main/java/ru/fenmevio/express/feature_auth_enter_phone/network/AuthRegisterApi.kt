/*
 * Retrofit declaration of the authentication calls, with register and confirm each in a plain form
 * and a V3 form. Both forms of a call POST the same relative path with the same request body. The
 * V3 form adds a Sign-Key-Id header and is parsed into a different response type.
 */
package ru.fenmevio.express.feature_auth_enter_phone.network

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.fenmevio.express.domain_user_auth.model.UserConfirmRequest
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponse
import ru.fenmevio.express.domain_user_auth.model.UserConfirmResponseV3
import ru.fenmevio.express.feature_auth_enter_phone.model.data.UserRegisterRequest
import ru.fenmevio.express.feature_auth_enter_phone.model.data.UserRegisterResponse
import ru.fenmevio.express.feature_auth_enter_phone.model.data.UserRegisterResponseV3

interface AuthRegisterApi {
    @POST("register")
    suspend fun register(@Body request: UserRegisterRequest): UserRegisterResponse

    @POST("confirm")
    suspend fun confirm(@Body request: UserConfirmRequest): UserConfirmResponse

    /**
     * This shares the path with register, but its reply is read as the nested registration-id
     * object, so each form must match the reply shape the server sends.
     */
    @POST("register")
    suspend fun registerV3(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: UserRegisterRequest
    ): UserRegisterResponseV3

    @POST("confirm")
    suspend fun confirmV3(
        @Header("Sign-Key-Id") signKeyId: String,
        @Body request: UserConfirmRequest
    ): UserConfirmResponseV3
}
