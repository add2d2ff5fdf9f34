/*
 * Completes the waiting single with true whenever the attached dialog button is clicked.
 */
package unnamed

import android.content.DialogInterface
import io.reactivex.SingleEmitter

class DialogOkListener(
    private val emitter: SingleEmitter<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        emitter.onSuccess(true)
    }
}
