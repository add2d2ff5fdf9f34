/*
 * Runs one of several screen actions when a view is clicked, with the action chosen by opcode. The
 * target and action are untyped and are cast to the types that opcode expects on each click, so a
 * mismatched pair throws ClassCastException only when the view is clicked.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.alert.AlertActivity
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent
import ru.fenmevio.express.ui.screens.chat.voice.ChatVoiceViewHolder
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView

class ClickActionListener(private val target: Any, private val action: Any, private val opcode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Opcodes 0, 1 and 2 have their own branches, and every other value falls to the
        // CorpInfoView branch.
        when(opcode){
           0-> {
                val receiver = target as AlertActivity
                val phone = action as String
                IntentHelper.dial(receiver, phone)
            }
            1-> {
                val receiver = target as MessageMenuComponent
                val block = action as (MessagePopupCallback) -> Unit

                // The supplied block is handed to dismissWithCallback together with a SHARE menu
                // click, not invoked directly here.
                receiver.dismissWithCallback(
                    block,
                    MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.SHARE)
                )
            }
            2-> {
                val receiver = target as ChatVoiceViewHolder
                val onCancelRecord = action as (() -> Unit)
                // The cancel is ignored unless a recording is running and locked, the state in which
                // the cancel button is shown.
                if (receiver.recording && receiver.recordingLocked) {
                    onCancelRecord.invoke()
                }
            }
            else-> {
                val receiver = target as CorpInfoView
                val phone = action as ContactPhone

                // If no SIP phone listener is set, the click does nothing.
                receiver.sipPhoneClickListener?.invoke(phone)
            }
        }
    }
}
