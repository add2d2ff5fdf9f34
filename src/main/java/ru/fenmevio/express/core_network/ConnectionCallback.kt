/*
 * Hooks for connection changes; each one does nothing unless a subclass overrides it.
 */
package ru.fenmevio.express.core_network

import kotlinx.coroutines.CoroutineScope

open class ConnectionCallback(val scope: CoroutineScope) {
   open suspend fun onConnected() {

   }

   open suspend fun onDisconnected() {

   }

   open suspend fun onUpdated() {

    }
}
