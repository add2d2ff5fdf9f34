/*
 * Transport that PhoenixSocket drives: connect with a listener, close by code, send text.
 */
package ru.fenmevio.express.phoenix

interface SocketDelegate {
    fun connect(endpoint: String, socketListener: SocketListener)
    fun disconnect(code: Int)
    fun isConnected(): Boolean
    fun send(text: String): Boolean
}
