/*
 * When the dialog is cancelled, fails the Single with a plain Exception through tryOnError, which
 * does nothing to an emitter that has already finished.
 */
package unnamed

import android.content.DialogInterface

import io.reactivex.SingleEmitter

class SubscriberCancelListener(private val subscriber: SingleEmitter<*>) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        subscriber.tryOnError(Exception())
    }
}
