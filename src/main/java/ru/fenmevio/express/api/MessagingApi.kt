/*
 * Declares the Retrofit messaging endpoints: event changes, chat event history, event details and
 * reports, edits, updates and deletions, ignored messages, unread and missed-call counters, thread
 * info, and open chats. Most calls send the Authorization and Target-Conn-Type headers and emit a
 * reply wrapped in RestApiResponse on an RxJava Observable. Request bodies are mostly prebuilt
 * RequestBody values, so the caller is responsible for their JSON. messageNewReport returns a raw
 * JsonObject instead. getOpenChats is a suspend function that returns its response directly.
 */
package ru.fenmevio.express.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import java.util.Date

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.data.model.websocket.replies.EventDeleteReply
import ru.fenmevio.express.data.model.websocket.replies.EventEditReply
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventReportsInfoReply
import ru.fenmevio.express.data.model.websocket.replies.EventUpdateReply
import ru.fenmevio.express.data.model.websocket.replies.EventsChangesReply
import ru.fenmevio.express.data.model.websocket.replies.MissedCallCounterReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadInfoReply
import ru.fenmevio.express.data.model.websocket.replies.UnreadCountersReply
import ru.fenmevio.express.data.model.websocket.replies.events_history.EventsHistoryReply
import ru.fenmevio.express.domain.interactors.catalog.OpenChatListResponse
import ru.fenmevio.express.domain.interactors.catalog.OpenChatsRequest

interface MessagingApi {

    /**
     * When since is null the query parameter is left out of the request.
     */
    @GET("events/events_changes")
    fun eventsChanges(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Query("since") since: String?
    ): Observable<RestApiResponse<EventsChangesReply>>

    @GET("voex/missed_calls_counter")
    fun missedCallsCounter(
        @Header("Authorization") authToken: String
    ): Observable<RestApiResponse<MissedCallCounterReply>>

    @GET("chats/threads/{thread_id}")
    fun threadInfo(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("thread_id") threadId: String
    ): Observable<RestApiResponse<ThreadInfoReply>>

    @POST("events/ignore_messages")
    fun ignoreMessages(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: RequestBody
    ): Observable<RestApiResponse<Any>>

    /**
     * Overload that posts with no body; the one below sends a caller-built body to the same path.
     */
    @POST("chats/get_unread_counters")
    fun getUnreadCounters(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
    ): Observable<RestApiResponse<UnreadCountersReply>>

    @POST("chats/get_unread_counters")
    fun getUnreadCounters(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: RequestBody
    ): Observable<RestApiResponse<UnreadCountersReply>>

    /**
     * Null parameters are omitted, and each element of sender becomes its own sender query
     * parameter. limit and the two skip flags are always sent, as 0 and true unless overridden.
     * The Date values are turned into strings by Retrofit's configured converters.
     */
    @GET("events_history/{chat_id}")
    fun eventsHistory(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("chat_id") chatId: String,
        @Query("key_id") keyId: String,
        @Query("sync_id") fromSyncId: String? = null,
        @Query("to_sync_id") toSyncId: String? = null,
        @Query("from_inserted_at") fromInsertedAt: Date? = null,
        @Query("to_inserted_at") toInsertedAt: Date? = null,
        @Query("sender") sender: List<String>? = null,
        @Query("direction") direction: String? = null,
        @Query("limit") limit: Int = 0,
        @Query("last_ignore_messages_at") lastIgnoreMessagesAt: Date? = null,
        @Query("skip_non_affecting_rc") skipNonAffectingRC: Boolean = true,
        @Query("skip_to_sync_id_event") skipToSyncIdEvent: Boolean = true
    ): Observable<RestApiResponse<EventsHistoryReply>>

    /**
     * Each element of syncIds becomes a separate sync_ids[] parameter. With encoded set, neither
     * the brackets nor the values are percent-encoded, so ids must already be URL-safe.
     */
    @GET("events/event_info")
    fun eventInfo(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Query("key_id") keyId: String,
        @Query(value = "sync_ids[]", encoded = true) syncIds: Collection<String>
    ): Observable<RestApiResponse<EventInfoReply>>

    @POST("events/update_event/{sync_id}")
    fun updateEvent(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("sync_id") syncId: String,
        @Body request: RequestBody
    ): Observable<RestApiResponse<EventUpdateReply>>

    /**
     * Sends no Target-Conn-Type header and no RestApiResponse wrapper; the caller parses the
     * JsonObject itself.
     */
    @POST("events/chat_events/message_new_report")
    fun messageNewReport(
        @Header("Authorization") authToken: String,
        @Body request: RequestBody
    ): Observable<JsonObject>

    @POST("events/event_edit")
    fun editEvent(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Body request: RequestBody
    ): Observable<RestApiResponse<EventEditReply>>

    /**
     * The proxy authorization header is added only when gatewayAuthToken is non-null.
     */
    @POST("events/delete_events")
    fun deleteEvents(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Express-Proxy-Authorization") gatewayAuthToken: String? = null,
        @Body request: RequestBody
    ): Observable<RestApiResponse<EventDeleteReply>>

    @GET("events/event_reports_info/{sync_id}")
    fun getEventReportsInfo(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("sync_id") syncId: String,
    ): Observable<RestApiResponse<EventReportsInfoReply>>

    /**
     * Throws on a non-2xx reply instead of emitting an error, and defaults the Content-Type to
     * JSON for the OpenChatsRequest body.
     */
    @POST("chats/open_chats_list")
    suspend fun getOpenChats(
        @Header("Authorization") authToken: String,
        @Header("Content-Type") type: String = "application/json",
        @Body request: OpenChatsRequest
    ): OpenChatListResponse

}
