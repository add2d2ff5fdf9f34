/*
 * Hides the chip input's hint when focus arrives and then passes each focus change to the
 * ChipsFlow's optional callback.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.core_presentation.views.chipflow.ChipsFlow

class ChipsFlowFocusListener(private val chipsFlow: ChipsFlow): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            chipsFlow.inputET.toggleHint(false)
        } else if (chipsFlow.inputET.text.isEmpty() && chipsFlow.chipContents.isEmpty()) {
            chipsFlow.inputET.toggleHint(true)
        }
        chipsFlow.onFocusChanged?.invoke(hasFocus)
    }
}
