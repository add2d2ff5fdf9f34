/*
 * Serves as one click listener for several screens: the integer type given at construction chooses
 * how the untyped target is cast and which action the click triggers. Both fields are fixed for
 * the listener's life and nothing else is shared, so each instance always performs the same kind
 * of action. A type that does not match its target's class fails with ClassCastException only when
 * the view is clicked, not when the listener is built.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsIntent
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXLeaveCallMsg
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningIntent
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent

class ClickDispatcher(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 treats the target as a view holder inside a player control list and acts
                // by its adapter position: position 0 passes n0 to d, position 1 passes t0 to d,
                // and any other position, including an unbound one, dismisses o0.
                val holder = target as StyledPlayerControlView.e
                val controlView = holder.`this$0`
                when (holder.adapterPosition) {
                    0 -> controlView.d(controlView.n0)
                    1 -> controlView.d(controlView.t0)
                    else -> controlView.o0.dismiss()
                }
            }
            // Types 1, 2 and 5 all close their screen through the activity's back handling.
            1 -> {
                (target as CtsEmailCodeFragment).requireActivity().onBackPressed()
            }
            2 -> {
                (target as EnterSmsFragment).requireActivity().onBackPressed()
            }
            3 -> {
                val fragment = target as PinCodeSettingsFragment
                // Emits the opposite of the biometric switch's current checked state without
                // flipping the switch here; view!! throws if the fragment's view has already been
                // destroyed.
                fragment.emitIntent(PinCodeSettingsIntent.SwitchBiometric(!fragment.view!!.findViewById<SwitchCompat>(R.id.switch_biometric).isChecked))
            }
            4 -> {
                // The bare cast smart-casts target so the next line can call handleIntent on it
                // directly.
                target as ChatToolbarView
                target.handleIntent(ChatIntent.Toolbar.OnToolbarClick)
            }
            5 -> {
                (target as FullScreenMediaActivity).onBackPressed()
            }
            6 -> {
                val fragment = target as GroupChatInfoFragment
                val panel = fragment.view!!.findViewById<ChatInfoItemSwitch>(ru.fenmevio.express.R.id.item_notifications)
                // The panel is flipped first and its new value is then emitted, so an unchecked
                // panel becomes checked and the intent carries true.
                panel.switchIsChecked = !panel.switchIsChecked
                fragment.emitIntent(GroupChatInfoIntent.OnNotificationToggle(panel.switchIsChecked))
            }
            7 -> {
                (target as MindActiveFragment).presenter.dispatch(UXLeaveCallMsg)
            }
            8 -> {
                (target as SipJoiningFragment).emitIntent(SipJoiningIntent.OnSpeakerClick)
            }
            9 -> {
                (target as VinteoActiveFragment).emitIntent(VinteoActiveIntent.OnMicClick)
            }
            else -> {
                (target as RoomMembersFragment).showMuteAllConfirmDialog(
                    ru.fenmevio.express.R.string.room_call_members_list_mute_all_cams_dialog_title,
                    ru.fenmevio.express.R.string.room_call_members_list_mute_all_cams_dialog_message,
                    RoomMembersIntent.UXMuteAllCamIntent
                )
            }
        }
    }
}
