/*
 * Loading states for the caller profile. Every state except NotLoaded carries defaultName, which
 * sits alongside the profile once one is loaded.
 */
package ru.fenmevio.express.ui.screens.sip.active

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

sealed class ProfileState {
    object NotLoaded : ProfileState()

    data class LoadInProgress(
        val defaultName: String
    ) : ProfileState()

    data class ProfileLoaded(
        val profile: ProfileLiteVo,
        val defaultName: String
    ) : ProfileState()

    data class ProfileIsEmpty(
        val defaultName: String
    ) : ProfileState()
}
