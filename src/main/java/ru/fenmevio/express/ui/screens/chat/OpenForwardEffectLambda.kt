/*
 * Each call wraps the forward share mode given at construction in an OpenForwardScreen chat
 * effect.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.core_navigation.model.ShareMode

private class OpenForwardEffectLambda(private val forward: ShareMode.Forward) : () -> ChatEffect {

    override fun invoke(): ChatEffect = ChatEffect.OpenForwardScreen(forward)

}
