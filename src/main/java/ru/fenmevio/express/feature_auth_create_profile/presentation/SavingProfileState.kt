/*
 * Tracks profile saving as idle, in progress or finished, with no failure case.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

sealed class SavingProfileState {
    object Idle : SavingProfileState()
    object Saving : SavingProfileState()
    object Saved : SavingProfileState()
}
