/*
 * Reports false to the completion callback whichever dialog button was clicked.
 */
package unnamed

import android.content.DialogInterface

class OnCompleteDeclineListener(
    private val onComplete: (Boolean) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        onComplete.invoke(false)
}
