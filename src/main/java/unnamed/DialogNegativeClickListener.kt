/*
 * Turns a dialog button press into a call to the Boolean callback, always with false, whatever the
 * dialog or button index.
 */
package unnamed

import android.content.DialogInterface

class DialogNegativeClickListener(
    val callback: (Boolean) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.invoke(false)
    }
}
