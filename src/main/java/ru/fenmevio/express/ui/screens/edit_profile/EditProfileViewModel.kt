/*
 * Drives the edit-profile screen by turning user intents into state changes and one-off effects. A
 * LoadEditProfile() call runs on IO when the view model is created. Intents take effect only once
 * the profile is ProfileState.Loaded, and avatar and name edits replace that loaded snapshot
 * through reduceState. On save, the name is checked first. An unchanged profile exits without
 * calling saveProfile. Otherwise saveProfile runs on IO while savingProfileState shows progress.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.core_presentation.mvi.ShowSnackbarExtEffect
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.domain.MyProfileInteractor
import unnamed.LoadEditProfile

class EditProfileViewModel(
    internal val myProfileInteractor: MyProfileInteractor,
    internal val userStateProvider: UserStateProvider,
) : MviViewModel<EditProfileState, EditProfileEffect, EditProfileIntent>(EditProfileState()) {
    init {
        launchOnIO {
            LoadEditProfile()
        }
    }

    override fun handleIntent(intent: EditProfileIntent) {
        // While the profile is still loading or in any other non-Loaded state, every intent is
        // silently dropped, including save.
        val profile = currentState.profile as? ProfileState.Loaded ?: return
        when (intent) {
            EditProfileIntent.OnAvatarClick ->
                sendEffect { EditProfileEffect.ShowAvatarFullScreen(profile) }

            is EditProfileIntent.OnAvatarChanged -> {
                reduceState {
                    copy(
                        profile = profile.copy(
                            avatar = Avatar.New(userStateProvider.getUserHuid(), intent.data.toString(), intent.data)
                        )
                    )
                }
            }

            is EditProfileIntent.OnNameChanged -> {
                // The new Name has no errorId, so typing clears any earlier validation error.
                reduceState {
                    copy(
                        profile = profile.copy(
                            name = Name(name = intent.newName),
                        )
                    )
                }
            }

            EditProfileIntent.OnSaveClick -> {
                // The trimmed value is both checked and saved; for example, "  Ann  " becomes
                // "Ann".
                val newName = profile.name.name?.trim()

                // Null, empty or whitespace-only input such as "   " trims to blank, so the field
                // shows an error and nothing is saved.
                if (newName.isNullOrBlank()) {
                    reduceState {
                        copy(profile = profile.copy(name = Name(name = newName, errorId = R.string.edit_profile_error_field_cannot_be_empty)))
                    }
                    return
                }

                // The limit applies after trimming: 128 characters pass and 129 are rejected.
                if (newName.length > 128) {
                    reduceState {
                        copy(profile = profile.copy(name = Name(name = newName, errorId = R.string.edit_profile_error_name_are_too_long)))
                    }
                    return
                }

                // Compares the field's untrimmed value with the stored name; when they match and
                // the avatar is unchanged, the screen exits without saving.
                if (profile.avatar is Avatar.Old && myProfileInteractor.getUserName() == profile.name.name) {
                    sendEffect { ShowToastExtEffect.Default(R.string.edit_profile_msg_nothing_changed) }
                    sendEffect { EditProfileEffect.SaveAndExit }
                } else {
                    // PROGRESS is set before the coroutine starts, and the finally block resets it
                    // whether saving succeeds or fails.
                    reduceState { copy(savingProfileState = LoadState.PROGRESS) }
                    launchOnIO {
                        try {
                            // A new avatar passes its uri; an unchanged avatar passes null to
                            // saveProfile.
                            when (val avatar = profile.avatar) {
                                is Avatar.New -> {
                                    myProfileInteractor.saveProfile(newName, avatar.uri)
                                }
                                is Avatar.Old -> {
                                    myProfileInteractor.saveProfile(newName, null)
                                }
                            }
                            sendEffect { ShowToastExtEffect.Default(R.string.edit_profile_success) }
                            sendEffect { EditProfileEffect.SaveAndExit }
                        }catch (e: Exception) {
                            // On failure no SaveAndExit is sent, so the user stays on the screen
                            // and can retry.
                            sendEffect { ShowSnackbarExtEffect.ShareError(R.string.edit_profile_error_saving_profile) }
                        }finally {
                            reduceState { copy(savingProfileState = LoadState.IDLE) }
                        }
                    }
                }
            }
        }
    }
}
