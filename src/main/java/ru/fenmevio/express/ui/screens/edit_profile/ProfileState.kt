/*
 * Models the edit-profile screen as either still loading or loaded with a name and avatar.
 */
package ru.fenmevio.express.ui.screens.edit_profile

sealed class ProfileState {
    object Progress : ProfileState()

    data class Loaded(
        val name: Name,
        val avatar: Avatar
    ) : ProfileState()
}
