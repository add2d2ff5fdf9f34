package ru.fenmevio.express.ui.components.chats

import kotlinx.coroutines.CoroutineScope
import unnamed.ChatsRefreshCoroutine

/**
 * Keeps isSocketConnected of the chat list in step with the socket: only an updated connection
 * counts as connected, as in the initial state. Once the socket is updated the pages are observed
 * again, so chats synced meanwhile show up.
 */
class ConnectionCallback(
    private val model: ChatsComponentViewModel,
    scope: CoroutineScope
) : ru.fenmevio.express.core_network.ConnectionCallback(scope) {

    override suspend fun onConnected() = setSocketConnected(false)

    override suspend fun onDisconnected() = setSocketConnected(false)

    override suspend fun onUpdated() {
        setSocketConnected(true)
        ChatsRefreshCoroutine(model).invoke()
    }

    private fun setSocketConnected(isConnected: Boolean) {
        model.reduceState { copy(isSocketConnected = isConnected) }
    }
}
