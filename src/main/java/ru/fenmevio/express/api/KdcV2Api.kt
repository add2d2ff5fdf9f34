/*
 * Single Retrofit endpoint that posts a SavePublicKeyRequest body to keys for the given huid,
 * authorized by the token, and emits a SaveKeyResponse.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import ru.fenmevio.express.data.model.kdc.SaveKeyResponse
import ru.fenmevio.express.data.model.kdc.SavePublicKeyRequest

interface KdcV2Api {
    @POST("keys/{user_huid}")
    fun postPublicKeyByUrl(
        @Header("Authorization") authToken: String,
        @Path("user_huid") userHuid: String,
        @Body savePublicKeyRequest: SavePublicKeyRequest
    ): Observable<SaveKeyResponse>
}
