/*
 * Routes one View click to one of five screen actions, chosen by the integer given at
 * construction. Each branch casts the held fragment to the screen class it expects. Most branches
 * then emit an MVI intent to that fragment, while type 3 navigates through the fragment's router
 * instead. The type and the fragment must match, or the cast throws ClassCastException.
 */
package unnamed

import android.view.View

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostIntent
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.contact_card.widgets.ContactActionWithSwitchView
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoIntent

/** Click listener shared by several screens; [type] selects the screen and action. */
class ClickDispatcher3(
    val fragment: BaseMviFragment<*, *, *>,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 asks the host-choosing screen to load its host list again.
                val hostFragment = fragment as CtsChooseHostFragment
                hostFragment.emitIntent(CtsChooseHostIntent.LoadCtsHosts)
            }

            1 -> {
                val contactCardFragment = fragment as ContactCardFragment
                // Reads the notification switch's checked state when the click happens. The view!!
                // call throws NullPointerException if the fragment's view is already gone.
                val isEnabled =
                    contactCardFragment.view!!.findViewById<ContactActionWithSwitchView>(R.id.av_notifications).switchIsChecked

                val data = ContactCardIntent.OnNotificationToggle(isEnabled)
                contactCardFragment.emitIntent(data)
            }

            2 -> {
                val groupChatInfoFragment = fragment as GroupChatInfoFragment
                val intent = GroupChatInfoIntent.OnAddUserClick
                groupChatInfoFragment.emitIntent(intent)
            }

            3 -> {
                val settingsFragment = fragment as SettingsFragment
                // Opens the about screen through the settings router, passing true as the second
                // argument to navigateTo.
                settingsFragment.router.navigateTo(settingsFragment.appScreens.about(), true)
            }

            else -> {
                // Any type not matched above, including negative values, falls through to this
                // branch and must come with a VCardInfoFragment.
                val vCardInfoFragment = fragment as VCardInfoFragment
                vCardInfoFragment.emitIntent(VCardInfoIntent.OnSaveContactClick)
            }
        }
    }
}
