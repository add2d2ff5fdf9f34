/*
 * Reports the progress of file uploads and logs every request that passes through, with its
 * method, URL and response status. intercept reads marker headers. When a file id is present and
 * loading_type is upload, the request body is replaced by one from ProgressMultipartBody.create.
 * That body forwards the original bytes through a counting sink, which posts a LoadProgressEvent
 * on each write.
 */
package ru.fenmevio.express.api.interceptors

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

import timber.log.Timber

import ru.fenmevio.express.domain.event_bus.LoadProgressEvent
import ru.fenmevio.express.domain.event_bus.LoadProgressEventBus
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger

class UploadFileInterceptor(
    private val loadProgressEventBus: LoadProgressEventBus,
    private val logger: FileServiceLogger
) : Interceptor {

    /**
     * Logged under the file id, which is null for requests without that header. The summary pairs
     * the method with the status code.
     */
    private fun logTransfer(fileId: String?, request: Request, response: Response) {
        val dataToLog = "\n" +
                "--> ${request.method}\n" +
                "--> ${request.url}\n" +
                "<-- ${response.code} ${response.message}"
        logger.addLog(fileId, "${request.method} ${response.code}", dataToLog)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val loadingType = request.header("loading_type")
        val fileId = request.header("downloadable_file_id_header")
        // Chunk numbering is optional. Absent or non-numeric values become null and are passed on
        // as null.
        val seqSum = chain.request().header("seq_sum_header")?.toIntOrNull()
        val seqNum = chain.request().header("seq_num_header")?.toIntOrNull()

        // Both conditions must hold. Any other request is sent unchanged but is still logged.
        return if (fileId != null && "upload" == loadingType) {
            val progressMultipartBody = ProgressMultipartBody.create(
                request.body,
                loadProgressEventBus,
                fileId,
                seqSum,
                seqNum
            )

            val newRequest = request.newBuilder()
                .method(request.method, progressMultipartBody)
                .build()

            chain.proceed(newRequest).also { response ->
                logTransfer(fileId, request, response)
            }
        } else {
            chain.proceed(request).also { response ->
                logTransfer(fileId, request, response)
            }
        }
    }

    object ProgressMultipartBody {
        fun create(
            requestBody: RequestBody?,
            loadProgressEventBus: LoadProgressEventBus,
            uploadFileId: String,
            seqSum: Int?,
            seqNum: Int?
        ): RequestBody {
            // Length and type come from the wrapped body, so a null body gives length -1 and no
            // content type.
            return object : RequestBody() {
                override fun contentLength(): Long =
                    try {
                        // -1 tells OkHttp that the length is unknown. An IOException from the
                        // wrapped body is logged and treated the same way.
                        requestBody?.contentLength() ?: -1
                    } catch (err: IOException) {
                        Timber.e(err)
                        -1
                    }

                override fun contentType(): MediaType? {
                    return requestBody?.contentType()
                }

                override fun writeTo(sink: BufferedSink) {
                    val forwardingSink = object : ForwardingSink(sink) {
                        var bytesSum = 0L

                        // Bytes are forwarded first, and then the running total is posted. E.g.
                        // writes of 8192 and 4000 bytes post 8192 and then 12192, each against
                        // contentLength().
                        override fun write(source: Buffer, byteCount: Long) {
                            super.write(source, byteCount)

                            bytesSum += byteCount
                            loadProgressEventBus.postEvent(
                                LoadProgressEvent(
                                    uploadFileId,
                                    bytesSum,
                                    contentLength(),
                                    seqSum,
                                    seqNum
                                )
                            )
                        }
                    }
                    // The wrapped body writes into this buffered sink, which passes bytes on to
                    // the counting sink in chunks.
                    val progressSink = forwardingSink.buffer()

                    requestBody?.writeTo(progressSink)

                    // Flushing pushes the last buffered bytes through the counting sink. This way
                    // the final progress event and the tail of the body reach the real sink before
                    // writeTo returns.
                    progressSink.flush()
                }
            }
        }
    }
}
