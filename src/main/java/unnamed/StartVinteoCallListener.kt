/*
 * Starts a Vinteo call when a dialog button is pressed, whichever button it was, with the typed
 * conference name and Media(true, true, false).
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText

import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.vinteo.Media
import ru.fenmevio.express.ui.screens.main.call_history.CallHistoryFragment

class StartVinteoCallListener(
    val fragment: CallHistoryFragment,
    val conferenceNameEdit: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only an exactly empty field becomes null; whitespace is passed through as typed.
        val callData = CallStarterData.Vinteo(conferenceNameEdit.text.toString().takeIf { it.isNotEmpty() }, media = Media(true, true, false))
        fragment.callUXNavigator.startVoExCall(callData)
    }
}
