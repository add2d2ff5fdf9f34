/*
 * One click listener serves several screens. caseId selects the action, and the target is cast to
 * the type that case expects, so a mismatched pair throws ClassCastException. Cases 1 and 6 go
 * back through the activity. Case 2 runs the fragment's own back callback. The rest open a time
 * picker, cancel an image load, show search, dispatch a message or dismiss a dialog.
 */
package unnamed

import android.app.TimePickerDialog
import android.text.format.DateFormat
import android.view.View

import java.util.Calendar

import ru.fenmevio.express.core_presentation.views.DateTimePickerView
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageItemVH
import ru.fenmevio.express.ui.screens.main.contacts.ContactsFragment
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXSurfaceMsg
import ru.fenmevio.express.ui.screens.sm_settings.SMSettingsFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersFragment

class ViewClickListener3(
    private val target: Any,
    private val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {

                val view = target as DateTimePickerView

                // The picker starts at the view's current hour and minute. It uses the device's
                // 24-hour setting, and the chosen time goes to DateTimeSetListener.
                TimePickerDialog(
                    view.context,
                    DateTimeSetListener(view),
                    view.calendar[Calendar.HOUR_OF_DAY],
                    view.calendar[Calendar.MINUTE],
                    DateFormat.is24HourFormat(view.context)
                ).show()
            }
            1 -> {
                val fragment = target as CtsHostFragment
                fragment.requireActivity().onBackPressed()
            }
            2 -> {
                val fragment = target as StickersSettingsFragment
                fragment.onBackPressedCallback.handleOnBackPressed()
            }
            3 -> {
                val vh = target as FullScreenImageItemVH
                // The cancel is reported with the holder's absolute adapter position and item id.
                vh.callback.onLoadCancel(vh.absoluteAdapterPosition, vh.itemId)
            }
            4 -> {
                val contactsFragment = target as ContactsFragment
                contactsFragment.searchToolbar.showSearchToolbar()
            }
            5 -> {
                val fragment = target as MindActiveFragment
                fragment.presenter.dispatch(UXSurfaceMsg)
            }
            6 -> {
                val fragment = target as SMSettingsFragment
                // The safe call does nothing when the fragment has no activity.
                fragment.activity?.onBackPressed()
            }
            else -> {
                val dialog = target as RoomSelectMembersFragment
                dialog.dismiss()
            }
        }
    }
}
