/*
 * Parcelable sealed set of main-screen pages: fixed pages are singleton objects, while pages that
 * need an app id, name or subpage are data classes carrying those values.
 */
package ru.fenmevio.express.core_navigation.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

sealed class MainScreenPage : Parcelable {
    @Parcelize
    object SmartApps : MainScreenPage()

    @Parcelize
    object Chats : MainScreenPage()

    @Parcelize
    object Contacts : MainScreenPage()

    @Parcelize
    object Settings : MainScreenPage()

    /**
     * subPage defaults to null, so CallHistory() can be created without picking a subpage.
     */
    @Parcelize
    data class CallHistory(val subPage: CallHistorySubpage? = null) : MainScreenPage()

    @Parcelize
    data class MainSmartApp(
        val appId: String,
        val appName: String,
    ) : MainScreenPage()

    @Parcelize
    data class ServiceSmartApp(
        val appId: String,
        val appName: String,
        val nextToMain: Boolean,
    ) : MainScreenPage()
}
