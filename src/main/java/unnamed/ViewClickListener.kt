package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.R
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeFragment
import ru.fenmevio.express.feature_auth_cts_email_code.presentation.CtsEmailCodeIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.feature_pin_code.R as PinCodeR
import ru.fenmevio.express.feature_pin_code.presentation.pin_code_settings.PinCodeSettingsFragment
import ru.fenmevio.express.ui.components.call_history.pages.conferences.ConferencesPageVH
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.toolbar.ChatToolbarView
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugVH
import ru.fenmevio.express.ui.screens.search.result.SearchResultFragment
import ru.fenmevio.express.ui.screens.search.result.SearchResultIntent
import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveFragment
import ru.fenmevio.express.ui.screens.vinteo.active.VinteoActiveIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members.RoomMembersFragment

/** [kind] selects which captured target handles the click. */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val adapter = target as StyledPlayerControlView.AudioTrackSelectionAdapter
                val self = adapter.`this$0$`
                val trackSelector = self.trackSelector
                if (trackSelector != null) {
                    var builder = trackSelector.parameters.buildUpon()
                    for (index in adapter.rendererIndices.indices) {
                        builder = builder.clearSelectionOverrides(adapter.rendererIndices[index])
                    }
                    Assertions.checkNotNull(self.trackSelector).setParameters(builder)
                }
                self.settingsAdapter.subTexts[1] = self.resources.getString(R.string.exo_track_selection_auto)
                self.settingsWindow.dismiss()
            }
            1 -> {
                (target as CtsEmailCodeFragment).emitIntent(CtsEmailCodeIntent.OnSupportClick)
            }
            2 -> {
                (target as EnterPhoneFragment).emitIntent(EnterPhoneIntent.OnSupportClick)
            }
            3 -> {
                with(target as PinCodeSettingsFragment) {
                    DialogUtil.openSelectDialogPlain(
                        requireContext(),
                        true,
                        getString(PinCodeR.string.pin_code_settings_auto_block_row_title),
                        null,
                        listOf(
                            DialogTitle(0, getString(PinCodeR.string.pin_code_settings_auto_block_item_disabled)),
                            DialogTitle(1, getString(PinCodeR.string.pin_code_settings_auto_block_item_one_minute)),
                            DialogTitle(2, getString(PinCodeR.string.pin_code_settings_auto_block_item_five_minute)),
                            DialogTitle(3, getString(PinCodeR.string.pin_code_settings_auto_block_item_one_hour)),
                            DialogTitle(4, getString(PinCodeR.string.pin_code_settings_auto_block_item_five_hour))
                        ),
                        { },
                        AutoBlockStatusSelector(this)
                    )
                }
            }
            4 -> {
                (target as ConferencesPageVH).itemsCallback.onStartConf()
            }
            5 -> {
                (target as ChatToolbarView).dispatchIntent(ChatIntent.Toolbar.OnToolbarClick)
            }
            6 -> {
                (target as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnChatSearchClick)
            }
            7 -> {
                (target as DebugVH).onDebugItemClick()
            }
            8 -> {
                (target as SearchResultFragment).emitIntent(SearchResultIntent.OnContinueSearchClick)
            }
            9 -> {
                val fragment = target as SipActiveFragment
                fragment.permissionsHelper.requestAudio().commit(AudioPermissionGrantedAction(fragment))
            }
            10 -> {
                (target as VinteoActiveFragment).emitIntent(VinteoActiveIntent.OnHangupClick)
            }
            else -> {
                (target as RoomMembersFragment).activity?.supportFragmentManager?.popBackStack()
            }
        }
    }
}
