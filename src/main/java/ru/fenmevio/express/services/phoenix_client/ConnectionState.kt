/*
 * Lists the lifecycle states of a connection, from creation to forced disconnect.
 */
package ru.fenmevio.express.services.phoenix_client

enum class ConnectionState {
    CREATED,
    USER_NOT_READY,
    AWAITING_FOR_NETWORK,
    CONNECTING,
    OPENED,
    UPDATED,
    CLOSED,
    FAILED,
    FORCE_DISCONNECTING
}
