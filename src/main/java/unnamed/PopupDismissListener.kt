/*
 * Re-enables the anchor view whenever its popup menu is dismissed, whatever caused the dismissal.
 */
package unnamed

import android.view.View
import android.widget.PopupMenu

class PopupDismissListener(private val anchor: View) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu) {
        anchor.isEnabled = true
    }
}
