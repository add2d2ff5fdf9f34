/*
 * A single View.OnClickListener serves many screens. The kind fixed at construction selects a
 * branch, which casts target to the screen type that branch expects. The branch then forwards the
 * click as an intent, a navigation, a presenter call or a callback. Each kind must be paired with
 * the matching target type, because every branch does an unchecked cast and a mismatch throws
 * ClassCastException at click time. Kinds outside 1 to 13 fall through to the attachment dialog
 * branch, which selects item 3.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard
import ru.fenmevio.express.domain.interactors.voex.CallType
import ru.fenmevio.express.feature_auth_cts_login.R
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthIntent
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_change.KeysChangeIntent
import ru.fenmevio.express.feature_settings_about.presentation.AboutFragment
import ru.fenmevio.express.feature_settings_about.presentation.AboutIntent
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent
import ru.fenmevio.express.ui.screens.chat.holding_view.ButtonsHidingView
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenVideoItemVH
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment
import ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationIntent
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment
import ru.fenmevio.express.ui.screens.mind.starting_dialog.MindStartingDialogFragment
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment
import ru.fenmevio.express.ui.screens.shared_media.SharedMediaIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent
import ru.fenmevio.express.ui.views.AttachmentDialog

/**
 * Shared click listener; [kind] selects which screen action is triggered on [target].
 */
class SwitchingClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind never changes after construction, so every click on a listener takes the same
        // branch; the clicked view argument is not read.
        when (kind) {
            1 -> {
                val fragment = target as CtsRegularAuthFragment
                // Hiding the keyboard and clearing focus happen only when some view in the
                // activity holds focus. The auth intent is emitted in either case.
                val currentFocus = fragment.requireActivity().currentFocus
                if (currentFocus != null) {
                    fragment.requireActivity().hideKeyboard(currentFocus)
                    currentFocus.clearFocus()
                }
                // Login and password are passed as the fields' editable text, while the domain is
                // converted to a String. Each lookup uses view!!, so the call throws if the
                // fragment has no view.
                fragment.emitIntent(
                    CtsRegularAuthIntent.OnAuthClick(
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_login).text,
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_password).text,
                        fragment.view!!.findViewById<TextInputEditText>(R.id.et_domain).text.toString(),
                    )
                )
            }
            2 -> {
                val fragment = target as KeysChangeFragment
                // The keyboard is hidden and focus cleared before the next-step intent is emitted.
                fragment.hideKeyboardAndClearFocus()
                fragment.emitIntent(KeysChangeIntent.OnNextClick)
            }
            3 -> (target as AboutFragment).emitIntent(AboutIntent.OnAppLogoClick)
            // Goes back to the ongoing call through the component's navigator, always with call
            // type MIND.
            4 -> (target as CallPlateComponent).navigator.returnToCall(CallType.MIND)
            // Safe call: when the view has no click listener set, the click does nothing.
            5 -> (target as ButtonsHidingView).clickListener?.onSwitchKeyboardClick()
            6 -> {
                val holder = target as FullScreenVideoItemVH
                // Reload is reported with the holder's current adapter position and its bound
                // item's id, which is null when no item is bound.
                holder.callback.onReloadStart(holder.bindingAdapterPosition, holder.currentItem?.id)
            }
            7 -> (target as GroupChatSettingsFragment).emitIntent(GroupChatSettingsIntent.OnChangeDescriptionClick)
            8 -> {
                // Opens the user profile screen built by appScreens through the fragment's router.
                val fragment = target as SettingsFragment
                fragment.router.navigateTo(fragment.appScreens.userProfile(), true)
            }
            9 -> (target as DebugMainFragment).presenter.onStopDebug()
            10 -> {
                val fragment = target as NotificationsFragment
                // Emits the checked state that the preview switch has at the moment of the click.
                fragment.emitIntent(
                    NotificationIntent.OnSwitchNotificationPreview(
                        fragment.view!!.findViewById<SwitchCompat>(
                            ru.fenmevio.express.R.id.sw_notification_preview
                        ).isChecked
                    )
                )
            }
            11 -> {
                val fragment = target as MindStartingDialogFragment
                // The dialog is dismissed first, then its success callback runs with the fixed
                // string "stub".
                fragment.dismiss()
                fragment.onSuccess.invoke("stub")
            }
            // Switches the shared media screen into searching state.
            12 -> (target as SharedMediaFragment).emitIntent(SharedMediaIntent.SetSearchingState(true))
            13 -> (target as RoomActiveFragment).emitIntent(RoomActiveIntent.SpeakerButtonClick)
            else -> (target as AttachmentDialog).onItemSelected(3)
        }
    }
}
