/*
 * One click listener shared by several screens, where the integer key picks the action and the
 * owner is cast to the screen type that action expects. Keys 0 to 4 each run one fixed action: a
 * back press, or sending a single intent. Any other key treats the owner as
 * RoomSelectMembersFragment. Key and owner must be paired correctly at construction, because a
 * mismatched owner throws ClassCastException only when clicked.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment
import ru.fenmevio.express.ui.screens.alert.AlertActivity
import ru.fenmevio.express.ui.screens.alert.AlertIntent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchIntent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsIntent
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersIntent

class FragmentClickListener2(
    private val owner: Any,
    private val key: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The owner is cast only inside the chosen branch, so its type is never checked at
        // construction.
        when (key) {
            0 -> (owner as SessionsFragment).requireActivity().onBackPressed()
            1 -> (owner as AlertActivity).emitIntent(AlertIntent.UpdateClick)
            2 -> (owner as EmojiSearchFragment).emitIntent(EmojiSearchIntent.OnCloseClick)
            3 -> (owner as StickersSettingsFragment).emitIntent(StickersSettingsIntent.OnDeleteStickerClicked)
            4 -> (owner as SMSettingsFragment).emitIntent(SMSettingsIntent.OnStealthSettingsApplied(true))
            else -> with(owner as RoomSelectMembersFragment) {
                // Reads the select-all checkbox from the fragment's view at click time and sends
                // its current checked state; requireView throws if the fragment has no view.
                emitIntent(
                    RoomSelectMembersIntent.OnAllCheckedChanged(
                        this@with.requireView().findViewById<CheckBox>(R.id.cb_select_all).isChecked
                    )
                )
            }
        }
    }
}
