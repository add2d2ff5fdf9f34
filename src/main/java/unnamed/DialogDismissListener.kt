package unnamed

import android.content.DialogInterface

/**
 * Cancel button of a dialog: closes the dialog and does nothing else.
 */
class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        @JvmField
        val instance = DialogDismissListener()
    }
}
