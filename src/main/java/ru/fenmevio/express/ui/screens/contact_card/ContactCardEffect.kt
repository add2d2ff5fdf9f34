/*
 * Declares the one-shot effects the contact card emits through the MVI layer. Each sealed subclass
 * carries only the data the screen needs to act on it: chat or user ids, a call request, SIP phone
 * choices, a navigation screen or avatar details.
 */
package ru.fenmevio.express.ui.screens.contact_card

import android.content.Intent

import ru.fenmevio.express.core_navigation.cicerone.Screen
import ru.fenmevio.express.core_presentation.mvi.MviEffect
import ru.fenmevio.express.domain.interactors.voex.CallStarterData

sealed class ContactCardEffect : MviEffect() {

    data class StartCommonChatActivity(val huid: String?) : ContactCardEffect()

    /**
     * Holds a function rather than an Intent, so the intent is built only when the receiver
     * invokes it, and that call may yield null.
     */
    data class OpenSaveContact(val getIntentOnGrantPermission: () -> Intent?) : ContactCardEffect() {
        // Instances are compared by type only; the intent provider is ignored
        override fun equals(other: Any?): Boolean = this === other || other is OpenSaveContact

        /**
         * A constant hash keeps hashCode consistent with equals, since any two OpenSaveContact
         * instances compare equal.
         */
        override fun hashCode(): Int = 0
    }

    data class ShowSharedMedia(val chatId: String?) : ContactCardEffect()

    data class ShowRouting(val chatId: String) : ContactCardEffect()

    data class StartVoexCall(val callStarterData: CallStarterData) : ContactCardEffect()

    /**
     * Carries a whole state snapshot, so the menu is rebuilt from the state as it was when
     * emitted.
     */
    data class UpdateOptionsMenu(val currentState: ContactCardState) : ContactCardEffect()

    data class OpenSelectSipPhoneDialog(val sipPhones: List<String>, val canExpressCall: Boolean) : ContactCardEffect()

    data class OpenSMSettingsActivity(val chatId: String) : ContactCardEffect()

    data class ShowOneToOneChat(val screen: Screen) : ContactCardEffect()

    data class ShowAvatarFullScreen(
            val name: String?,
            val avatarUrl: String?,
            val huid: String?,
            val userKind: String?
    ) : ContactCardEffect()

    object ReturnToChatForSearch : ContactCardEffect()
}
