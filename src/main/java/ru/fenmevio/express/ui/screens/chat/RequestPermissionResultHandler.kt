/*
 * Passes the granted flag from a permission request back to the RequestPermission effect that
 * asked for it.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_presentation.mvi.MviEffect

class RequestPermissionResultHandler(
    private val effect: MviEffect
) : (Boolean) -> Unit {

    /**
     * The cast fails for any other effect type.
     */
    override fun invoke(granted: Boolean) {
        (effect as ChatEffect.RequestPermission).result(granted)
    }
}
