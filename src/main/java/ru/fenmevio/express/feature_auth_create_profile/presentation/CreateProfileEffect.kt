/*
 * Defines the closed set of one-off effects the create-profile screen emits through the MVI effect
 * type; being sealed, consumers can handle them exhaustively with when.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class CreateProfileEffect : MviEffect() {

    data class ShowSuccessRegTextAndTextOnSelectAvatar (
        val successRegTextId: Int,
        val textOnSelectAvatarId: Int,
    ) : CreateProfileEffect()

    data class ShowNameError(
        val message: Int
    ) : CreateProfileEffect()

    data class ShowSnackbar(val message: Int) : CreateProfileEffect()

    data class RequestPermissionsForSavingProfile(val name: String) : CreateProfileEffect()

    /**
     * Carries no data, so one shared object serves every emission.
     */
    object ShowSupportButton : CreateProfileEffect()
}
