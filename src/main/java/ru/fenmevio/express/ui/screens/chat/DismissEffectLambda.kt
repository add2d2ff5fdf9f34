/*
 * Returns the CloseItselfIfVisible chat effect, the same effect CloseItselfEffectLambda yields.
 */
package ru.fenmevio.express.ui.screens.chat

private object DismissEffectLambda : () -> ChatEffect {

    override fun invoke(): ChatEffect = ChatEffect.CloseItselfIfVisible

}
