/*
 * Declares the Retrofit calls to a key service: fetching the server's public key, uploading a
 * user's public key, looking up several users' public keys, and storing or fetching private keys.
 * Uploads and private-key reads send an Authorization header, while the start and public-key
 * lookup calls do not. Every call is a suspend function, so it must run inside a coroutine.
 */
package ru.fenmevio.express.domain_crypto.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.fenmevio.express.domain_crypto.model.KdcStartResponse
import ru.fenmevio.express.domain_crypto.model.KeyResponse
import ru.fenmevio.express.domain_crypto.model.KeysResponse
import ru.fenmevio.express.domain_crypto.model.PostKeyResponse
import ru.fenmevio.express.domain_crypto.model.PostPrivateKeyRequest
import ru.fenmevio.express.domain_crypto.model.PostPublicKeyRequest

interface KdcApi {

    @GET("start")
    suspend fun getServerPublicKey(): KdcStartResponse

    @POST("keys/{user_huid}")
    suspend fun postPublicKey(
        @Header(AUTHORIZATION_HEADER) authToken: String,
        @Path("user_huid") userHuid: String,
        @Body request: PostPublicKeyRequest,
    ): PostKeyResponse

    @GET("keys")
    suspend fun getUsersPublicKeysByHuids(@Query("user_huids") userHuids: String): KeysResponse

    @POST("private_keys")
    suspend fun postPrivateKey(
        @Header(AUTHORIZATION_HEADER) authToken: String,
        @Body request: PostPrivateKeyRequest,
    ): PostKeyResponse

    @GET("private_keys/{public_key_id}")
    suspend fun getPrivateKey(
        @Header(AUTHORIZATION_HEADER) authToken: String,
        @Path("public_key_id") publicKeyId: String,
    ): KeyResponse

    companion object {
        /**
         * Header name shared by the three calls that need authorization.
         */
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
