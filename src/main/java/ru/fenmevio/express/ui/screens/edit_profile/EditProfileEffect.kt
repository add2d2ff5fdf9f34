/*
 * One-shot MVI effects for profile editing: show a loaded profile's avatar full screen, or a
 * payload-free SaveAndExit signal.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class EditProfileEffect : MviEffect() {
    data class ShowAvatarFullScreen(val profile: ProfileState.Loaded) : EditProfileEffect()

    object SaveAndExit : EditProfileEffect()
}
