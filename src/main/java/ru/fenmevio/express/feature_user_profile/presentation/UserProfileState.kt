/*
 * Screen state that chooses the tab order and whether the menu icon shows.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import ru.fenmevio.express.core_presentation.mvi.MviState

data class UserProfileState(
    val isCtsConnected: Boolean,
    val isAccountDeletingEnabled: Boolean
): MviState()
