/*
 * Long-click handler for a vCard info row that passes the row's id to the holder's navigation and
 * returns true to consume the event.
 */
package unnamed

import android.view.View
import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO
import ru.fenmevio.express.ui.screens.vcard_info.items.VCardInfoItemVH

class VCardItemLongClickListener(
    private val itemHolder: VCardInfoItemVH,
    private val item: VCardInfoRowVO
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        this.itemHolder.navigation.onLongClick(this.item.id)
        return true
    }
}
