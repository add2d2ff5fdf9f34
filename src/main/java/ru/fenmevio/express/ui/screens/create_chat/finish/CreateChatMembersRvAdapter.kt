/*
 * Shows the selected members in a RecyclerView and reports each removal tap to the callback it was
 * given, passing the member's huid. The diff callback treats two items with the same huid as the
 * same row and redraws that row only when any field differs. Stable ids also come from the huid,
 * so rows keep their identity across submitted lists. Binding loads a round avatar, sets the name
 * and wires the delete icon for each row.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.list_item_contacts_component_selected.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.inflate
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

class CreateChatMembersRvAdapter(
    val onChatRemoveClickCallback: (huid: String) -> Unit
) : ListAdapter<CreateChatMemberVO, CreateChatMembersRvAdapter.CreateChatMemberVH>(
    object : DiffUtil.ItemCallback<CreateChatMemberVO>() {
        override fun areItemsTheSame(oldItem: CreateChatMemberVO, newItem: CreateChatMemberVO) =
            newItem.huid == oldItem.huid

        override fun areContentsTheSame(
            oldItem: CreateChatMemberVO,
            newItem: CreateChatMemberVO
        ) =
            newItem == oldItem
    }
) {

    init {
        // RecyclerView only accepts setHasStableIds before any observer is registered, so it is
        // called in init, before the adapter can be attached.
        setHasStableIds(true)
    }

    // The id is the huid's 32-bit String hash widened to Long, so it depends only on the huid and
    // not on the position.
    override fun getItemId(position: Int) =
        getItem(position).huid.hashCode().toLong()

    override fun onBindViewHolder(holder: CreateChatMemberVH, position: Int) {
        // Guards against the NO_POSITION sentinel (-1), which getItem would reject.
        if (position == RecyclerView.NO_POSITION) return
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CreateChatMemberVH(
            parent.inflate(R.layout.list_item_contacts_component_selected)
        )

    inner class CreateChatMemberVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun onBind(member: CreateChatMemberVO) = with(itemView) {
            ImageLoader.loadCircleHashAvatar(
                iv_avatar,
                member.avatar,
                member.name,
                member.huid
            )
            tv_name.text = member.name
            // The delete icon is forced visible in every row of this list, whatever state the
            // inflated layout started in.
            iv_delete.setVisibilityState(true)

            // The listener is replaced on each bind, so a recycled row reports the huid of the
            // member it now shows and not the one it showed before.
            iv_delete.setOnClickListener {
                onChatRemoveClickCallback(member.huid)
            }
        }

    }
}
