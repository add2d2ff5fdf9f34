/*
 * Three connection outcomes that Created tracks in pcStatus, starting at DISCONNECTED.
 */
package ru.fenmevio.express.domain.interactors.voex.vinteo

enum class PCStatus {
    CONNECTED,
    DISCONNECTED,
    FAILED
}
