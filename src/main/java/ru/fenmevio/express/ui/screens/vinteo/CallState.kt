/*
 * Lists the call phases that the host activity switches its screens on.
 */
package ru.fenmevio.express.ui.screens.vinteo

enum class CallState {
    IDLE,
    INIT,
    JOINING,
    ACTIVE
}
