/*
 * Holds the avatar image the user picked and the name they typed, both null by default.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

import android.net.Uri

data class SelectionState(
    val selectedAvatarUri: Uri? = null,
    val enteredName: String? = null
)
