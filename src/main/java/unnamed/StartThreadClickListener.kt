/*
 * A click listener for the message menu's start-thread item that dismisses the menu via
 * dismissWithCallback, passing it the stored callback together with an OnMenuClick result for
 * START_THREAD.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import ru.fenmevio.express.ui.screens.chat.message_menu.MessageMenuComponent

class StartThreadClickListener(
    private val menuComponent: MessageMenuComponent,
    private val callback: (MessagePopupCallback) -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        menuComponent.dismissWithCallback(
            callback,
            MessagePopupCallback.OnMenuClick(MessageMenuComponent.MenuItem.START_THREAD)
        )
    }
}
