/*
 * Retrofit endpoints for keys. Public keys are looked up by huids or by ids without an
 * Authorization header, a private key is looked up by its public key id with the token, and the
 * server public key is fetched from start.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import ru.fenmevio.express.data.model.kdc.GetKeyResponse
import ru.fenmevio.express.data.model.kdc.GetKeysResponse
import ru.fenmevio.express.data.model.kdc.GetServerPublicKeyResponse

interface KdcApi {

    @GET("keys")
    fun getPublicKeysByHuids(
        @Query("user_huids") userHuids: String
    ): Observable<GetKeysResponse>

    @GET("keys")
    fun getPublicKeysByIds(
        @Query("ids") ids: String
    ): Observable<GetKeysResponse>

    @GET("private_keys/{public_key_id}")
    fun getPrivateKey(
        @Header("Authorization") authToken: String,
        @Path("public_key_id") publicKeyId: String
    ): Observable<GetKeyResponse>

    /**
     * As a suspend function it returns the parsed body directly and throws on a non-2xx reply.
     */
    @GET("start")
    suspend fun getServerPublicKey(): GetServerPublicKeyResponse
}
