/*
 * Turns a dialog cancellation into a call of the stored no-argument callback.
 */
package unnamed

import android.content.DialogInterface

class CancelCallbackListener(@JvmField val onComplete: () -> Unit) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        onComplete()
    }
}
