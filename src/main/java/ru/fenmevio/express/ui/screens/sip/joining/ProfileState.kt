/*
 * Caller profile states: not loaded, loading, loaded or empty; every state except NotLoaded
 * carries a fallback defaultName.
 */
package ru.fenmevio.express.ui.screens.sip.joining

import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo

sealed class ProfileState {
    object NotLoaded: ProfileState()
    data class LoadInProgress(val defaultName: String): ProfileState()
    data class ProfileLoaded(val profile: ProfileLiteVo, val defaultName: String): ProfileState()
    data class ProfileIsEmpty(val defaultName: String): ProfileState()
}
