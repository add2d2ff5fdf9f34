/*
 * One click listener shared by several screens, with its behavior chosen by an integer code. The
 * fragment is held as Any, and each branch casts it to the screen class that branch expects, so a
 * code paired with another fragment throws ClassCastException on click. Branches go back, emit an
 * intent into the screen's own intent stream, or show a renderer.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningIntent

/**
 * action picks the branch; any value other than 0 to 7 falls through to the RoomJoiningFragment
 * branch.
 */
class FragmentClickListener4(private val fragment: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> (fragment as CtsChooseHostFragment).requireActivity().onBackPressed()
            1 -> (fragment as FullScreenChangeImageFragment).globalCiceroneHolder.globalRouter.exit()
            2 -> (fragment as ContactCardFragment).emitIntent(ContactCardIntent.OnStealthClicked)
            3 -> (fragment as CreateConferenceFragment).requireActivity().onBackPressed()
            4 -> (fragment as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnCancelLoadAllMessagesClick)
            5 -> {
                val rend = (fragment as SettingsFragment).supportExtRenderer
                // The renderer needs an AppCompatActivity, so with any other activity type this
                // click does nothing.
                fragment.requireActivity().let {
                    if (it is AppCompatActivity) {
                        rend.showDefault(it)
                    }
                }
            }
            // Reads the search field's text at click time, so the query is whatever is typed now.
            // It needs the fragment's view to exist, and a null Editable sends a null query.
            6 ->{
                (fragment as SearchParametersFragment).emitIntent(
                    SearchParametersIntent.OnStartSearchClick(
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_search_text).text?.toString()
                    )
                )
            }
            // Calls the back callback directly instead of going through the activity's back
            // dispatch.
            7 -> (fragment as VCardInfoFragment).onBackPressedCallback.handleOnBackPressed()
            else -> (fragment as RoomJoiningFragment).emitIntent(RoomJoiningIntent.OnMembersClick)
        }
    }

}
