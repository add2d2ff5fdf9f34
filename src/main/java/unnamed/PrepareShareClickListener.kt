/*
 * Dialog click listener that cancels the fragment's attachment load, whatever button or item index
 * was clicked.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment

class PrepareShareClickListener(val fragment: PrepareShareDialogFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.cancelAttachmentLoad()
    }
}
