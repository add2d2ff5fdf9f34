/*
 * The two phases of a call: still connecting, or connected.
 */
package ru.fenmevio.express.ui.screens.sip.active

enum class ConnectingState {
    CONNECTING, CONNECTED
}
