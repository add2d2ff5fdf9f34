/*
 * Serves as one click listener for many screens: kind selects the handler, and target is cast to
 * the type that handler expects. Most branches forward the click to the target as an intent or a
 * method call, and a few read view or permission state first. A kind paired with a target of
 * another type throws ClassCastException on click.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.showKeyboard
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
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
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent
import ru.fenmevio.express.ui.views.AttachmentDialog

// Merged lambdas and function references.
class ViewClickListener5(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> run {
        val chipsFlow = target as ChipsFlow
        // The context may not be an Activity; focus is still requested in that case, but the
        // keyboard is not shown.
        val activity = chipsFlow.context as? Activity
        chipsFlow.inputET.requestFocus()
        if (activity != null) {
          activity.showKeyboard(chipsFlow.inputET)
        }
      }
      1 -> run { (target as CtsRegularAuthFragment).emitIntent(CtsRegularAuthIntent.OnLogoutClick) }
      2 -> run { (target as KeysChangeFragment).emitIntent(KeysChangeIntent.OnSupportClick) }
      3 -> run { (target as CallPlateComponent).navigator.returnToCall(CallType.SIP) }
      // Nothing happens when no click listener is set.
      4 -> run { (target as ButtonsHidingView).clickListener?.onAttachmentClick() }
      5 -> run {
        val holder = target as FullScreenVideoItemVH
        // Passes the holder's current adapter position and the bound item's id, which is null when
        // no item is bound.
        holder.callback.onLoadCancel(holder.bindingAdapterPosition, holder.currentItem?.id)
      }
      6 -> run {
        val fragment = target as GroupChatSettingsFragment
        // The intent carries the switch state read before the toggle, and the switch is then
        // flipped locally; view must be non-null, or this throws.
        fragment.emitIntent(GroupChatSettingsIntent.ChangeE2ESettings(fragment.view!!.findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).switchIsChecked))
        fragment.view!!.findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).switchIsChecked =
          !fragment.view!!.findViewById<ChatInfoItemSwitch>(R.id.item_e2e_encrypt).switchIsChecked
      }
      7 -> run {
        val fragment = target as SettingsFragment
        val context = fragment.context
        // A fragment with no context ignores the click.
        if (context != null) {
          fragment.emitIntent(SettingsIntent.OpenVoexBitrateSettings(context))
        }
      }
      8 -> run {
        val fragment = target as DebugMainFragment
        // Hands the presenter the fragment's navigation holder and screen set so that it can open
        // the debug file.
        fragment.presenter.onOpenDebugFile(fragment.globalCiceroneHolder, fragment.appScreens)
      }
      9 -> run {
        val fragment = target as NotificationsFragment
        fragment.emitIntent(NotificationIntent.OnSwitchNotificationSendSound(fragment.view!!.findViewById<SwitchCompat>(R.id.sw_notification_send_sound).isChecked))
      }
      10 -> run { (target as SmartAppsMenuFragment).selectItem(SmartAppMenuItem.SWITCH_NOTIFICATIONS) }
      11 -> run {
        val fragment = target as RoomActiveFragment
        if (fragment.permissionsHelper.isAudioGranted()) {
          fragment.emitIntent(RoomActiveIntent.MicButtonClick)
        } else {
          // Without audio permission, it requests the permission, and the two actions handle grant
          // or denial instead of the intent being emitted now.
          fragment.permissionsHelper.requestAudio().commit(RoomActiveMicGrantedAction(fragment), RoomActiveMicDeniedAction(fragment))
        }
      }
      else -> run { (target as AttachmentDialog).onItemSelected(6) }
    }
  }
}
