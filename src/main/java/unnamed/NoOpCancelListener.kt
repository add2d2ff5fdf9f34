package unnamed

import android.content.DialogInterface

/**
 * Cancel button of a confirmation dialog: the dialog closes by itself on the click, so nothing
 * more is done.
 */
class NoOpCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCancelListener()
    }
}
