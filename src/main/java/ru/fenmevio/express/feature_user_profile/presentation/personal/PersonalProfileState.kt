/*
 * Personal screen state, holding only the profile section and compared by value.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import ru.fenmevio.express.core_presentation.mvi.MviState

data class PersonalProfileState(val profileState: ProfileState) : MviState()
