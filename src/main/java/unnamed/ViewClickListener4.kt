/*
 * Runs one of twelve click actions, chosen by kind, against the captured target: screen intents,
 * router exits, dismissals and opening the app settings. The target must be the type its kind
 * casts to, otherwise onClick throws ClassCastException. The clicked view itself is ignored.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutIntent
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment
import ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment
import ru.fenmevio.express.ui.screens.group_chat_info.views.member.ChatMemberVH
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment

// kind selects which click action runs on target
class ViewClickListener4(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0 to 10 each map to one branch below. Any other value, negative ones included,
        // falls to the last branch and opens the app's system settings from a RoomActiveFragment's
        // context.
        when (kind) {
            0 -> (target as CreateProfileFragment).openContentPicker()
            1 -> (target as CtsLogoutFragment).emitIntent(CtsLogoutIntent.OnSupportClick)
            // Kinds 2 and 8 both leave the screen, but through different routers: the fragment's
            // localRouter here and router for SettingsFragment.
            2 -> (target as AuthViaQRFragment).localRouter.exit()
            3 -> (target as StickerPopup).dismissWindow()
            4 -> (target as AttachmentPreviewActivity).emitIntent(AttachmentPreviewIntent.SetDrawing)
            5 -> (target as CreateChatFinishFragment).returnSelectedMembers()
            6 -> (target as FilesComponentDialogFragment).close()
            // Leaving the chat goes through the view holder's navigation object rather than
            // through an intent.
            7 -> (target as ChatMemberVH).navigation.onLeaveChatClick()
            8 -> (target as SettingsFragment).router.exit()
            9 -> (target as NotesChatInfoFragment).emitIntent(NotesChatInfoIntent.OnSharedMediaClick)
            10 -> (target as SmartAppFragment).emitIntent(SmartAppIntent.OnAppCloseClick)
            else -> IntentHelper.openAppSettings((target as RoomActiveFragment).requireContext())
        }
    }
}
