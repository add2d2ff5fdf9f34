/*
 * Call connection phase; only CONNECTING shows the connecting label.
 */
package ru.fenmevio.express.ui.screens.vinteo.active

enum class ConnectingState {
    CONNECTING,
    CONNECTED,
}
