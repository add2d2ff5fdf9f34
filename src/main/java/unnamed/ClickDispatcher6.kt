/*
 * Routes a click to one of several screen actions chosen by clickId, so one listener class can
 * serve many views. Each branch casts target to the type it expects and then emits an intent,
 * dispatches a message or calls a method on it. clickId and target must therefore be created as a
 * matching pair, because a mismatched cast throws ClassCastException at click time. The clicked
 * view itself is never read. Any clickId outside 0 to 8 falls through to treating target as a
 * callback.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeIntent
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXBackMsg
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningIntent
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent
import ru.fenmevio.express.ui.views.message_container.view.MessageContainerView

/**
 * target is the object the chosen branch acts on; clickId selects the branch and is fixed at
 * construction.
 */
class ClickDispatcher6(private val target: Any?, private val clickId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickId) {
            0 -> {
                val c = target as CtsEmailCodeFragment
                with(CtsEmailCodeFragment.Companion) {
                    c.emitIntent(CtsEmailCodeIntent.OnClearUserClick)
                }
            }

            1 -> {
                val c = target as PinCodeSettingsFragment
                with(PinCodeSettingsFragment.Companion) {
                    // The switch is read from the fragment's view at click time, so requireView
                    // throws if the fragment has no view at that moment.
                    val checked =
                        c.requireView().findViewById<SwitchCompat>(R.id.switch_password).isChecked
                    // Passes the inverse of the current checked state; for example, a switch that
                    // reads true yields switchClicked(false).
                    c.switchClicked(!checked)
                }
            }

            2 -> {
                val c = target as ChatToolbarView
                c.dispatchIntent(ChatIntent.Toolbar.OnToolbarClick)
            }

            3 -> {
                val c = target as CreateConferenceFragment
                with(CreateConferenceFragment.Companion) {
                    val editText =
                        c.requireView()
                            .findViewById<AutoCompleteTextView>(ru.fenmevio.express.R.id.et_conference_link_options)

                    // When the popup is showing, showDropDown is called and a visible members
                    // suggestion component is hidden; when it is not showing, dismissDropDown is
                    // called.
                    if (editText.isPopupShowing) {
                        editText.showDropDown()
                        if (c.membersSuggestsComponent.isVisible) {
                            c.membersSuggestsComponent.hide()
                        }
                    } else {
                        editText.dismissDropDown()
                    }

                }
            }

            4 -> {
                val c = target as GroupChatInfoFragment
                with(GroupChatInfoFragment.Companion) {
                    c.emitIntent(GroupChatInfoIntent.OnRoutingClick)
                }
            }

            5 -> {
                val c = target as MindActiveFragment
                with(MindActiveFragment.Companion) {
                    c.presenter.dispatch(UXBackMsg)
                }
            }

            6 -> {
                val c = target as SipJoiningFragment
                with(SipJoiningFragment.Companion) {
                    c.emitIntent(SipJoiningIntent.OnAnswerClick)
                }
            }

            7 -> {
                val c = target as VinteoActiveFragment
                with(VinteoActiveFragment.Companion) {
                    c.emitIntent(VinteoActiveIntent.OnSpeakerClick)
                }
            }

            8 -> {
                val c = target as RoomMembersFragment
                with(RoomMembersFragment.Companion) {
                    // Shows a confirmation built from the mute-all title and message strings;
                    // UXMuteAllMicIntent is handed over with them rather than emitted here.
                    c.showMuteAllConfirmDialog(
                        ru.fenmevio.express.R.string.room_call_members_list_mute_all_mics_dialog_title,
                        ru.fenmevio.express.R.string.room_call_members_list_mute_all_mics_dialog_message,
                        RoomMembersIntent.UXMuteAllMicIntent
                    )
                }
            }

            else -> {
                // The fallback covers every other clickId, including negative ones; target is read
                // as an optional no-argument callback, so a null target makes the click do
                // nothing.
                val c = target as Function0<Unit>?
                with(MessageContainerView.Companion) {
                    c?.invoke()
                }
            }
        }
    }
}
