/*
 * Handles thirteen click actions, one for each kind from 0 to 11 plus a fallback for any other
 * kind, across auth, support, chat, profile, settings, debug and call screens. Most branches emit
 * a fixed intent to the target. A few do more inline: they build a reset-password confirmation
 * dialog, validate a typed name, open an image picker, read a switch state, or exit through the
 * local router before cancelling. The clicked view v is never read.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.feature_auth_keys.R
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentIntent
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.common.name_picker.NamePickerDialog
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileIntent
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.AlertDialogFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

/**
 * One listener type serves many screens. kind selects the branch, and target must be the class that
 * branch casts to, or onClick throws ClassCastException.
 */
class MultiActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as KeysRestoreFragment
                // The red-button theme and strings come from the feature_auth_keys R. Only the
                // positive button's listener is given the fragment.
                val builder = AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialog_Theme_RedButton)
                builder.setTitle(R.string.keys_password_reset_password)
                builder.setMessage(fragment.getString(R.string.keys_password_reset_password_confirm_info))
                builder.setNegativeButton(R.string.cancel, NegativeButtonListener)
                builder.setPositiveButton(R.string.keys_password_reset, ResetPasswordConfirmListener(fragment))
                // A new dialog is created and shown on every click, so repeated clicks stack
                // dialogs.
                builder.create().show()
            }
            // The string resource comes from the feature_support module's R, not the app's R.
            1 -> (target as SupportFragment).openLink(
                "https://api.whatsapp.com/send?phone=+10000000000",
                ru.fenmevio.express.feature_support.R.string.support_whatsapp_not_installed
            )
            2 -> (target as ContactsComponentFragment).emitIntent(ContactsComponentIntent.OnEncryptIndicatorClick)
            3 -> (target as ChatInputView).handleIntent(ChatIntent.Input.OnSwitchNotificationsEnabled)
            4 -> (target as AttachmentPreviewActivity).emitIntent(AttachmentPreviewIntent.OnAddMediaClick)
            5 -> {
                val dialog = target as NamePickerDialog
                val name = dialog.nameInput?.text.toString()
                // The lambda strips spaces and control characters, so "  \t" becomes empty, shows
                // the toast, and leaves the dialog open.
                if (name.trim { it <= ' ' }.isEmpty()) {
                    Toast.makeText(
                        dialog.hostContext,
                        ru.fenmevio.express.R.string.name_picker_error_empty_name,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The untrimmed name is passed on, so surrounding spaces are kept, and the
                    // dialog closes only after a non-blank name.
                    dialog.listener.setName(name)
                    dialog.dismiss()
                }
            }
            6 -> {
                val fragment = target as CreateChatFinishFragment
                // Opens the picker from the host activity in IMAGE mode, with the fragment as the
                // last argument.
                ContentPickerHelper.openContentPicker(
                    fragment.requireActivity(),
                    200,
                    false,
                    true,
                    null,
                    ContentPickerMode.IMAGE,
                    fragment
                )
            }
            7 -> (target as EditProfileFragment).emitIntent(EditProfileIntent.OnAvatarClick)
            // Calling handleOnBackPressed directly runs the callback whether or not it is enabled.
            8 -> (target as ChatDescriptionFragment).onBackPressedCallback.handleOnBackPressed()
            9 -> {
                // Requires the fragment's view and its phonebook-name switch to exist, and
                // isChecked is read at click time.
                val fragment = target as SettingsFragment
                fragment.emitIntent(
                    SettingsIntent.ChangePhonebookNameEnabled(
                        fragment.view!!.findViewById<SwitchCompat>(
                            ru.fenmevio.express.R.id.switch_settings_phonebook_name
                        ).isChecked
                    )
                )
            }
            // The presenter is called directly here instead of emitting an intent.
            10 -> (target as DebugMainFragment).presenter.onClearDB()
            11 -> {
                val fragment = target as AlertDialogFragment
                // The router exits the screen first, and the cancel is reported to submitCallback
                // after that.
                fragment.findLocalRouterProvider().provideLocalRouter().exit()
                fragment.submitCallback.onCancelClick()
            }
            else -> (target as RoomActiveFragment).emitIntent(RoomActiveIntent.OpenRoomChatButtonClick)
        }
    }

}
