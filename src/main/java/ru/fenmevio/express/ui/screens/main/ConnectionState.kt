/*
 * Defines three connection phases as a fixed set: IDLE, CONNECTING and UPDATING.
 */
package ru.fenmevio.express.ui.screens.main

enum class ConnectionState {
    IDLE,
    CONNECTING,
    UPDATING
}
