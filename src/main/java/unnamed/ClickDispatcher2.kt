/*
 * Serves as one View.OnClickListener for many screens: the action number fixed at construction
 * picks a branch in onClick, and target is the object that branch acts on. Actions 0 to 11 each
 * have their own branch, and any other value falls to the AttachmentDialog one. Each branch casts
 * target to its own type, so a mismatched action and target pair fails with ClassCastException
 * only when the click happens. Most branches pass the click on to the screen as an intent; the
 * rest call a navigator, presenter or view method directly. The clicked view passed in is never
 * read.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack.StickerPackIntent
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenVideoItemVH
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsIntent
import ru.fenmevio.express.ui.screens.group_chat_info.views.ChatInfoItemSwitch
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationIntent
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment
import ru.fenmevio.express.ui.screens.smart_app.menu.SmartAppsMenuFragment
import ru.fenmevio.express.ui.screens.smart_app.model.SmartAppMenuItem
import ru.fenmevio.express.ui.screens.voex_group_call.RoomView
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.views.AttachmentDialog

// Shared click listener; action selects which screen's handler runs on target.
class ClickDispatcher2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> (target as CtsRegularAuthFragment).emitIntent(CtsRegularAuthIntent.OnSupportClick)
            1 -> {
                val keysChangeFragment = target as KeysChangeFragment
                keysChangeFragment.hideKeyboardAndClearFocus()
                keysChangeFragment.emitIntent(KeysChangeIntent.OnClearUserClick)
            }
            2 -> (target as CallPlateComponent).navigator.returnToCall(CallType.VINTEO)
            3 -> (target as StickerPackDialogFragment).emitIntent(StickerPackIntent.OnStickerSelected(null))
            4 -> {
                val holdingViewHidingView = target as ButtonsHidingView
                // The listener is optional. When it is null the expand callback is skipped, but
                // the animated show below still runs, with the current hidden flag passed as its
                // argument.
                holdingViewHidingView.clickListener?.onExpandingClick()
                holdingViewHidingView.showAnimated(holdingViewHidingView.hidden)
            }
            5 -> {
                val fullScreenvideoItemVH = target as FullScreenVideoItemVH
                // A ready player is started in place after the state copy's first value is set to
                // true. Otherwise the callback is asked to start the video, given the holder's
                // binding position and the current item's id, which is null when no item is bound.
                if (fullScreenvideoItemVH.isReadyToPlay()) {
                    fullScreenvideoItemVH.playerState = fullScreenvideoItemVH.playerState.copy(true)
                    fullScreenvideoItemVH.startPlayer()
                } else {
                    val itemVHCallback = fullScreenvideoItemVH.callback
                    val adapterPosition = fullScreenvideoItemVH.bindingAdapterPosition
                    val fullscreenItem = fullScreenvideoItemVH.currentItem
                    itemVHCallback.onStartVideo(adapterPosition, fullscreenItem?.id)
                }
            }
            6 -> {
                val groupChatSettingsFragment = target as GroupChatSettingsFragment
                // The switch state is read from the fragment's view at click time. view!! throws
                // NullPointerException if the fragment has no view, and actions 7 and 9 follow the
                // same pattern.
                groupChatSettingsFragment.emitIntent(
                    GroupChatSettingsIntent.ChangeThreadSettings(
                        (groupChatSettingsFragment.view!!.findViewById<View>(R.id.item_threads) as ChatInfoItemSwitch).switchIsChecked
                    )
                )
            }
            7 -> {
                val settingsFragment = target as SettingsFragment
                settingsFragment.emitIntent(
                    SettingsIntent.ChangeAutoDownloadingEnabled(
                        (settingsFragment.view!!.findViewById<View>(R.id.switch_settings_auto_download) as SwitchCompat).isChecked
                    )
                )
            }
            8 -> (target as DebugMainFragment).presenter.onShareDebugFile()
            9 -> {
                val notificationsFragment = target as NotificationsFragment
                notificationsFragment.emitIntent(
                    NotificationIntent.OnSwitchNotificationReceivedSound(
                        (notificationsFragment.view!!.findViewById<View>(R.id.sw_notification_receiving_sound) as SwitchCompat).isChecked
                    )
                )
            }
            10 -> (target as SmartAppsMenuFragment).selectItem(SmartAppMenuItem.CLEAR_CACHE)
            11 -> {
                val roomActiveFragment = target as RoomActiveFragment
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // The members screen opens only if the host activity implements RoomView;
                // otherwise the click does nothing.
                val activity: FragmentActivity = roomActiveFragment.requireActivity()
                val roomView: RoomView? = if (activity is RoomView) activity else null
                if (roomView != null) {
                    roomView.openRoomMembersScreen()
                }
            }
            else -> (target as AttachmentDialog).onItemSelected(5)
        }
    }
}
