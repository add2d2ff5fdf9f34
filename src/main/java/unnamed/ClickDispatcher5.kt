/*
 * One View.OnClickListener class serves several unrelated screens. The constructor fixes a target
 * object and an index, and each click casts target to the screen type that index expects and runs
 * that screen's action. Target and index must be paired at construction, since a mismatch only
 * fails with ClassCastException when the click happens. Any index outside 0 to 6 falls to the
 * call-navigation case, which does nothing when target is null.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.google.android.material.textfield.TextInputEditText
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.presentation.fragment.ContentPickerFragment
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestFragment
import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestIntent
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment
import ru.fenmevio.express.ui.components.contacts.pager.ContactsPageIntent
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.join.JoinFragment
import ru.fenmevio.express.ui.screens.join.access.JoinAccessFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.ActiveCallNavigation

// Shared click listener; index selects which screen's handler runs on target
class ClickDispatcher5(
    private val target: Any,
    private val index: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; everything the handler needs comes from target.
     */
    override fun onClick(v: View?) {
        when (index) {
            // Index 0 hands the click to the host activity's back handling; requireActivity throws
            // if the fragment is detached.
            0 -> ((target as ContentPickerFragment).requireActivity()).onBackPressed()
            1 -> (target as CtsSuggestFragment).emitIntent(CtsSuggestIntent.OnSkipSuggestClick)
            2 -> (target as ContactsPageFragment).emitIntent(ContactsPageIntent.OnGoToCtsSettingsClick)
            // The intent carries the fragment's context, so the fragment must be attached when
            // clicked or requireContext throws.
            3 -> (target as ContactCardFragment).emitIntent(
                ContactCardIntent.OnSearchClick(
                    (target).requireContext()
                )
            )
            // Acts only when the parent fragment is a JoinFragment; otherwise the as? cast gives
            // null and the click does nothing. The code text is read from et_code at click time,
            // and view!! throws if the fragment has no view.
            4 -> ((target as JoinAccessFragment).parentFragment as? JoinFragment)?.checkAccess((target).view!!.findViewById<TextInputEditText>(
                R.id.et_code
            ).text.toString())
            // Shows the theme dialog in SettingsFragment's child fragment manager with a null tag.
            5 -> ThemeSettingsFragment.newInstance().show((target as SettingsFragment).childFragmentManager, null)
            6 -> {
                val fragment = target as ChatMembersAddFragment
                // The back intent is emitted only when hideKeyboard returns false; when it returns
                // true the click ends after hiding the keyboard.
                val isKeyboardHided = (fragment.requireActivity()).hideKeyboard(fragment.view!!.findViewById<ImageView>(R.id.iv_back_button))
                if (!isKeyboardHided) fragment.emitIntent(ChatMembersAddIntent.OnBackPressed)
            }
            else -> (target as ActiveCallNavigation?)?.onCallItemClick()
        }
    }
}
