/*
 * Maps the two dialog rows to item codes: row 0 selects item 2, row 1 selects item 4, and any
 * other index is ignored.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.ui.views.AttachmentDialog

class AttachmentDialogClickListener(
    private val dialog: AttachmentDialog
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            0 -> dialog.onItemSelected(2)
            1 -> dialog.onItemSelected(4)
        }
    }
}
