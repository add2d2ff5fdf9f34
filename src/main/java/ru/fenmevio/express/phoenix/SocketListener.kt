/*
 * Transport events that a SocketDelegate reports; PhoenixSocket implements them to settle replies
 * and route messages.
 */
package ru.fenmevio.express.phoenix

interface SocketListener {
    fun onClosed(code: Int, reason: String)
    fun onClosing(code: Int, reason: String)
    fun onFailure(throwable: Throwable, code: Int, failureResponseBody: String?)
    fun onOpen(response: String)
    fun onTextMessage(response: String)
}
