package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import ru.fenmevio.express.R
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsFragment
import ru.fenmevio.express.feature_auth_enter_sms.presentation.EnterSmsIntent
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView
import ru.fenmevio.express.ui.screens.common.full_screen_image.FullScreenMediaActivity
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXSpeakerMsg
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningFragment
import ru.fenmevio.express.ui.screens.sip.joining.SipJoiningIntent
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersIntent

class DispatchClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Disables every renderer of this track list and closes the settings window
                val adapter = target as StyledPlayerControlView.h
                val trackSelector = adapter.`this$0$`.r0
                if (trackSelector != null) {
                    var builder = trackSelector.parameters.buildUpon()
                    for (i in 0 until adapter.e.size) {
                        val rendererIndex = adapter.e[i]
                        builder = builder.clearSelectionOverrides(rendererIndex).setRendererDisabled(rendererIndex, true)
                    }
                    Assertions.checkNotNull(adapter.`this$0$`.r0).setParameters(builder)
                    adapter.`this$0$`.o0.dismiss()
                }
            }
            1 -> (target as CtsHostFragment).requireActivity().onBackPressed()
            2 -> (target as EnterSmsFragment).emitIntent(EnterSmsIntent.OnResendSmsClick)
            3 -> (target as ChatToolbarView).sendIntent(ChatIntent.Toolbar.OnSearchClose)
            4 -> {
                val activity = target as FullScreenMediaActivity
                activity.permissionsHelper.requestWriteStorage()
                    .commit(WriteStorageGrantedCallback(activity), WriteStorageDeniedCallback(activity))
            }
            5 -> {
                val fragment = target as GroupChatInfoFragment
                fragment.emitIntent(GroupChatInfoIntent.OnNotificationToggle(
                    fragment.view!!.findViewById<ChatInfoItemSwitch>(R.id.item_notifications).switchIsChecked))
            }
            6 -> (target as MindActiveFragment).presenter.dispatch(UXSpeakerMsg)
            7 -> (target as SipJoiningFragment).emitIntent(SipJoiningIntent.OnMicClick)
            8 -> (target as VinteoActiveFragment).emitIntent(VinteoActiveIntent.OnCameraClick)
            else -> (target as RoomMembersFragment).emitIntent(RoomMembersIntent.UXAddMembersIntent)
        }
    }
}
