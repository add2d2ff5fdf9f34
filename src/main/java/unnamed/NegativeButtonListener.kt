package unnamed

import android.content.DialogInterface

/**
 * Negative dialog button: only closes the dialog.
 */
object NegativeButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
