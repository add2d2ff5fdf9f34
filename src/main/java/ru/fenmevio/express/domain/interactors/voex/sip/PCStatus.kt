/*
 * Three peer-connection statuses; PCState.Created defaults to DISCONNECTED.
 */
package ru.fenmevio.express.domain.interactors.voex.sip

enum class PCStatus {
    CONNECTED,
    DISCONNECTED,
    FAILED
}
