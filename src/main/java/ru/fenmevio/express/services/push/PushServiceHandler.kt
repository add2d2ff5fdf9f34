/*
 * Contract for push-service callbacks: token refresh, received payloads, deleted messages and
 * dependency setup.
 */
package ru.fenmevio.express.services.push

import android.content.Context

interface PushServiceHandler {

    fun handleDeletedMessages()

    fun handleNewToken(token: String)

    fun handleReceivedMessage(context: Context, data: Map<String, String>)

    fun setupComponent(context: Context)
}
