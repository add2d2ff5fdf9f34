/*
 * Popup menu click handler for the chats screen, where the settings item opens settings through
 * the global router.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.main.chats.ChatsFragment

class ChatsMenuClickListener(private val fragment: ChatsFragment) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            fragment.globalCiceroneHolder.globalRouter.navigateTo(fragment.appScreens.settings(true))
        }

        // Returns true for every item, so all clicks count as handled.
        return true
    }
}
