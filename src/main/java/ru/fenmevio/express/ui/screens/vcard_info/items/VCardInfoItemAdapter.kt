/*
 * Shows VCardInfoRowVO rows in a RecyclerView. setData swaps the whole list and redraws it. Every
 * holder gets the same navigation callback and an edit-mode flag that is fixed when the adapter is
 * created.
 */
package ru.fenmevio.express.ui.screens.vcard_info.items

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.fenmevio.express.ui.screens.vcard_info.VCardInfoRowVO

class VCardInfoItemAdapter(
    val navigation: VCardInfoItemNavigation,
    private val editMode: Boolean,
) : RecyclerView.Adapter<VCardInfoItemVH>() {

    private var items = listOf<VCardInfoRowVO>()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<VCardInfoRowVO>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VCardInfoItemVH, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            holder.bind(items[position])
        }
    }

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VCardInfoItemVH {
        return VCardInfoItemVH.getInstance(parent, navigation, editMode)
    }
}
