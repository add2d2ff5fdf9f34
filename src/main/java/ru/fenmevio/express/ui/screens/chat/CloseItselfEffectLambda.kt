/*
 * Returns the CloseItselfIfVisible chat effect on every call, taking no input.
 */
package ru.fenmevio.express.ui.screens.chat

private object CloseItselfEffectLambda : () -> ChatEffect {

    override fun invoke(): ChatEffect = ChatEffect.CloseItselfIfVisible

}
