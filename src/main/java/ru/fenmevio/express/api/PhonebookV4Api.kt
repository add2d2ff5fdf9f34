/*
 * Declares the Retrofit endpoints of the version 4 phonebook service: search, a feed of user
 * contact changes, and create and delete calls for user contacts and encrypted entries. Every call
 * except search also sends a Target-Conn-Type header chosen by the caller. The writes and deletes
 * post a request object in the body and return a Single. The change feed returns an Observable.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.fenmevio.express.data.model.phonebook.v4.DeleteEncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.DeleteEncryptedEntriesResponse
import ru.fenmevio.express.data.model.phonebook.v4.DeleteUserContactsRequest
import ru.fenmevio.express.data.model.phonebook.v4.DeleteUserContactsResponse
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesResponse
import ru.fenmevio.express.data.model.phonebook.v4.GetUserContactsChangesResponse
import ru.fenmevio.express.data.model.phonebook.v4.PhonebookSearchResponse
import ru.fenmevio.express.data.model.phonebook.v4.UserContactsRequest
import ru.fenmevio.express.data.model.phonebook.v4.UserContactsResponse

interface PhonebookV4Api {

    @GET("search")
    fun search(
        @Header("Authorization") authToken: String,
        @Query("query") query: String
    ): Single<PhonebookSearchResponse>

    /**
     * Each nullable query argument that is null is left out of the URL, so the request carries
     * only the parameters that were supplied. The Observable emits the single response and then
     * completes.
     */
    @GET("user_contacts_changes")
    fun getUserContactsChanges(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Query("since") since: String?,
        @Query("active") active: Boolean?,
        @Query("udid") udid: String?
    ): Observable<GetUserContactsChangesResponse>

    @POST("user_contacts")
    fun postUserContacts(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Body request: UserContactsRequest
    ): Single<UserContactsResponse>


    /**
     * Retrofit's DELETE annotation does not accept a body, so the generic HTTP annotation with
     * hasBody set is used to send the delete request object.
     */
    @HTTP(method = "DELETE", path = "user_contacts", hasBody = true)
    fun deleteUserContacts(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Body request: DeleteUserContactsRequest
    ): Single<DeleteUserContactsResponse>

    @POST("encrypted_entries")
    fun postEncryptedEntries(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Body request: EncryptedEntriesRequest
    ): Single<EncryptedEntriesResponse>

    /**
     * This is built the same way as deleteUserContacts: a DELETE that carries a body, here the
     * request naming the encrypted entries.
     */
    @HTTP(method = "DELETE", path = "encrypted_entries", hasBody = true)
    fun deleteEncryptedEntries(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Body request: DeleteEncryptedEntriesRequest
    ): Single<DeleteEncryptedEntriesResponse>

}
