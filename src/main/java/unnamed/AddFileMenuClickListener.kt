/*
 * Turns a tap on the menu item into the OnAddFileClick intent on the files dialog fragment.
 */
package unnamed

import android.view.MenuItem
import ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment
import ru.fenmevio.express.ui.screens.files_component.FilesComponentIntent

class AddFileMenuClickListener(
  private val fragment: FilesComponentDialogFragment
) : MenuItem.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    fragment.emitIntent(FilesComponentIntent.OnAddFileClick)
    // Returning true marks the click as handled, so the menu does not process it further.
    return true
  }
}
