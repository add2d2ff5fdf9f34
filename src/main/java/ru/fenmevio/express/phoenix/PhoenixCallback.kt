/*
 * Connection lifecycle listener covering failure, which carries the exception, as well as open and
 * close.
 */
package ru.fenmevio.express.phoenix

interface PhoenixCallback {
    fun onFailure(e: Exception)
    fun onOpen()
    fun onClose()
}
