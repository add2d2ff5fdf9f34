/*
 * Completes a Single with the EditText's current text on any dialog button click, ignoring which
 * button.
 */
package unnamed

import android.content.DialogInterface
import android.widget.EditText
import io.reactivex.SingleEmitter

class InputDialogClickListener(
	private val emitter: SingleEmitter<String>,
	private val input: EditText,
) : DialogInterface.OnClickListener {

	override fun onClick(dialog: DialogInterface, which: Int) {
		emitter.onSuccess(input.text.toString())
	}
}
