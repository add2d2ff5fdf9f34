/*
 * Routes one click to one of eight screen actions, chosen by the integer type fixed at
 * construction. The target must be the type that branch casts to, or the click throws
 * ClassCastException. Most branches send an intent to a fragment, while others change views
 * directly, open a picker, log debug data or forward the click to another button.
 */
package unnamed

import android.view.View
import android.widget.Switch
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.fenmevio.express.R
import ru.fenmevio.express.content_picker.helpers.ContentPickerHelper
import ru.fenmevio.express.core_navigation.model.ContentPickerMode
import ru.fenmevio.express.feature_pin_code.presentation.pin_code.PinCodeFragment
import ru.fenmevio.express.ui.components.create_link.CreateLinkIntent
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment
import ru.fenmevio.express.ui.screens.contact_card.ContactCardIntent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugActivity
import ru.fenmevio.express.ui.views.media_settings.CallMediaSettingsDialogView

class ClickHandler3(
    val target: Any, val type: Int
) : View.OnClickListener {
    /**
     * Any type above 6, and any negative type, falls through to the else branch.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> (target as PinCodeFragment).onBackPressedCallback.handleOnBackPressed()
            1 -> {
                val fragment = target as CreateLinkOptionsDialogFragment
                // Clears any earlier error on the code field before the create intent is emitted;
                // view!! throws if the fragment has no view at that moment.
                fragment.view!!.findViewById<TextInputLayout>(R.id.til_code).error = null
                fragment.emitIntent(CreateLinkIntent.OnCreateClick)
            }
            2 -> {
                val fragment = target as FullScreenChangeImageFragment
                val activity = fragment.requireActivity()
                // Opens the content picker in image mode with request code 200, passing the
                // fragment along with the host activity.
                ContentPickerHelper.openContentPicker(activity, 200, false, true, null, ContentPickerMode.IMAGE, fragment)
            }
            3 -> (target as ContactCardFragment).emitIntent(ContactCardIntent.OnCancelLoadingAllMessageClick)
            4 -> {
                val fragment = target as CreateConferenceFragment
                // A switch's state is already toggled when its click listener runs, so checked is
                // the new state. Turning it off clears the password text, turning it on requests a
                // generated code, and the password layout is shown only while the switch is on.
                val checked = fragment.view!!.findViewById<SwitchCompat>(R.id.sc_pass_switch).isChecked
                if (!checked) {
                    // The text may be null, so clear is a safe call and does nothing then.
                    fragment.view!!.findViewById<TextInputEditText>(R.id.et_conference_password).text?.clear()
                } else {
                    fragment.emitIntent(CreateConferenceIntent.OnCodeGenerateClick)
                }
                fragment.view!!.findViewById<TextInputLayout>(R.id.til_conference_password).visibility =
                    if (checked) View.VISIBLE else View.GONE
            }
            5 -> (target as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnLeaveThreadClick)
            6 -> {
                val activity = target as DebugActivity
                // Logs the data of whichever page the activity shows when clicked.
                activity.presenter.printDataInLog(activity.currentPage)
            }
            else -> {
                val dialogView = target as CallMediaSettingsDialogView
                // Passes the mic state first, then the camera state. Nothing happens when no
                // callback is set.
                // The view's own OK listener reads both switches and calls its private callback.
                dialogView.findViewById<View>(R.id.btn_call_media_ok).performClick()
            }
        }
    }
}
