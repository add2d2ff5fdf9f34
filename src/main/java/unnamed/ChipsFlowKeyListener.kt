/*
 * Key listener for a ChipsFlow. On a delete key press with an empty text input, it removes the
 * chip before the last referenced id and reports that chip's huid.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow

/*
    Listener для onKeyListener
 */
class ChipsFlowKeyListener(val chipsFlow: ChipsFlow) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        with(chipsFlow) {
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DEL) {
                if (inputET.text.toString().isEmpty() && referencedIds.size > 1) {
                    // The id before the last one is taken, which is why the check above needs more
                    // than one id.
                    val chipId = referencedIds[referencedIds.lastIndex - 1]
                    chipContents[chipId]?.let { chipContent ->
                        parentConstraint.removeView(chipContent.viewContainer)
                        this.removeView(chipContent.viewContainer)
                        chipContents.remove(chipId)

                        // A null huid is reported as an empty string.
                        onDeleteChip?.invoke(chipContent.huid ?: "")
                    }
                }
            }

            // Returning false leaves the event unconsumed, so default key handling still runs.
            return false
        }
    }
}
