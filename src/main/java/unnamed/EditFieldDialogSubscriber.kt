/*
 * Shows a dialog with one text field when a Single is subscribed. The emitter is handed to both
 * the OK button listener and the cancel listener, and disposing the subscription dismisses the
 * dialog. The warning line is visible only when disableCancel is true. An old value that is null
 * or empty leaves the field blank.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.fenmevio.express.core_presentation.R

class EditFieldDialogSubscriber(
    val context: Context,
    val disableCancel: Boolean,
    val oldString: String?,
    val title: String?
) : SingleOnSubscribe<String> {

    override fun subscribe(emitter: SingleEmitter<String>) {
        val promptView = LayoutInflater.from(context).inflate(R.layout.dialog_debug_edit_field, null, false)
        val inputField = promptView.findViewById<View>(R.id.et_edit_string) as EditText
        (promptView.findViewById<View>(R.id.tv_edit_string_warning) as TextView).visibility =
            if (disableCancel) View.VISIBLE else View.GONE
        if (!TextUtils.isEmpty(oldString)) {
            inputField.setText(oldString)
        }
        val dialog: Dialog = AlertDialog.Builder(context).setTitle(title)
            .setPositiveButton(context.getString(R.string.ok), InputDialogClickListener(emitter, inputField))
            .setOnCancelListener(SubscriberCancelListener(emitter)).setView(promptView).create()
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }
}
