/*
 * Models profile loading as one of four cases: not started, in progress, failed, or loaded with
 * optional avatar URL and name.
 */
package ru.fenmevio.express.feature_auth_create_profile.presentation

sealed class ProfileState {
    object Init : ProfileState()
    object Loading : ProfileState()
    object Error : ProfileState()
    data class Loaded(val loadedAvatarUrl: String? = null, val loadedName: String? = null) :
        ProfileState()
}
