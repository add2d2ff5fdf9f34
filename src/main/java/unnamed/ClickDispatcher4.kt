/*
 * One click listener class serves several screens: opCode picks the receiver type, and on each
 * click target is cast to that type and given its intent or action. The opCode–target pairing is
 * fixed when the listener is constructed. A mismatch throws ClassCastException only when the click
 * happens.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentFragment
import ru.fenmevio.express.feature_auth_cts_consent.presentation.CtsConsentIntent
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneFragment
import ru.fenmevio.express.feature_auth_enter_phone.presentation.EnterPhoneIntent
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageIntent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity

// opCode selects which screen's click action this listener performs
class ClickDispatcher4(
    private val target: Any,
    private val opCode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any opCode outside 0–4, including negatives, falls to the LocationPickerActivity back
        // action.
        when (opCode) {
            0 -> (target as CtsConsentFragment).emitIntent(CtsConsentIntent.OnCancelClick)
            // Focus and keyboard are dismissed before the country click is emitted. apply returns
            // the same fragment, so the intent reaches it.
            1 -> {
                (target as EnterPhoneFragment)
                    .apply { dismissFocusAndKeyboard() }
                    .emitIntent(EnterPhoneIntent.OnCountryClick)
            }

            2 -> (target as FullScreenChangeImageFragment).emitIntent(FullScreenChangeImageIntent.OnImageReloadPressed)
            3 -> (target as CreateConferenceFragment).emitIntent(CreateConferenceIntent.OnCodeGenerateClick)
            4 -> (target as GroupChatInfoFragment).emitIntent(GroupChatInfoIntent.OnJoinThreadClick)
            else -> (target as LocationPickerActivity).onBackPressed()
        }
    }
}
