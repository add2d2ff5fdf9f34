/*
 * Serves as one View.OnClickListener for several screens: the action fixed at construction picks a
 * branch, and target is the object it acts on. Target is cast per branch, so a mismatched pair
 * throws ClassCastException on click. Actions 0 to 5 have their own branches, and any other value
 * confirms the member selection in RoomSelectMembersFragment. Apart from the date picker, each
 * branch forwards the click as an intent, presenter message or callback.
 */
package unnamed

import android.app.DatePickerDialog
import android.view.View
import ru.fenmevio.express.core_presentation.views.DateTimePickerView
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostFragment
import ru.fenmevio.express.feature_auth_cts_host.presentation.CtsHostIntent
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenImageItemVH
import ru.fenmevio.express.ui.screens.dialpad.DialpadFragment
import ru.fenmevio.express.ui.screens.dialpad.DialpadIntent
import ru.fenmevio.express.ui.screens.mind.active.MindActiveFragment
import ru.fenmevio.express.ui.screens.mind.active.UXSurfaceMsg
import ru.fenmevio.express.ui.screens.sip.syncing.SipSyncingFragment
import ru.fenmevio.express.ui.screens.sip.syncing.SipSyncingIntent
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersFragment
import ru.fenmevio.express.ui.screens.voex_group_call.members_select.RoomSelectMembersIntent

// Shared click listener; action selects which screen's handler runs on target.
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dateTimePickerView = target as DateTimePickerView
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens
                // on the view's current date; the month is zero-based on both sides.
                val datePickerDialog: DatePickerDialog = DatePickerDialog(
                    dateTimePickerView.context,
                    DatePickerDateSetListener(dateTimePickerView),
                    dateTimePickerView.calendar.get(1),
                    dateTimePickerView.calendar.get(2),
                    dateTimePickerView.calendar.get(5)
                )
                dateTimePickerView.datePickerDialog = datePickerDialog
                // minDate is set to now, so days before today cannot be picked. A new dialog
                // replaces the stored one on every click.
                datePickerDialog.datePicker.minDate = System.currentTimeMillis()
                dateTimePickerView.datePickerDialog.show()
            }
            1 -> ((target as CtsHostFragment)).emitIntent(
                CtsHostIntent.OnClearUserClick
            )
            2 -> {
                val fullScreenImageItemVH = target as FullScreenImageItemVH
                // Reload uses the absolute adapter position, not the binding one, together with
                // the media id.
                fullScreenImageItemVH.callback.onReloadStart(fullScreenImageItemVH.absoluteAdapterPosition, fullScreenImageItemVH.mediaId)
            }
            3 -> ((target as DialpadFragment)).emitIntent(
                DialpadIntent.OnCallButtonPressed
            )
            4 -> ((target as MindActiveFragment)).presenter.dispatch(UXSurfaceMsg)
            5 -> ((target as SipSyncingFragment)).emitIntent(
                SipSyncingIntent.OnHangupClick
            )
            else -> ((target as RoomSelectMembersFragment)).emitIntent(
                RoomSelectMembersIntent.OnSelectionConfirmed
            )
        }
    }
}
