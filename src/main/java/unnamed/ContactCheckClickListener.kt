/*
 * Toggles a contact row's selection by telling the holder's navigation about the inverted value
 * and setting the row checkbox to that same value.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemVH

internal class ContactCheckClickListener(
    private val holder: VCardInfoItemVH,
    private val item: VCardInfoRowVO
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.navigation.onCheckChanged(item.id, item.selected.not())
        holder.containerView?.findViewById<CheckBox>(R.id.cb_select)?.isChecked = item.selected.not()
        // Flipped last, because the two lines above read the old value and invert it themselves.
        item.selected = item.selected.not()
    }
}
