/*
 * Defines the user actions the create-profile screen sends as MVI intents, each carrying only the
 * data its handler needs.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import android.net.Uri

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class CreateProfileIntent : MviIntent() {
    data class OnTextChanged(val text: String) : CreateProfileIntent()
    /**
     * avatarUri is nullable, so this intent can be sent with no image attached.
     */
    data class OnAvatarCropped(val avatarUri: Uri?) : CreateProfileIntent()
    data class OnPermissionsForSavingProfileGranted(
        val name: String
    ) : CreateProfileIntent()
    object OnContinueClick : CreateProfileIntent()
    object OnSupportClick : CreateProfileIntent()

    object OnClearUserClick : CreateProfileIntent()
}
