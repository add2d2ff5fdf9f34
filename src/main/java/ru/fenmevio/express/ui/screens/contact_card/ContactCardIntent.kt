/*
 * Closed set of user actions and screen events that the contact card sends into its MVI flow, each
 * a subclass of MviIntent. Actions without data are singleton objects, while those carrying a
 * phone, a flag or a Context are data classes, so equal payloads compare equal.
 */
package ru.fenmevio.express.ui.screens.contact_card

import android.content.Context
import ru.fenmevio.express.core_presentation.mvi.MviIntent
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone

sealed class ContactCardIntent : MviIntent() {
    object AddContactClick : ContactCardIntent()
    object CreateChatMenuIconClick : ContactCardIntent()
    object StartCallMenuIconClick : ContactCardIntent()

    object StartCallClick : ContactCardIntent()

    object OnOptionMenuCreated : ContactCardIntent()
    /**
     * withDialPad defaults to true when only the phone is given.
     */
    data class OnSipPhoneClick(val phone: ContactPhone, val withDialPad: Boolean = true) :
        ContactCardIntent()

    object OnCommonChatsClick : ContactCardIntent()
    object OnAvatarClick : ContactCardIntent()
    data class OnSearchClick(val context: Context) : ContactCardIntent()
    object OnRoutingClick : ContactCardIntent()
    object OnSharedFilesClick : ContactCardIntent()
    data class OnNotificationToggle(val isEnabled: Boolean) : ContactCardIntent()
    object OnStealthClicked: ContactCardIntent()
    object OnStartLoadAllMessageClick: ContactCardIntent()
    object OnCancelLoadingAllMessageClick: ContactCardIntent()

    object ContactAdded : ContactCardIntent()
}
