/*
 * Adds and removes ConnectionCallback listeners and reports whether a connection is currently
 * present.
 */
package ru.fenmevio.express.feature_user_profile.domain

import ru.fenmevio.express.core_network.ConnectionCallback

interface ConnectionListenerInteractor {
    fun addCallback(callback: ConnectionCallback)
    fun deleteCallback(callback: ConnectionCallback)
    fun isConnected(): Boolean
}
