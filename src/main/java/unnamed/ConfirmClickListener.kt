/*
 * Dialog button listener that always passes true to its callback, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class ConfirmClickListener(val callback: (Boolean) -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback(true)
    }

}
