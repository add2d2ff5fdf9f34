/*
 * On dialog cancellation, which a plain dismiss does not trigger, asks the fragment to cancel its
 * attachment load.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.ui.screens.chat.prepare_share_dialog.PrepareShareDialogFragment

class PrepareShareCancelListener(val fragment: PrepareShareDialogFragment) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        fragment.cancelAttachmentLoad()
    }
}
