/*
 * Serves as one click listener for many screens. Kind picks a branch that casts target to a
 * specific fragment, activity, view or presenter and triggers one action there. Most branches emit
 * an intent or call a presenter, and others go back, close a dialog or click another control.
 * Kinds 0 to 11 are matched exactly, and every other value falls to the room-screen branch, so an
 * unknown kind fails at that cast.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.legacy.data.model.system.MigrationStatus
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.core_presentation.views.PrefixedEditText
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutFragment
import ru.fenmevio.express.feature_auth_cts_logout.presentation.CtsLogoutIntent
import ru.fenmevio.express.feature_user_profile.presentation.UserProfileFragment
import ru.fenmevio.express.ui.screens.chat.ChatIntent
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopup
import ru.fenmevio.express.ui.screens.chat.messages.ChatMessagesView
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewIntent
import ru.fenmevio.express.ui.screens.common_chats.CommonChatsFragment
import ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionIntent
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.debug.main.DebugMainPresenter
import ru.fenmevio.express.ui.screens.main.settings.theme.ThemeSettingsFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoFragment
import ru.fenmevio.express.ui.screens.notes_chat_info.NotesChatInfoIntent
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveFragment
import ru.fenmevio.express.ui.screens.voex_group_call.active.RoomActiveIntent

// Shared click listener; `kind` selects which screen action runs for `target`.
public class ViewClickDispatcher2(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when(kind) {
      0 -> {

        val t0 = target as
            CtsLogoutFragment
        // The URL is read from the field at click time rather than cached, so the intent carries
        // the text typed now; null text becomes a null string.
        t0.emitIntent(CtsLogoutIntent.OnConnectClick(t0.view!!.findViewById<PrefixedEditText>(
            ru.fenmevio.express.feature_auth_cts_logout.R.id.pet_cts_url)
            .getText()?.toString()))
      }

      1 -> {

        val t1 = target as
            UserProfileFragment
        // Delegates to the activity's back handling rather than closing the fragment directly.
        t1.requireActivity().onBackPressed()
      }

      2 -> {

        val t2 = target as
            StickerPopup
        t2.presenter.addStickerToFavourites()
        t2.dismissWindow()
      }

      3 -> {

        val t3 = target as
            ChatMessagesView
        // Apart from notifying the optional intent handler, the view itself stops the list's
        // current scroll and hides the button without waiting on the handler.
        t3.intentHandler?.invoke(ChatIntent.Messages.OnScrollToBottomFabClick)
        t3.findViewById<RecyclerView>(ru.fenmevio.express.R.id.rv_chat_messages).stopScroll()
        t3.findViewById<FloatingActionButton>(ru.fenmevio.express.R.id.fab_scroll_to_bottom).hide()
      }

      4 -> {

        val t4 = target as
            AttachmentPreviewActivity
        t4.emitIntent(AttachmentPreviewIntent.SetAddingText)
      }

      5 -> {

        val t5 = target as
            CommonChatsFragment
        // Routes the click through the fragment's back-press callback, so it behaves like the
        // system back button on this screen.
        t5.onBackPressedCallback.handleOnBackPressed()
      }

      6 -> {

        val t6 = target as
            FilesComponentDialogFragment
        t6.close()
      }

      7 -> {

        val t7 = target as
            ChatDescriptionFragment
        t7.emitIntent(ChatDescriptionIntent.OnEditClick)
      }

      8 -> {

        val t8 = target as
            SettingsFragment
        // Clicks the phonebook-name switch in code, so the switch's own click handling runs as if
        // it were tapped.
        t8.view!!.findViewById<SwitchCompat>(ru.fenmevio.express.R.id.switch_settings_phonebook_name).performClick()
      }

      9 -> {

        val t9 = target as
            DebugMainPresenter
        // Offers three migration statuses whose titles are the enum names, which valueOf turns
        // back into statuses; picking ERROR stores MigrationStatus.ERROR. The subscription joins
        // the presenter's disposables, so it ends when they are disposed.
        DialogUtil.openSelectDialog(view!!.getContext(),
            ru.fenmevio.express.R.string.debug_main_flag_select_last_migration_status_dialog,
            listOf(DialogTitle(0, MigrationStatus.COMPLETE.name), DialogTitle(0,
            MigrationStatus.ERROR.name), DialogTitle(0, MigrationStatus.REPORT.name)))
            .subscribe { selected ->
              // The chosen status is stored before refresh(), so the screen reads the new value.
              t9.prefHelper.lastMigrationStatus = MigrationStatus.valueOf(selected.title.toString())
              t9.refresh()
            }.addTo(t9.disposables)
      }

      10 -> {

        val t10 = target as
            ThemeSettingsFragment
        // Always selects the light theme; this branch never passes another theme mode.
        t10.presenter.updateTheme(ThemeSettingsFragment.ThemeMode.LIGHT)
      }

      11 -> {

        val t11 = target as
            NotesChatInfoFragment
        t11.emitIntent(NotesChatInfoIntent.OnRoutingClick)
      }

      else -> {

        val t12 = target as
            RoomActiveFragment
        t12.emitIntent(RoomActiveIntent.SwitchActiveScreenMode)
      }

    }
  }
}
