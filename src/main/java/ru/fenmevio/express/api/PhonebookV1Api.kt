/*
 * Retrofit endpoint that posts to delete_account with the caller's token and Content-Type and
 * emits one DeleteAccountResponse on a Single.
 */
package ru.fenmevio.express.api

import io.reactivex.Single

import retrofit2.http.Header
import retrofit2.http.POST

import ru.fenmevio.express.data.model.phonebook.v4.DeleteAccountResponse

interface PhonebookV1Api {
    @POST("delete_account")
    fun deleteAccount(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String
    ): Single<DeleteAccountResponse>
}
