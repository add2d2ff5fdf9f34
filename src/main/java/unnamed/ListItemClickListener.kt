/*
 * Turns a dialog list click into its item, looked up by the clicked index, and passes that item to
 * onSelect.
 */
package unnamed

import android.content.DialogInterface

internal class ListItemClickListener<T>(
    private val onSelect: (T) -> Unit,
    private val dialogItems: List<T>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        onSelect(dialogItems[which])
    }
}
