/*
 * Screen state for the corporate profile, holding one ProfileState value.
 */
package ru.fenmevio.express.feature_user_profile.presentation.corporate

import ru.fenmevio.express.core_presentation.mvi.MviState

data class CorporateProfileState(
        val profileState: ProfileState
) : MviState()
