/*
 * Turns a single-choice dialog into an RxJava Single. Subscribing builds and shows an alert dialog
 * listing the items, and item clicks and cancellation go to listeners that are given the emitter.
 */
package unnamed

import android.content.Context

import androidx.appcompat.app.AlertDialog

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.utils.SelectDialogAdapter

class SelectDialogSubscriber<T : DialogTitle>(
    private val context: Context,
    private val cancelText: String?,
    private val cancelable: Boolean,
    private val list: List<T>,
    private val selectedPos: Int?,
) : SingleOnSubscribe<T> {

    override fun subscribe(
        emitter: SingleEmitter<T>,
    ) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val adapter = SelectDialogAdapter(
            context,
            list,
            selectedPos,
            R.layout.view_simple_list_item
        )

        // The title is set only when cancelText is given, and that text becomes the dialog title,
        // not a button label.
        if (cancelText != null) {
            builder.setTitle(cancelText)
        }

        builder.setAdapter(
            adapter,
            DialogItemClickListener(emitter, list),
        )
        builder.setCancelable(cancelable)

        val alertDialog: AlertDialog = builder.create()
        // Disposing the subscription dismisses the dialog, so the dialog does not outlive its
        // observer.
        emitter.setCancellable { alertDialog.dismiss() }
        alertDialog.setOnCancelListener(
            DialogCancelListener(
                emitter,
            ),
        )
        alertDialog.show()
    }
}
