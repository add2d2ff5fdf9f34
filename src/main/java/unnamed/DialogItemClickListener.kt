/*
 * Turns a dialog item click into an Rx Single success, emitting the dialogItems entry at the
 * clicked position.
 */
package unnamed

import android.content.DialogInterface
import io.reactivex.SingleEmitter

class DialogItemClickListener<T : Any>(
    private val emitter: SingleEmitter<T>,
    private val dialogItems: List<T>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        emitter.onSuccess(dialogItems[which])
    }
}
