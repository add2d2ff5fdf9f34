/*
 * Applies a settings-changed event: stores the cache expiry time and, for the corporate avatar,
 * background and dark background, builds a full URL from the CTS URL, preloads the image and saves
 * it.
 */
package ru.fenmevio.express.domain.interactors.system

import android.content.Context
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.data.model.websocket.events.SettingsChangedEvent
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import timber.log.Timber

class ServerSettingsInteractor(
    private val context: Context,
    private val prefHelper: PreferencesHelper,
    private val userStateManager: UserStateManager,
    private val userStateProvider: UserStateProvider
) {
    fun handleSettingsChanged(event: SettingsChangedEvent?) {
        val cacheTime = event?.payload?.cacheTime

        Timber.d("Cache time saved: %s", cacheTime)

        // A missing cache time leaves the stored value unchanged.
        cacheTime?.let { prefHelper.userCacheTimeExpires = it }

        // Paths are appended to the CTS URL as they are, so base X and path /a.png give X/a.png; a
        // missing path, or a null event, saves an empty URL.
        event?.payload?.corpAvatar?.let {
            ImageLoader.preload(context, "${userStateProvider.getCtsUrl()}$it")
            userStateManager.saveCorpAvatarUrl("${userStateProvider.getCtsUrl()}$it")
        } ?: run {
            userStateManager.saveCorpAvatarUrl("")
        }

        event?.payload?.corpBg?.let {
            ImageLoader.preload(context, "${userStateProvider.getCtsUrl()}$it")
            userStateManager.saveCorpBgUrl("${userStateProvider.getCtsUrl()}$it")
        } ?: run {
            userStateManager.saveCorpBgUrl("")
        }

        event?.payload?.corpDarkBg?.let {
            ImageLoader.preload(context, "${userStateProvider.getCtsUrl()}$it")
            userStateManager.saveCorpDarkBgUrl("${userStateProvider.getCtsUrl()}$it")
        } ?: run {
            userStateManager.saveCorpDarkBgUrl("")
        }
    }
}
