/*
 * The three states a peer connection status message can report.
 */
package ru.fenmevio.express.domain.interactors.voex.room

enum class PeerConnectionStatus {
    DISCONNECTED,
    CONNECTED,
    ERROR
}
