/*
 * One View.OnClickListener shared by several screens: `number` picks the behavior and `target` is
 * cast to the receiver that branch needs. Most branches emit a screen intent, and others invoke a
 * lambda, call a callback or submit method, or open the app settings. No branch matches 0, so 0
 * and any value above 8 reach the else branch and emit the SIP hangup intent.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.ui.components.create_link.CreateLinkIntent
import ru.fenmevio.express.ui.components.create_link.CreateLinkOptionsDialogFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.EmojiCallback
import ru.fenmevio.express.ui.screens.common.full_screen_change_image.FullScreenChangeImageFragment
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoFragment
import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoIntent
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerActivity
import ru.fenmevio.express.ui.screens.location_picker.LocationPickerIntent
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersFragment
import ru.fenmevio.express.ui.screens.search.parameters.SearchParametersIntent
import ru.fenmevio.express.ui.screens.sip.active.SipActiveFragment
import ru.fenmevio.express.ui.screens.sip.active.SipActiveIntent

class UiClickHandler(target: Any?, number: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.number) {
            // Number 1 expects target to be a no-argument lambda and calls it directly.
            1 -> (this.target as () -> Unit)()
            // Numbers 2, 6, 7, 8 and the else branch emit a fixed intent into their screen's
            // intent stream.
            2 -> (this.target as CreateLinkOptionsDialogFragment)
                .emitIntent(CreateLinkIntent.OnCodeGenerateClick)
            3 -> (this.target as EmojiCallback)
                .onSettingsClick()
            // Opens the system settings for the app from the fragment's host activity;
            // requireActivity throws if the fragment is detached.
            4 -> IntentHelper.openAppSettings((this.target as FullScreenChangeImageFragment).requireActivity())
            // Number 5 submits the conference form directly.
            5 -> (this.target as CreateConferenceFragment)
                .submitConference()
            6 -> (this.target as GroupChatInfoFragment)
                .emitIntent(GroupChatInfoIntent.OnShowFullDescriptionClick)
            7 -> (this.target as LocationPickerActivity)
                .emitIntent(LocationPickerIntent.OnSendLocationClick)
            8 -> (this.target as SearchParametersFragment)
                .emitIntent(SearchParametersIntent.OnDateToInputClick)
            else -> (this.target as SipActiveFragment)
                .emitIntent(SipActiveIntent.OnHangupClick)
        }
    }

    /**
     * Set once at construction and read only in onClick.
     */
    val number: Int = number
    val target: Any? = target

}
