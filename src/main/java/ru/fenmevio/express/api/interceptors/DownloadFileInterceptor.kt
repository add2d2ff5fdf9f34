/*
 * Logs every request and result to FileServiceLogger and, for downloads, wraps the response body
 * so that reading it posts progress events. The request's loading_type,
 * downloadable_file_id_header, seq_sum_header and seq_num_header headers select and tag the
 * wrapping. Progress is reported as bytes are consumed downstream, not when intercept returns.
 */
package ru.fenmevio.express.api.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

import ru.fenmevio.express.core_network.interceptors.BaseOkHttpInterceptor
import ru.fenmevio.express.domain.event_bus.LoadProgressEvent
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger

class DownloadFileInterceptor(
    private val loadProgressEventBus: LoadProgressEventBus,
    private val logger: FileServiceLogger
): BaseOkHttpInterceptor()  {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is sent first; its headers are read afterwards only to decide how to log and
        // wrap the response.
        var originalResponse = chain.proceed(chain.request())
        val loadingType = chain.request().header("loading_type")
        val downloadableFileId = chain.request().header("downloadable_file_id_header")
        // A missing or non-numeric sequence header becomes null and is passed on as null in every
        // event.
        val seqSum = chain.request().header("seq_sum_header")?.toIntOrNull()
        val seqNum = chain.request().header("seq_num_header")?.toIntOrNull()
        val body = originalResponse.body
        logger.addLog(downloadableFileId, "${chain.request().method} ${originalResponse.code}",
            buildString {
                append("\n--> ${chain.request().method}")
                append("\n--> ${chain.request().url}")
                append("\n<-- ${originalResponse.code} ${originalResponse.message}")
            }
        )

        // Only responses with both a file id and a body, and loading_type exactly "download", get
        // the progress wrapper; all others are returned as received.
        if(downloadableFileId != null && body != null) {
            when (loadingType) {
                "download" -> {
                    originalResponse = originalResponse.newBuilder()
                        .body(ProgressResponseBody.create(body, loadProgressEventBus, downloadableFileId, seqSum, seqNum))
                        .build()
                }
            }
        }
        return originalResponse
    }

    object ProgressResponseBody {
        private class InternalProgressResponseBody(
            private val responseBody: ResponseBody,
            private val progressEventBus: LoadProgressEventBus,
            private val downloadableFileId: String,
            private val seqSum: Int?,
            private val seqNum: Int?
        ): ResponseBody() {
            /**
             * The wrapped source is built on the first source() call and reused, so every caller
             * reads the same stream and one running total.
             */
            private var bufferedSource: BufferedSource? = null
            override fun contentLength(): Long = responseBody.contentLength()
            override fun contentType(): MediaType? = responseBody.contentType()

            override fun source(): BufferedSource = bufferedSource
                ?: responseBody.source().let { responseBodySource ->
                    val source = (object : ForwardingSource(responseBodySource) {
                        private var totalBytesRead = 0L

                        @Throws(IOException::class)
                        override fun read(sink: Buffer, byteCount: Long): Long {
                            val bytesRead = super.read(sink, byteCount)
                            // End of stream (-1) adds nothing but still posts an event, so reads
                            // of 8192, 8192 and 1000 bytes followed by -1 post totals of 8192,
                            // 16384, 17384 and 17384.
                            totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                            progressEventBus.postEvent(
                                LoadProgressEvent(
                                    id = downloadableFileId,
                                    bytesRead = totalBytesRead,
                                    contentLength = responseBody.contentLength(),
                                    seqSum = seqSum,
                                    seqNum = seqNum
                                )
                            )
                            return bytesRead
                        }
                    }).buffer()
                    bufferedSource = source
                    source
                }
        }

        /**
         * Returns the wrapper typed as a plain ResponseBody, keeping the implementing class
         * private.
         */
        fun create(
            responseBody: ResponseBody,
            loadProgressEventBus: LoadProgressEventBus,
            downloadableFileId: String,
            seqSum: Int?,
            seqNum: Int?
        ): ResponseBody = InternalProgressResponseBody(
            responseBody = responseBody,
            progressEventBus = loadProgressEventBus,
            downloadableFileId = downloadableFileId,
            seqSum = seqSum,
            seqNum = seqNum
        )
    }

}
