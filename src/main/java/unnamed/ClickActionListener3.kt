/*
 * Click listener shared by several screens: the constructor pairs a target object with a kind
 * number, and onClick casts target to the type that kind expects. Depending on kind, it then emits
 * an intent to that screen, opens a dialog, goes back or exits, or calls a stored cancel callback.
 * Nothing is kept between clicks except the two constructor fields. The caller must pass a target
 * whose type matches kind, or onClick throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.piasy.biv.view.BigImageView
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostFragment
import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostIntent
import ru.fenmevio.express.feature_pin_code.R
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeFragment
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageIntent
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugActivity
import ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoFragment
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoIntent
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView

class ClickActionListener3(
        val target: Any,
        val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 0 to 9 each have their own branch. Every other value, including negative ones,
        // falls to the else branch and is treated as a CallMediaSettingsDialogView.
        when (kind) {

            0 -> {
                val fragment: CtsChooseHostFragment = target as CtsChooseHostFragment
                fragment.emitIntent(CtsChooseHostIntent.OnClearUserClick)
            }

            1 -> {
                val fragment: PinCodeFragment = target as PinCodeFragment
                // Asks for confirmation first. The fragment goes to the positive button's
                // listener, and the dialog calls that listener only when that button is pressed.
                AlertDialog
                        .Builder(fragment.requireContext(), ru.fenmevio.express.core_presentation.R.style.AlertDialog_Theme)
                        .setMessage(R.string.pin_code_fogot_pass_text)
                        .setPositiveButton(R.string.pin_code_fogot_pass_ok_btn_text, ForgotPassOkClickListener(fragment))
                        .setNegativeButton(R.string.pin_code_fogot_pass_cancel_btn_text, NoOpCancelListener.INSTANCE)
                        .create()
                        .show()
            }

            2 -> {
                val fragment: CreateLinkOptionsDialogFragment = target as CreateLinkOptionsDialogFragment
                // Leaves through the fragment's local router instead of dismissing the dialog
                // directly.
                fragment.getLocalRouter().exit()
            }

            3 -> {
                val f: FullScreenChangeImageFragment = target as FullScreenChangeImageFragment
                // view!! throws if the fragment has no view at this moment. The BigImageView
                // itself may be missing; in that case the intent carries a null file.
                val bigImageView = f.view!!.findViewById<BigImageView?>(ru.fenmevio.express.R.id.biv_image)
                f.emitIntent(FullScreenChangeImageIntent.OnShareImagePressed(bigImageView?.currentImageFile))
            }

            4 -> {
                val fragment: ContactCardFragment = target as ContactCardFragment
                fragment.emitIntent(ContactCardIntent.OnStartLoadAllMessageClick)
            }

            5 -> {
                val fragment: CreateConferenceFragment = target as CreateConferenceFragment
                val builder = android.app.AlertDialog.Builder(fragment.requireContext())
                // The items are the strings for the ids in shareEventStringIds, in the map's
                // iteration order. positionInDialog of the current share type is the index checked
                // at start, so both must follow that order; for example, with three entries,
                // position 1 preselects the second string.
                builder.setSingleChoiceItems(
                        fragment.shareEventStringIds.values
                                .map { id -> fragment.getString(id) }
                                .toTypedArray(),
                        fragment.viewModel.currentState.shareEventType.positionInDialog,
                        ConferenceShareChoiceListener(fragment)
                )
                builder.show()
            }

            6 -> {
                val fragment: GroupChatInfoFragment = target as GroupChatInfoFragment
                fragment.emitIntent(GroupChatInfoIntent.OnThreadsClick)
            }

            7 -> {
                val activity: DebugActivity = target as DebugActivity
                activity.onBackPressed()
            }

            8 -> {
                val fragment: MessageInfoFragment = target as MessageInfoFragment
                // Calls the fragment's own back callback directly, not through the activity's back
                // dispatcher.
                fragment.onBackPressedCallback.handleOnBackPressed()
            }

            9 -> {
                val fragment: VCardInfoFragment = target as VCardInfoFragment
                fragment.emitIntent(VCardInfoIntent.OnActionSaveClick)
            }

            else -> {
                val dialogView: CallMediaSettingsDialogView = target as CallMediaSettingsDialogView
                // If no cancel callback is set, the click does nothing.
                dialogView.onCancelButtonClick?.invoke()
            }
        }

    }
}
