/*
 * Adapts a Runnable into a dialog button listener that runs it on any click.
 */
package unnamed

import android.content.DialogInterface

class CancelClickListener (
	private val onCancel: Runnable
) : DialogInterface.OnClickListener {
	override fun onClick(dialog: DialogInterface?, which: Int) {
		onCancel.run()
	}
}
