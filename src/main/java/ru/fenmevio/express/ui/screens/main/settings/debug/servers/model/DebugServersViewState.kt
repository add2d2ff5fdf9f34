/*
 * Carries one mutable piece of text, the socket client info, as view state.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.servers.model

data class DebugServersViewState(
    var socketClientInfo: CharSequence,
)
