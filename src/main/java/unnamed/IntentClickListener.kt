/*
 * Routes a view click to one of the screen or component actions for kinds 0 to 11, with a fallback
 * for any other value, chosen by an integer kind fixed at construction. Each branch casts the
 * stored target to the type its kind requires. It then emits an MVI intent through the target,
 * calls a navigator, callback or lambda the target holds, or simulates a click on another view.
 * The listener keeps no state besides its two constructor fields.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.android.material.textfield.TextInputEditText

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.openid.CtsOpenidAuthIntent
import ru.fenmevio.express.feature_auth_keys.presentation.KeysFragment
import ru.fenmevio.express.feature_auth_keys.presentation.KeysIntent
import ru.fenmevio.express.feature_sessions.presentation.SessionsFragment
import ru.fenmevio.express.feature_sessions.presentation.SessionsIntent
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.components.chats.ChatsComponentIntent
import ru.fenmevio.express.ui.components.chats.page.ChatsComponentPageVH
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatMessageVH
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsFragment
import ru.fenmevio.express.ui.screens.chat_threads.ChatThreadsIntent
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatFragment
import ru.fenmevio.express.ui.screens.create_chat.create.CreateChatIntent
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsIntent
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.dialogs.DatabaseDialog
import ru.fenmevio.express.ui.screens.mind.active.UXOnShowMainStreamClickMsg
import ru.fenmevio.express.ui.screens.mind.active.members.MindStreamVH
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsIntent

// Shared click listener; kind selects what target is and which action a click runs.
class IntentClickListener(val target: Any, val kind: Int) :
    View.OnClickListener {
    /**
     * kind decides what type target must be. A mismatched pair throws ClassCastException only when
     * the view is clicked, not when the listener is built.
     */
    override fun onClick(v: View) {
        // Kind values are only compared here; any value outside 0 to 11, including negatives,
        // lands in the else branch.
        when (kind) {
            // Kinds 0, 1, 2, 6, 9 and the fallback only emit a fixed intent through the fragment
            // and read no view state.
            0 -> {
                val fragment = target as CtsOpenidAuthFragment
                fragment.emitIntent(CtsOpenidAuthIntent.ReloadPage)
            }
            1 -> {
                val fragment = target as KeysFragment
                fragment.emitIntent(KeysIntent.DefineMode)
            }
            2 -> {
                val fragment = target as SessionsFragment
                fragment.emitIntent(SessionsIntent.OnCloseAllSessionsClick)
            }
            // Asks the component's navigator to return to the call with CallType.ROOM; no intent
            // is emitted.
            3 -> {
                (target as CallPlateComponent).navigator.returnToCall(CallType.ROOM)
            }
            4 -> {
                val holder = target as ChatsComponentPageVH
                // The page's own connect button listener sends OnConnectCtsButtonClick to its private handler.
                holder.pageView.findViewById<View>(R.id.btn_cts_connect).performClick()
            }
            5 -> {
                val holder = target as ChatMessageVH
                // Delegates to the event container's own click handling, so the result is whatever
                // listener that container currently has.
                holder.itemView.findViewById<RelativeLayout>(R.id.event_container).performClick()
            }
            6 -> {
                val fragment = target as ChatThreadsFragment
                fragment.emitIntent(ChatThreadsIntent.OnSearchClick)
            }
            7 -> {
                val fragment = target as CreateChatFragment
                // requireActivity and requireView throw IllegalStateException if the fragment is
                // detached or has no view, so this branch relies on the fragment being shown.
                val activity = fragment.requireActivity()
                val backButton = fragment.requireView().findViewById<ImageView>(R.id.iv_back_button)
                // Back navigation only happens when there was no keyboard to hide
                if (!activity.hideKeyboard(backButton)) {
                    fragment.emitIntent(CreateChatIntent.OnBackPressed)
                }
            }
            8 -> {
                val fragment = target as GroupChatSettingsFragment
                // The name is read at click time, so SubmitChanges carries whatever the field
                // holds when pressed, including an empty string.
                val chatName = fragment.requireView().findViewById<TextInputEditText>(R.id.et_chat_name).text
                val submitChanges = GroupChatSettingsIntent.SubmitChanges(chatName.toString())
                fragment.emitIntent(submitChanges)
            }
            9 -> {
                val fragment = target as GroupChatInfoFragment
                fragment.emitIntent(GroupChatInfoIntent.OnMemberSearchCancel)
            }
            10 -> {
                val dialog = target as DatabaseDialog
                // The table list is read at click time and handed, with the clicked view, to the
                // dialog's callback; this is the only branch that uses v.
                val tables = dialog.tables
                dialog.callback.call(v, tables)
            }
            11 -> {
                val holder = target as MindStreamVH
                // Passes the UXOnShowMainStreamClickMsg object to the holder's click lambda
                // instead of emitting an intent.
                holder.clickListener.invoke(UXOnShowMainStreamClickMsg)
            }
            else -> {
                // Any kind other than 0 to 11 reaches this branch, which reports the stealth
                // settings as applied with the value false.
                val fragment = target as SMSettingsFragment
                fragment.emitIntent(SMSettingsIntent.OnStealthSettingsApplied(false))
            }
        }
    }
}
