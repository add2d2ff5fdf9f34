/*
 * Handles clicks on the call history popup menu by mapping each item id to an action on the
 * fragment: starting a SIP call, starting a conference now, opening conference scheduling, or
 * asking for a conference name in a dialog before starting that call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import ru.fenmevio.express.R
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.sip.SipMedia
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment

class CallHistoryMenuListener(private val fragment: CallHistoryFragment) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // The dialpad item starts a SIP call with an empty uri, audio on, speaker and video
            // off.
            R.id.action_dialpad -> fragment.callUXNavigator.startVoExCall(
                CallStarterData.Sip(
                    uri = "",
                    media = SipMedia(
                        isAudioOn = true,
                        isSpeakerEnabled = false,
                        isVideoOn = false,
                    ),
                    true,
                    null,
                ),
            )

            R.id.action_conference_start_now -> fragment.createAndStartConferenceAction()

            R.id.action_conference_schedule -> fragment.openCreateConference()

            R.id.action_vinteo -> {
                // The view is inflated without a parent; its text field is handed to the OK-button
                // listener so the name can be taken when OK is pressed.
                val dialogView: View =
                    LayoutInflater.from(fragment.context).inflate(R.layout.dialog_vinteo_conf, null, false)
                val conferenceNameEdit: EditText = dialogView.findViewById(R.id.et_edit_string)

                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.vinteo_call_name)
                    .setPositiveButton(R.string.ok, StartVinteoCallListener(fragment, conferenceNameEdit))
                    .setView(dialogView)
                    .create()
                    .show()
            }

        }
        // True is returned for every id, including ones not matched above, so each click counts as
        // consumed.
        return true
    }
}
