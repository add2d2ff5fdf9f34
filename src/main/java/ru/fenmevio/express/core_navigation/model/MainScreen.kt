/*
 * A closed set of main-screen destinations; because each variant is @Parcelize, a destination can
 * be written into a Bundle or Intent and restored as the same variant.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class MainScreen : Parcelable {
    @Parcelize
    data class NavigationHost(val page: MainScreenPage? = null) : MainScreen()

    @Parcelize
    data class SmartApp(
        val appId: String,
        val appName: String,
        val notificationMeta: String?
    ) : MainScreen()

    @Parcelize
    object SearchEventScreen : MainScreen()

    /**
     * Only chatId is required here; the pair and the scroll target default to null when omitted.
     */
    @Parcelize
    data class Chat(
        val chatId: String,
        val nameAndAvatar: Pair<String, String>? = null,
        val initialSyncIdToScroll: String? = null
    ) : MainScreen()
}
