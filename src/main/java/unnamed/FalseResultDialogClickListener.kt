/*
 * Completes the Single with false when any dialog button is clicked, whichever one it is.
 */
package unnamed

import android.content.DialogInterface

import io.reactivex.SingleEmitter

class FalseResultDialogClickListener(
    val subscriber: SingleEmitter<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        subscriber.onSuccess(false)
    }
}
