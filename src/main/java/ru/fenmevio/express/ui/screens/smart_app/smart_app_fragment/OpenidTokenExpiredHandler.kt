/*
 * Forwards an OpenidAccessTokenExpiredEvent to the view model's handler and suspends until that
 * handler returns.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

import ru.fenmevio.express.data.model.websocket.events.OpenidAccessTokenExpiredEvent

internal class OpenidTokenExpiredHandler(
    private val model: SmartAppViewModel,
) {

    suspend operator fun invoke(event: OpenidAccessTokenExpiredEvent) {
        model.handleOpenidAccessTokenExpiredEvent(event)
    }
}
