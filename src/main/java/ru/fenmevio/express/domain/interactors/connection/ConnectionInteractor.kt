/*
 * Tells registered ConnectionCallbacks whether the Phoenix client is updated, connected or
 * disconnected. Every event from the Phoenix state bus notifies all callbacks again. A callback
 * that is added later is notified at once with the current state. Each notification runs on the
 * callback's own scope on the IO dispatcher. It reads the state from the manager's current client
 * at that moment, not from the event.
 */
package ru.fenmevio.express.domain.interactors.connection

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

import ru.fenmevio.express.core_base.extensions.IOScope
import ru.fenmevio.express.core_base.extensions.flowOnIO
import ru.fenmevio.express.core_network.ConnectionCallback
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus
import ru.fenmevio.express.services.phoenix_client.ConnectionState
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager

import timber.log.Timber

class ConnectionInteractor(
  private val phoenixClientsManager: PhoenixClientsManager,
  phoenixStateEventBus: PhoenixStateEventBus,
  private val callbacks: CopyOnWriteArrayList<ConnectionCallback>,
) {

  init {
    phoenixStateEventBus.observeEvents()
      .asFlow()
      .catch { Timber.e(it) }
      .onEach {
        callbacks.forEach { callback ->
          notifyCallback(callback)
        }
      }
      .flowOnIO()
      .launchIn(IOScope())
  }

  private fun notifyCallback(callback: ConnectionCallback) {
    callback.scope.launch(Dispatchers.IO) {
      // UPDATED is checked before connection, so an updated client reports onUpdated rather than
      // onConnected. With no client, both checks are false and onDisconnected is called.
      when {
        isUpdated() -> callback.onUpdated()
        isConnected() -> callback.onConnected()
        else -> callback.onDisconnected()
      }
    }
  }

  fun addCallback(callback: ConnectionCallback) {
    callbacks.add(callback)
    notifyCallback(callback)
  }

  fun deleteCallback(callback: ConnectionCallback) {
    callbacks.remove(callback)
  }

  fun isConnected() = phoenixClientsManager.client?.isConnected() ?: false

  fun isUpdated() = phoenixClientsManager.client
    ?.state
    ?.connectionState == ConnectionState.UPDATED
}
