/*
 * Sealed set of three singletons, so a when over it needs no else branch.
 */
package ru.fenmevio.express.core_presentation.base

sealed class OrientationState {

    object Portrait : OrientationState()
    object FullUser : OrientationState()
    object Unspecified : OrientationState()
}
