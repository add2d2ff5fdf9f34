/*
 * One click listener class that acts differently for each integer id. For ids 0 to 12 it casts the
 * stored target to one fixed fragment, activity or presenter type and runs that screen's click
 * action. These actions include a back press, emitting an MVI intent, hiding the keyboard, reading
 * an input field or opening a dialog. Any other id treats the target as a no-argument function and
 * calls it. The target type must match the id given at construction; a mismatch throws
 * ClassCastException on the click, not when the listener is created.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_cts_login.presentation.regular.CtsRegularAuthFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreIntent
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.search_toolbar.SearchToolbarFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileIntent
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainPresenter
import ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

import timber.log.Timber

/**
 * The target is held as Any and only cast inside onClick, so the pairing of id and target is
 * checked only when the view is clicked.
 */
class ViewClickListener2(private val target: Any, private val __id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (__id) {
            0 -> {
                (target as CtsRegularAuthFragment).also { p0 ->
                    p0.requireActivity().onBackPressed()
                }
            }
            1 -> {
                (target as KeysRestoreFragment).also { p0 ->
                    val contract = p0
                    // The keyboard is hidden before the intent is emitted.
                    contract.hideKeyboard()
                    contract.emitIntent(KeysRestoreIntent.OnClearUserClick)
                }
            }
            // Opens an email to a fixed support address; the two trailing arguments are passed as
            // null.
            2 -> {
                (target as SupportFragment).also { p0 ->
                    IntentHelper.sendEmail(p0.requireContext(), "support@messenger.example", null, null)
                }
            }
            // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE. The keyboard
            // is hidden using the clicked view's window token, with flags 0.
            3 -> {
                (target as AttachmentPreviewActivity).also { c ->
                    val imm = c.getSystemService("input_method") as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            4 -> {
                (target as SearchToolbarFragment).also { c ->
                    c.hideSearchToolbar()
                }
            }
            // The group name is read from the edit text when the click happens. requireView throws
            // if the fragment has no view at that moment.
            5 -> {
                (target as CreateChatFinishFragment).also { c ->
                    val s = c.requireView().findViewById<AppCompatEditText>(R.id.et_group_chat_name).text.toString()
                    c.emitIntent(CreateChatFinishIntent.CreateChat(s, c.requireContext()))
                }
            }
            6 -> {
                (target as EditProfileFragment).also { p ->
                    p.emitIntent(EditProfileIntent.OnSaveClick)
                }
            }
            // Sends the current text of the description field with the intent.
            7 -> {
                (target as ChatDescriptionFragment).also { p0 ->
                    p0.emitIntent(ChatDescriptionIntent.OnViewClick(p0.requireView().findViewById<AppCompatEditText>(R.id.et_chat_description).text.toString()))
                }
            }
            // Forwards the click to the switch. The whole row then acts like the switch, including
            // the switch's own click listener.
            8 -> {
                (target as SettingsFragment).also { c ->
                    c.requireView().findViewById<SwitchCompat>(R.id.switch_settings_internal_viewer).performClick()
                }
            }
            // Opens an edit dialog prefilled with the stored version value. The dialog's result
            // stream is subscribed with a VersionUpdateConsumer and a TimberErrorConsumer, and the
            // subscription is added to the presenter's disposables.
            9 -> {
                (target as DebugMainPresenter).also { p ->
                    val context = view.context
                    val openEditStringDialog = DialogUtil.openEditStringDialog(context, context.getString(R.string.debug_main_flag_alert_version_dialog), p.prefHelper.getVersionMustUpdateTo(), true)
                    openEditStringDialog.subscribe(VersionUpdateConsumer(p, 1), TimberErrorConsumer(Timber.Forest, 4)).addTo(p.disposables)
                }
            }
            // Always applies the DARK theme mode; this id carries no other choice.
            10 -> {
                (target as ThemeSettingsFragment).also { c ->
                    c.presenter.updateTheme(ThemeSettingsFragment.ThemeMode.DARK)
                }
            }
            11 -> {
                (target as NotesChatInfoFragment).also { p0 ->
                    p0.emitIntent(NotesChatInfoIntent.OnOpenSearchForChat(p0.requireContext()))
                }
            }
            // Each click emits a camera-switch intent; no camera state is read here.
            12 -> {
                (target as RoomActiveFragment).also { p ->
                    p.emitIntent(RoomActiveIntent.SwitchCameraButtonClick)
                }
            }
            else -> (target as () -> Unit)()
        }
    }
}
