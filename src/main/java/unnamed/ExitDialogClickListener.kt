/*
 * Closes the share screen through its local router whenever any dialog button is pressed.
 */
package unnamed

import android.content.DialogInterface
import ru.fenmevio.express.ui.screens.share.ShareFragment

class ExitDialogClickListener(
    private val fragment: ShareFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.getLocalRouter().exit()
    }
}
