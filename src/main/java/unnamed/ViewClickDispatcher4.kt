/*
 * Routes a click to one of many screens. The kind number picks the action and fixes which type
 * target is cast to. Most kinds emit an intent to the screen, while others reuse back handling,
 * click a switch, open a dialog, or close a dialog through its router.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_navigation.base.findLocalRouterProvider
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreFragment
import ru.fenmevio.express.feature_auth_keys.presentation.keys_restore.KeysRestoreIntent
import ru.fenmevio.express.feature_support.R
import ru.fenmevio.express.feature_support.presentation.SupportFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentIntent
import ru.fenmevio.express.ui.screens.chat.ChatFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.input.ChatInputView
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.common.routing_diagram.RoutingDiagramFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.edit_profile.EditProfileFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainPresenter
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.AlertDialogFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent
import ru.fenmevio.express.R as AppR

/**
 * Click listener shared by several screens; [kind] selects the action performed on [target].
 */
class ViewClickDispatcher4(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // A kind paired with a target of another type throws ClassCastException only when clicked,
        // not when the listener is made.
        when (kind) {
            0 -> {
                (target as KeysRestoreFragment).emitIntent(KeysRestoreIntent.OnSupportClick)
            }

            // Opens a fixed link and passes an error string resource along with it.
            1 -> {
                (target as SupportFragment).openLink("https://www.company.example/", R.string.error_unexpected_error)
            }

            2 -> {
                (target as ContactsComponentFragment).emitIntent(ContactsComponentIntent.OnCreateLink)
            }

            3 -> {
                (target as ChatFragment).emitIntent(ChatIntent.OnStealthClick)
            }

            4 -> {
                // The send intent carries the current text and mentions; if no intentHandler is
                // set, the click is dropped.
                val chatInputView = target as ChatInputView
                val click = ChatIntent.Input.OnSendClick(
                    chatInputView.inputTextAndMentions,
                )
                chatInputView.intentHandler?.invoke(click)
            }

            5 -> {
                (target as AttachmentPreviewActivity).emitIntent(AttachmentPreviewIntent.OnSendPreviewClick)
            }

            // Running the back-pressed callback makes this button behave the same as the system
            // back action.
            6 -> {
                (target as RoutingDiagramFragment).onBackPressedCallback.handleOnBackPressed()
            }

            7 -> {
                (target as CreateChatFinishFragment).emitIntent(CreateChatFinishIntent.OnAvatarDelete)
            }

            // The same back-callback path as kind 6, so the button matches the system back action.
            8 -> {
                (target as EditProfileFragment).onBackPressedCallback.handleOnBackPressed()
            }

            9 -> {
                // The description is read from the field when clicked; view!! throws if the view
                // no longer exists.
                val fragment = target as ChatDescriptionFragment
                fragment.emitIntent(
                    ChatDescriptionIntent.OnSaveChangesClick(
                        fragment.view!!.findViewById<AppCompatEditText>(AppR.id.et_chat_description).text.toString(),
                    ),
                )
            }

            // performClick toggles the switch and fires its own listeners, so this click acts
            // exactly like tapping the switch.
            10 -> {
                (target as SettingsFragment).view!!
                    .findViewById<SwitchCompat>(AppR.id.switch_settings_auto_download).performClick()
            }

            11 -> {
                val presenter = target as DebugMainPresenter
                val context = view.context
                // The dialog offers four alert actions with ids 0 to 3. The selection goes to an
                // ErrorLoggerConsumer of kind 2, and the empty error handler drops failures.
                val disposable = DialogUtil.openSelectDialog(
                    context,
                    AppR.string.debug_main_flag_alert_action_dialog,
                    listOf(
                        DialogTitle(0, "alert_action_none"),
                        DialogTitle(1, "alert_action_must_update"),
                        DialogTitle(2, "alert_action_must_clear_data"),
                        DialogTitle(3, "alert_action_must_update_and_clear_data"),
                    ),
                ).subscribe(ErrorLoggerConsumer(presenter, 2), {})
                // Adding the subscription to the presenter's disposables ties its life to the
                // presenter.
                disposable.addTo(presenter.disposables)
            }

            12 -> {
                val fragment = target as AlertDialogFragment
                // The router exits before the submit callback runs, so the callback runs after the
                // dialog has been left.
                fragment.findLocalRouterProvider().provideLocalRouter().exit()
                fragment.submitCallback.onSubmitClick()
            }

            13 -> {
                (target as RoomActiveFragment).emitIntent(RoomActiveIntent.CreateLinkButtonClick)
            }

            // Otherwise the target is a plain listener callback
            else -> (target as Function0<*>).invoke()
        }
    }
}
