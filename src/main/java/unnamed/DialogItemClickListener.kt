package unnamed

import android.content.DialogInterface
import io.reactivex.SingleEmitter

class DialogItemClickListener(
    private val emitter: SingleEmitter<Any?>,
    private val dialogItems: List<Any?>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // which must be a valid index into dialogItems, or this throws.
        emitter.onSuccess(dialogItems[which])
    }
}
