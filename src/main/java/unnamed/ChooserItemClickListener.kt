/*
 * On click, reports the holder's adapter position at click time and the selected flag fixed at
 * construction to its navigation.
 */
package unnamed

import android.view.View

import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentChooserItemVH

internal class ChooserItemClickListener(
    private val viewHolder: AttachmentChooserItemVH,
    private val selected: Boolean
) : View.OnClickListener {

    override fun onClick(view: View) {
        viewHolder.navigation.onChooserItemClick(viewHolder.absoluteAdapterPosition, selected)
    }
}
