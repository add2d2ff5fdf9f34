/*
 * Declares the Retrofit endpoints for group-chat files: multipart upload, streamed whole or ranged
 * download, listing, fetching and deleting files, and a chunked upload path. Each annotated method
 * becomes one HTTP call whose result is emitted on an RxJava Observable. uploadData posts file
 * metadata to the fixed resumable path, while uploadChunk and getUploadState take a URL supplied
 * by the caller. The companion's header constants tag transfer requests with the caller's file id,
 * chunk counters and upload or download direction. Its helpers build the shape and byte-range
 * header strings.
 */
package ru.fenmevio.express.api

import io.reactivex.Observable

import kotlin.ranges.LongRange

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import ru.fenmevio.express.data.model.files.DeleteFileResponse
import ru.fenmevio.express.data.model.files.FileResponse
import ru.fenmevio.express.data.model.files.FileSaveResponse
import ru.fenmevio.express.data.model.files.FilesResponse
import ru.fenmevio.express.data.model.files.StreamMetaFile

interface FileServiceV2Api {

    /**
     * Retrofit leaves null parts out of the multipart body, so only content is required. The
     * unnamed parts carry their own form names inside each MultipartBody.Part, and meta goes out
     * as a part named meta. A non-2xx reply arrives as an Observable error, not as a
     * FileSaveResponse.
     */
    @Multipart
    @POST("files/groupchat_file/{chat_id}")
    fun upload(
        @Header(ID_HEADER) downloadableId: String,
        @Header(LOAD_TYPE_HEADER) type: String = TYPE_UPLOAD,
        @Header("Authorization") token: String,
        @Path("chat_id") chatId: String,
        @Part fileId: MultipartBody.Part?,
        @Part fileName: MultipartBody.Part?,
        @Part mimeType: MultipartBody.Part?,
        @Part visible: MultipartBody.Part?,
        @Part content: MultipartBody.Part,
        @Part contentPreview: MultipartBody.Part?,
        @Part("meta") meta: RequestBody?
    ): Observable<FileSaveResponse>

    @Streaming
    @GET()
    fun download(
        @Url fileUrl: String
    ): Observable<ResponseBody>

    /**
     * Same streamed download, but tagged with the file id and a loading type that defaults to
     * download.
     */
    @Streaming
    @GET
    fun download(
        @Url fileUrl: String,
        @Header(ID_HEADER) downloadableId: String,
        @Header(LOAD_TYPE_HEADER) type: String = TYPE_DOWNLOAD
    ): Observable<ResponseBody>

    /**
     * Fetches one byte slice, with range formatted as getRange builds it; null id or sequence
     * values drop those headers from the request.
     */
    @Streaming
    @GET
    fun downloadChunk(
        @Url fileUrl: String,
        @Header("range") range: String,
        @Header(ID_HEADER) downloadableId: String?,
        @Header(SEQ_SUM_HEADER) seqSum: Int?,
        @Header(SEQ_NUM_HEADER) seqNum: Int?,
        @Header(LOAD_TYPE_HEADER) type: String = TYPE_DOWNLOAD
    ): Observable<ResponseBody>

    /**
     * Null filters are left out of the query string, while limit is always sent and is
     * DEFAULT_LIMIT unless given.
     */
    @GET("files/groupchat_file/{chat_id}")
    fun getChatFiles(
        @Header("Authorization") token: String,
        @Header("Content-Type") type: String,
        @Path("chat_id") chatId: String,
        @Query("key_id") keyId: String? = null,
        @Query("query") query: String? = null,
        @Query("kind") kind: String? = null,
        @Query("before") before: String? = null,
        @Query("after") after: String? = null,
        @Query("file_id_from") fileIdFrom: String? = null,
        @Query("file_id_to") fileIdTo: String? = null,
        @Query("limit") limit: Int = DEFAULT_LIMIT
    ): Observable<FilesResponse>

    @GET("files/groupchat_file/{chat_id}/{file_id}")
    fun getChatFile(
        @Header("Authorization") token: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Header("Content-Type") type: String,
        @Path("chat_id") chatId: String,
        @Path("file_id") fileId: String,
        @Query("key_id") keyId: String? = null,
    ): Observable<FileResponse>

    @DELETE("files/groupchat_file/{chat_id}/{file_id}")
    fun deleteFile(
        @Header("Authorization") authToken: String,
        @Header("Target-Conn-Type") targetConnType: String,
        @Path("chat_id") chatId: String,
        @Path("file_id") fileId: String,
    ): Observable<DeleteFileResponse>


    //Chunk loading
    @POST("resumable")
    fun uploadData(
        @Header("Authorization") token: String,
        @Header("Content-Type") type: String = REQUEST_CONTENT_TYPE_JSON,
        @Header("upload-shapes") uploadShapes: String?,
        @Body fileMeta: StreamMetaFile
    ): Observable<Response<ResponseBody>>

    /**
     * Because the reply is wrapped in Response, an HTTP error code arrives as a value whose status
     * and headers the caller can inspect. Length, shape and range headers are passed in next to
     * body.
     */
    @POST
    fun uploadChunk(
        @Url url: String,
        @Header(ID_HEADER) downloadableId: String?,
        @Header(SEQ_SUM_HEADER) seqSum: Int?,
        @Header(SEQ_NUM_HEADER) seqNum: Int?,
        @Header(LOAD_TYPE_HEADER) type: String = TYPE_UPLOAD,
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String = REQUEST_CONTENT_TYPE_OCTET_STREAM,
        @Header("content-length") length: Int,
        @Header("upload-shape") shapeType: String,
        @Header("upload-range") range: String,
        @Body body: RequestBody
    ): Observable<Response<ResponseBody>>

    /**
     * A HEAD request, so only the status and headers matter and the body type is Void.
     */
    @HEAD
    fun getUploadState(
        @Url url: String,
        @Header("Authorization") token: String
    ): Observable<Response<Void?>>

    @HEAD
    fun getFileMeta(
        @Url fileUrl: String
    ): Observable<Response<Void?>>

    companion object {
        const val VERSION_STREAMING = 3
        const val VERSION = 2
        const val ID_HEADER = "downloadable_file_id_header"
        const val SEQ_SUM_HEADER = "seq_sum_header"
        const val SEQ_NUM_HEADER = "seq_num_header"
        const val LOAD_TYPE_HEADER = "loading_type"
        const val TYPE_UPLOAD = "upload"
        const val TYPE_DOWNLOAD = "download"
        const val REQUEST_CONTENT_TYPE_JSON = "application/json"
        const val REQUEST_CONTENT_TYPE_OCTET_STREAM = "application/octet-stream"
        const val ONE_LIMIT = 1
        const val DEFAULT_LIMIT = 50
        const val CONTENT_TYPE = "content"
        const val PREVIEW_TYPE = "preview"

        // With payloadSize 1000, previewSize 200 and previewMimeType image/png this yields
        // content=1000;preview=200,image/png. A previewSize of 0 drops the preview segment, and
        // the mime type is appended whenever it is non-null.
        fun getUploadType(payloadSize: Long, previewSize: Long, previewMimeType: String?): String =
            "$CONTENT_TYPE=$payloadSize${if (previewSize == 0L) "" else ";$PREVIEW_TYPE=$previewSize"}${previewMimeType?.let { ",$it" } ?: ""}"

        // LongRange is inclusive, like an HTTP Range end, so 0..1023 gives bytes=0-1023, which
        // covers 1024 bytes.
        fun getRange(range: LongRange) = "bytes=${range.first}-${range.last}"
    }
}
