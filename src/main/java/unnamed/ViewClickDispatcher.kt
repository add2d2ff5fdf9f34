/*
 * Serves as a single click listener for many screens. clickType picks the action, and target is
 * cast to the type that action needs. A target of any other type throws ClassCastException on
 * click.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.core_presentation.views.ErrorTextCenteredTextInputLayout
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthIntent
import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreIntent
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment
import ru.fenmevio.express.ui.screens.smart_app.menu.SmartAppsMenuFragment
import ru.fenmevio.express.ui.screens.smart_app.model.SmartAppMenuItem
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent
import ru.fenmevio.express.ui.views.AttachmentDialog

class ViewClickDispatcher(val target: Any?, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                (target as CtsRegularAuthFragment).emitIntent(
                    CtsRegularAuthIntent.OnClearUserClick
                )
            }
            1 -> {
                val fragment = target as KeysRestoreFragment
                fragment.hideKeyboard()
                // view!! throws if the fragment has no view at click time.
                val tilKeysPassword = fragment.view!!
                    .findViewById<ErrorTextCenteredTextInputLayout>(R.id.til_keys_password)
                val text = tilKeysPassword.editText?.text?.toString()
                // A null edit text or text emits nothing; an empty string still emits
                // OnConfirmClick with "".
                text?.let { KeysRestoreIntent.OnConfirmClick(it) }?.let(fragment::emitIntent)
            }
            2 -> {
                val fragment = target as SupportFragment
                // Passes a fixed address string together with a support string resource.
                fragment.openLink(
                    "https://t.me/ExampleSupportBot",
                    ru.fenmevio.express.feature_support.R.string.support_telegram_not_installed
                )
            }
            3 -> {
                val inputView = target as ChatInputView
                // Nothing is sent when intentHandler is null.
                inputView.intentHandler?.invoke(ChatIntent.Input.OnJoinClick)
            }
            4 -> {
                val fragment = target as SettingsFragment
                // The intent carries the switch's checked state as read at click time.
                fragment.emitIntent(
                    SettingsIntent.ChangeInternalViewerEnabled(
                        fragment.view!!
                            .findViewById<SwitchCompat>(ru.fenmevio.express.R.id.switch_settings_internal_viewer)
                            .isChecked
                    )
                )
            }
            5 -> {
                val fragment = target as DebugMainFragment
                fragment.presenter.onClearDebugLog()
            }
            6 -> {
                val fragment = target as NotificationsFragment
                // Leaves the screen by dispatching a back press to the host activity.
                fragment.requireActivity().onBackPressed()
            }
            7 -> {
                val fragment = target as SmartAppsMenuFragment
                fragment.selectItem(SmartAppMenuItem.LOGS)
            }
            8 -> {
                val fragment = target as RoomActiveFragment
                // With camera access already granted, the intent is emitted at once. Otherwise a
                // camera permission request is made, and its two outcomes go to
                // CameraButtonClickAction and CameraPermissionDeniedHandler, both given the
                // fragment.
                if (fragment.permissionsHelper.isCameraGranted()) {
                    fragment.emitIntent(RoomActiveIntent.CameraButtonClick)
                } else {
                    fragment.permissionsHelper.requestCamera()
                        .commit(
                            CameraButtonClickAction(fragment),
                            CameraPermissionDeniedHandler(fragment)
                        )
                }
            }
            else -> {
                // Every clickType not matched above, negatives included, ends here, so target must
                // then be an AttachmentDialog.
                val dialog = target as AttachmentDialog
                dialog.onItemSelected(7)
            }
        }
    }
}
