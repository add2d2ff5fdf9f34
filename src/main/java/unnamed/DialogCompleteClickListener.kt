/*
 * Completes the given CompletableEmitter when any dialog button is clicked, whichever button it
 * was.
 */
package unnamed

import android.content.DialogInterface
import io.reactivex.CompletableEmitter

class DialogCompleteClickListener(private val emitter: CompletableEmitter) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        emitter.onComplete()
    }
}
