/*
 * Dialog click listener that runs the given callback whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class OnCompleteClickListener(
    private val onComplete: ()->Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        onComplete()
    }

}
