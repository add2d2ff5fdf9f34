/*
 * Click listener that runs one of several screen actions chosen by the type code and casts target
 * to the class that code expects. Most codes emit an intent or call a presenter, router or helper
 * on that target. Code 2 builds and shows a popup menu, and any code outside 0 to 11 treats target
 * as a no-argument function and invokes it. A target of the wrong class for its code makes the
 * cast throw ClassCastException when the click happens.
 */
package unnamed

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutIntent
import ru.fenmevio.express.feature_user_profile.R
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment
import ru.fenmevio.express.ui.screens.files_component.FilesComponentIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent
import ru.fenmevio.express.ui.screens.shared_media.list_item.ContactVH
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppFragment
import ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment.SmartAppIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment

class ClickActionListener5(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                (target as CreateProfileFragment).openContentPicker()
            }
            // Codes 1, 4, 5, 8 and 10 only emit a fixed intent on their screen, and the screen's
            // own intent handling decides what follows.
            1 -> {
                (target as CtsLogoutFragment).emitIntent(CtsLogoutIntent.OnLogoutClick)
            }
            2 -> {
                // Shows the profile popup menu anchored to the menu icon
                val userProfileFragment = target as UserProfileFragment
                // view!! requires the fragment's view to exist at click time, otherwise it throws.
                // The popup content is inflated with the menu icon's context, and the last
                // argument true makes the window focusable.
                val popupWindow = PopupWindow(
                    View.inflate(
                        userProfileFragment.view!!.findViewById<ImageView>(R.id.iv_menu).context,
                        R.layout.personal_profile_popup_menu,
                        null
                    ),
                    -2,
                    -2,
                    true
                )
                popupWindow.elevation = 4.0f
                // The delete-account item's listener receives both the fragment and this popup
                // window.
                popupWindow.contentView.findViewById<TextView>(R.id.tv_delete_account)
                    .setOnClickListener(AccountDeletingClickListener(userProfileFragment, popupWindow))
                // The placement call depends on the SDK level: up to 24 the popup drops down from
                // the menu icon, and later levels place it through the icon's window. Both are
                // offset by the icon width and the toolbar height.
                if (Build.VERSION.SDK_INT <= 24) {
                    popupWindow.showAsDropDown(
                        userProfileFragment.view!!.findViewById<ImageView>(R.id.iv_menu),
                        userProfileFragment.view!!.findViewById<ImageView>(R.id.iv_menu).width,
                        userProfileFragment.view!!.findViewById<Toolbar>(R.id.toolbar).height,
                        53
                    )
                } else {
                    popupWindow.showAtLocation(
                        userProfileFragment.view!!.findViewById<ImageView>(R.id.iv_menu),
                        53,
                        userProfileFragment.view!!.findViewById<ImageView>(R.id.iv_menu).width,
                        userProfileFragment.view!!.findViewById<Toolbar>(R.id.toolbar).height
                    )
                }
            }
            3 -> {
                val stickerPopup = target as StickerPopup
                stickerPopup.presenter.removeStickerFromFavourites()
                stickerPopup.dismissWindow()
            }
            4 -> {
                (target as AttachmentPreviewActivity).emitIntent(AttachmentPreviewIntent.OnUndoClick)
            }
            5 -> {
                (target as FilesComponentDialogFragment).emitIntent(FilesComponentIntent.OnDone)
            }
            6 -> {
                val settingsFragment = target as SettingsFragment
                settingsFragment.router.navigateTo(settingsFragment.appScreens.sessions(), true)
            }
            7 -> {
                (target as ThemeSettingsFragment).presenter.updateTheme(ThemeSettingsFragment.ThemeMode.SYSTEM)
            }
            8 -> {
                (target as NotesChatInfoFragment).emitIntent(NotesChatInfoIntent.OnLoadAllMessagesClick)
            }
            9 -> {
                val contactVH = target as ContactVH
                contactVH.callback.onMediaClick(contactVH.media)
            }
            10 -> {
                (target as SmartAppFragment).emitIntent(SmartAppIntent.OnAppMenuOpenClick)
            }
            11 -> {
                // Code 11 is the action MicPermissionDeniedHandler attaches to its snackbar.
                // requireContext throws if the fragment is no longer attached.
                IntentHelper.openAppSettings((target as RoomActiveFragment).requireContext())
            }
            else -> {
                (target as Function0<*>).invoke()
            }
        }
    }
}
