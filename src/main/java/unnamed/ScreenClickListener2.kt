/*
 * One click listener is shared by several screens: clickKind picks which screen target is and what
 * the click does. Kinds 0, 4 and 5 go back through the hosting activity's onBackPressed. Kinds 1,
 * 2, 6 and the fallback send an intent to that screen's emitIntent. Kind 3 empties the emoji
 * search field.
 */
package unnamed

import android.view.View
import android.widget.EditText
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment
import ru.fenmevio.express.feature_sessions.presentation.SessionsIntent
import ru.fenmevio.express.ui.screens.alert.AlertActivity
import ru.fenmevio.express.ui.screens.alert.AlertIntent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.emoji.search.EmojiSearchFragment
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent

/**
 * target must be the type that clickKind expects, or the cast in onClick throws
 * ClassCastException; for example, kind 2 needs an AlertActivity.
 */
class ScreenClickListener2(
    private val target: Any,
    private val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                val fragment = target as CtsOpenidAuthFragment
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                val fragment = target as SessionsFragment
                fragment.emitIntent(SessionsIntent.OnAddSessionClick)
            }
            2 -> {
                val activity = target as AlertActivity
                activity.emitIntent(AlertIntent.ClearCacheClick)
            }
            3 -> {
                val fragment = target as EmojiSearchFragment
                // This needs the fragment's view to exist, because view is forced non-null before
                // the search field is looked up.
                fragment.view!!.findViewById<EditText>(R.id.et_search_emoji).text.clear()
            }
            4 -> {
                val fragment = target as ChatThreadsFragment
                fragment.requireActivity().onBackPressed()
            }
            5 -> {
                val fragment = target as GroupChatSettingsFragment
                fragment.requireActivity().onBackPressed()
            }
            6 -> {
                val fragment = target as GroupChatInfoFragment
                fragment.emitIntent(GroupChatInfoIntent.OnMemberSearchClick)
            }
            else -> {
                val fragment = target as SMSettingsFragment
                fragment.emitIntent(SMSettingsIntent.OnStealthSettingsApplied(true))
            }
        }
    }
}
