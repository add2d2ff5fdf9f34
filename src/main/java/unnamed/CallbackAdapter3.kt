/*
 * Adapts one captured object to five callback interfaces, and each override casts that object to a
 * different type: chat-list sync bundles, a fragment factory result, a DRM analytics event, an
 * image-pick result, and a gzipped JSON POST that returns a status and a wait time. The overrides
 * share no state and need no call order. Only the interface that matches the runtime type of the
 * captured object can be called without a ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentFactory
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.firebase.encoders.EncodingException
import io.reactivex.functions.BiFunction
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_presentation.utils.image.CropImageHelper
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.chat_list.ChatsDBBundle
import ru.fenmevio.express.domain.interactors.chat_list.MetaDataSaveBundle
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.AlertDialogFragment

/**
 * Every override casts this value to its own expected type, so an instance built for one interface
 * fails when it is called through any other.
 */
class CallbackAdapter3(val captured: Any) :
    Function<Any?, Any?, Throwable>,
    ListenerSet.Event<Any>,
    BiFunction<Any, Any, Any>,
    ActivityResultCallback<Any?>,
    Creator<FragmentFactory, Any> {

    // Combines the chats bundle with the sync events and the related metadata.
    @Suppress("UNCHECKED_CAST")
    override fun apply(chats: Any, saveBundle: Any): Any {
        val dbBundle = captured as ChatsDBBundle
        // This cast is unchecked, so the element types are not verified at this point.
        val chatList = chats as List<Nothing>
        val metaData = saveBundle as MetaDataSaveBundle
        // The constructor takes the values in a different order from the parameters: the captured
        // database bundle, then the metadata, then the list.
        return ChatListSyncBundle(dbBundle, metaData, chatList)
    }

    // Hands out the already created dialog fragment.
    override fun create(factory: FragmentFactory): Any {
        return captured as AlertDialogFragment
    }

    /**
     * Tells each listener that the ListenerSet passes in that DRM keys were restored, using the
     * captured event time.
     */
    override fun invoke(listener: Any) {
        val eventTime = captured as AnalyticsListener.EventTime
        val analyticsListener = listener as AnalyticsListener
        analyticsListener.onDrmKeysRestored(eventTime)
    }

    // Opens the crop screen for the first picked image.
    override fun onActivityResult(result: Any?) {
        val fragment = captured as CreateProfileFragment
        val activityResult = result as ActivityResult
        // -1 is Activity.RESULT_OK
        if (activityResult.resultCode == -1) {
            // A result with no intent data or no such extra becomes an empty list, and the next
            // line then returns without opening the crop screen.
            val uris: List<Uri> =
                activityResult.data?.getParcelableArrayListExtra<Uri>("extra_content") ?: emptyList()
            if (uris.isEmpty()) return
            val context = fragment.requireContext()
            // Only the first URI is cropped, and any further picked images are ignored.
            CropImageHelper.openCropImageActivity(context, uris[0], fragment.cropImageLauncher, true)
        }
    }

    // Sends a gzipped JSON batch and maps the HTTP outcome to a response.
    override fun apply(request: Any?): Any? {
        val backend = captured as CctTransportBackend
        val httpRequest = request as CctTransportBackend.HttpRequest
        Logging.d("CctTransportBackend", "Making request to: %s", httpRequest.url)
        // The cast works only for URLs whose connection is an HttpURLConnection, such as http or
        // https URLs.
        val connection = httpRequest.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so the 3xx branch below can hand the Location back to the
        // caller.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"))
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = httpRequest.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // ConnectException and UnknownHostException are subclasses of IOException, so they must be
        // caught before it. In the opposite order, connection failures would be reported as 400
        // instead of 500.
        try {
            // Each use block closes its stream when it ends, so the gzip stream is finished and
            // writes its trailer before the connection's output stream is closed.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    backend.dataEncoder.encode(
                        httpRequest.requestBody,
                        BufferedWriter(OutputStreamWriter(gzipStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0L)
        }
        val responseCode = connection.responseCode
        Logging.i("CctTransportBackend", "Status Code: $responseCode")
        Logging.i("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"))
        Logging.i("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"))
        // For 301, 302 and 307, the Location header becomes the redirect URL and the wait is 0.
        // For example, a 307 becomes HttpResponse(307, URL(location), 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = connection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(responseCode, URL(location), 0L)
        }
        // Any other status besides 200, including other 2xx codes, returns only the code, with no
        // redirect and a wait of 0.
        if (responseCode != 200) {
            return CctTransportBackend.HttpResponse(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val responseStream: InputStream =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            responseStream.use { stream ->
                val nextRequestWaitMillis =
                    LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                CctTransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis)
            }
        }
    }
}
