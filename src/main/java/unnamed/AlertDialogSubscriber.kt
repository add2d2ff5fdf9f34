/*
 * Shows a titled dialog with a message view and a single OK button when a Completable built from
 * it is subscribed. The OK button's listener is handed the emitter, and disposing the subscription
 * dismisses the dialog.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import ru.fenmevio.express.core_presentation.R

class AlertDialogSubscriber(
    val context: Context?,
    val message: String?,
    val isSelectable: Boolean,
    val title: String?
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_alert_dialog_message, null, false
        ) as TextView
        view.text = message
        view.setTextIsSelectable(isSelectable)
        val dialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(R.string.ok, DialogCompleteClickListener(emitter))
            .create()
        // Registered before show, so a disposal at any point after this dismisses the open dialog.
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }

}
