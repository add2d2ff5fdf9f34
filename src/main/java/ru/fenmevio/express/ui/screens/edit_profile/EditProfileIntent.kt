/*
 * Actions the fragment sends to its view model. OnAvatarChanged carries the full-screen screen's
 * result, which is null when it was not a Uri.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import android.net.Uri

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class EditProfileIntent : MviIntent() {
    object OnSaveClick : EditProfileIntent()
    data class OnNameChanged(val newName: String) : EditProfileIntent()
    object OnAvatarClick : EditProfileIntent()
    data class OnAvatarChanged(val data: Uri?) : EditProfileIntent()
}
