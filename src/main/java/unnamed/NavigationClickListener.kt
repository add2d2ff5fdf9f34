/*
 * Acts as one click listener whose mode picks the action and how target is cast. Mode 0 runs
 * target as a no-argument function and drops its result. Modes 1 and 3 emit the support and
 * connect-to-CTS intents from the profile fragments. Mode 2 presses back on the suggestion
 * fragment's activity. Mode 4 sends the settings router to the notifications screen.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileIntent
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileFragment
import ru.fenmevio.express.feature_user_profile.presentation.corporate.CorporateProfileIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment

class NavigationClickListener(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as () -> Any
                action()
            }
            1 -> {
                val fragment = target as CreateProfileFragment
                fragment.emitIntent(CreateProfileIntent.OnSupportClick)
            }
            2 -> {
                val fragment = target as CtsSuggestFragment
                fragment.requireActivity().onBackPressed()
            }
            3 -> {
                val fragment = target as CorporateProfileFragment
                fragment.emitIntent(CorporateProfileIntent.OnConnectToCtsClick)
            }
            4 -> {
                val fragment = target as SettingsFragment
                fragment.router.navigateTo(fragment.appScreens.notifications(), true)
            }
            else -> {
                val fragment = target as NotesChatInfoFragment
                fragment.onBackPressedCallback.handleOnBackPressed()
            }
        }
    }
}
