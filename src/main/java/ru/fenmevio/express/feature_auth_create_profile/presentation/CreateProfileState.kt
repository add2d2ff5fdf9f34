/*
 * Holds the immutable create-profile screen state as grouped sub-states, plus whether the user
 * just registered.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CreateProfileState(
    val profileState: ProfileState,
    val savingProfileState: SavingProfileState,
    val selectionState: SelectionState,
    val justRegisteredUser: Boolean,
    val clearUserState: ClearUserState = ClearUserState.IDLE
) : MviState()
