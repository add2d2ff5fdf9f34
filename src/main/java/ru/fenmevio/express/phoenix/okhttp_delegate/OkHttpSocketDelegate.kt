/*
 * Implements SocketDelegate with an OkHttp WebSocket, and acts as its own WebSocketListener so
 * that each OkHttp callback is forwarded to the SocketListener passed to connect. connect must run
 * before any callback, because listener is lateinit and every callback reads it. connected becomes
 * true only in onOpen and false in onClosed or onFailure. Until connect creates the WebSocket,
 * send returns false and disconnect only cancels dispatcher calls.
 */
package ru.fenmevio.express.phoenix.okhttp_delegate

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import ru.fenmevio.express.core_network.SslOkHttpClientBuilder
import ru.fenmevio.express.phoenix.SocketDelegate
import ru.fenmevio.express.phoenix.SocketListener
import timber.log.Timber

class OkHttpSocketDelegate : WebSocketListener(), SocketDelegate {

    /**
     * One client per delegate; with pingInterval set, OkHttp pings every 10 s and fails the socket
     * when a pong does not arrive in time.
     */
    private val client = SslOkHttpClientBuilder()
        .setup()
        .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .writeTimeout(WRITE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        .pingInterval(PING_INTERVAL_MS, TimeUnit.MILLISECONDS)
        .build()

    private var webSocket: WebSocket? = null
    private var connected = false
    private lateinit var listener: SocketListener

    override fun isConnected(): Boolean = connected

    override fun connect(endpoint: String, socketListener: SocketListener) {
        this.listener = socketListener
        val request = Request.Builder()
            .url(endpoint)
            .build()
        webSocket = client.newWebSocket(request, this)
    }

    override fun disconnect(code: Int) {
        // Cancels calls queued or running on this client's dispatcher, then sends a close frame
        // with the given code.
        client.dispatcher.cancelAll()
        webSocket?.close(code, "Socket closed by client")
    }

    override fun send(text: String): Boolean {
        // OkHttp returns false when the socket is closing or its outgoing queue is full.
        return webSocket?.send(text) ?: false
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        connected = false
        listener.onClosed(code, reason)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        listener.onClosing(code, reason)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        connected = false
        // Code 520 is reported when the failure comes without an HTTP response.
        val code = response?.code ?: 520
        // A body that cannot be read is logged and replaced by fixed text, so the listener is
        // still notified.
        val failureResponseBody = try {
            response?.body?.string()
        } catch (e: IOException) {
            Timber.e(e, "Error while reading failure response body")
            "Unknown (decode failed)"
        }
        listener.onFailure(t, code, failureResponseBody)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        listener.onTextMessage(text)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        connected = true
        listener.onOpen(response.toString())
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 10000L
        const val READ_TIMEOUT_MS = 30000L
        const val WRITE_TIMEOUT_MS = 30000L
        const val PING_INTERVAL_MS = 10000L
    }
}
