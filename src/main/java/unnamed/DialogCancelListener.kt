package unnamed

import android.content.DialogInterface
import io.reactivex.SingleEmitter

/**
 * Обработчик события при закрытии диалога
 *
 * @param emitter - SingleEmitter
 */
class DialogCancelListener(private val emitter: SingleEmitter<*>) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface?) {
        // tryOnError does nothing once the Single has finished, so a late cancel is dropped.
        emitter.tryOnError(Exception("Dialog view canceled"))
    }
}
