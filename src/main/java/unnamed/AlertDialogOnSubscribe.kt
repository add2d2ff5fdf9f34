/*
 * Builds and shows a confirmation dialog each time a Single created from it is subscribed, handing
 * the emitter to both button listeners so they can deliver the Boolean result.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.fenmevio.express.core_presentation.R

class AlertDialogOnSubscribe(
    private val context: Context,
    private val themeId: Int?,
    private val title: String?,
    private val message: String?,
    private val positiveText: String,
    private val negativeText: String
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        // A null themeId falls back to R.style.AlertDialog_Theme.
        val alertDialog = AlertDialog.Builder(
            context, themeId ?: R.style.AlertDialog_Theme
        )
        alertDialog
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, DialogOkListener(emitter))
            .setNegativeButton(negativeText, FalseResultDialogClickListener(emitter))
        val dialog = alertDialog.create()
        // Disposing the subscriber dismisses the dialog, so it does not stay on screen after the
        // Single is gone.
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }
}
