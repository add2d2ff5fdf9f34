/*
 * Turns a view click into a dialpad intent that removes phone digits over the phone field's
 * current selection range.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.dialpad.DialpadFragment
import ru.fenmevio.express.ui.screens.dialpad.DialpadIntent
import ru.fenmevio.express.ui.screens.dialpad.edit_text.EditTextWithCallbacks

private class RemovePhoneDigitsClickHandler(private val fragment: DialpadFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        // Both bounds are read from etwc_phone at click time; with no selection they are equal and
        // give the cursor position. The fragment must still have its view, or !! throws.
        fragment.emitIntent(
            DialpadIntent.OnRemovePhoneDigits(
                fragment.view!!.findViewById<EditTextWithCallbacks>(R.id.etwc_phone).selectionStart,
                fragment.view!!.findViewById<EditTextWithCallbacks>(R.id.etwc_phone).selectionEnd
            )
        )
    }
}
