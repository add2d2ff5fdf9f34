/*
 * One-off MVI effect for the shared media screen; it only navigates back.
 */
package ru.fenmevio.express.ui.screens.shared_media

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class SharedMediaEffect: MviEffect() {

    object GoBack: SharedMediaEffect()
}
