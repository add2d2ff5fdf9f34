/*
 * Screen state: the profile starts in ProfileState.Progress and savingProfileState starts IDLE
 * until a save begins.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import ru.fenmevio.express.core_presentation.mvi.MviState

data class EditProfileState(
    val profile: ProfileState = ProfileState.Progress,
    val savingProfileState: LoadState = LoadState.IDLE,
) : MviState()
