/*
 * Shows contact headers, footers and phone entries in one RecyclerView, picking a view holder by
 * each item's type. submitList diffs the new items against the stored ones by id and by content,
 * swaps the stored contents, then dispatches the changes through a MutableListUpdateCallBack. That
 * callback also holds the layout manager set on this adapter.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CopyOnWriteArrayList
import ru.fenmevio.express.core_presentation.utils.recycler_view.MutableListUpdateCallBack
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.ui.components.contacts.ContactsMode

class ContactsRvAdapter(
    private val mode: ContactsMode,
    private val intentHandler: (ContactsPageIntent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val contacts: MutableList<ContactListItemVO> = CopyOnWriteArrayList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = contacts.size

    override fun getItemId(position: Int): Long {
        // Stable ids are the hash of the item id. A missing position gives null.hashCode(), which
        // is 0.
        return contacts.getOrNull(position)?.getId().hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // -1 marks an out-of-range position, and onCreateViewHolder sends any unknown type to
        // ContactVH.
        return contacts.getOrNull(position)?.getItemType() ?: -1
    }

    var layoutManager: LinearLayoutManager?
        get() = listUpdateCallback.layoutManager
        set(value) {
            listUpdateCallback.layoutManager = value
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        when (holder) {
            is HeaderVH -> holder.onBind(contacts.getOrNull(position) as ContactListItemVO.ContactListHeader)
            is FooterVH -> holder.onBind()
            is ContactVH -> holder.onBind(contacts.getOrNull(position) as ContactListItemVO.PhoneEntryVO)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ContactListItemVO.TYPE_HEADER -> HeaderVH.newInstance(parent)
            ContactListItemVO.TYPE_FOOTER -> FooterVH.newInstance(parent)
            else -> ContactVH.newInstance(parent, mode, intentHandler)
        }

    fun submitList(newContacts: List<ContactListItemVO>) {
        // The diff must run before clear(), because contacts itself is passed as the old list and
        // is read during the calculation.
        val result = DiffUtil.calculateDiff(ContactsDiffCallback(contacts, newContacts))
        contacts.clear()
        contacts.addAll(newContacts)

        // Changes are dispatched only after contacts holds the new items, so item counts already
        // match when RecyclerView reacts.
        result.dispatchUpdatesTo(listUpdateCallback)
    }

    class ContactsDiffCallback(
        private val oldList: List<ContactListItemVO>,
        private val newList: List<ContactListItemVO>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items are matched by id, so an item whose fields change is reported as changed rather
         * than removed and inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].getId() == newList[newItemPosition].getId()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    private val listUpdateCallback = MutableListUpdateCallBack(null, this)
}
