/*
 * Binds one member row: the name, a connection-type icon, the checkbox state and a circular
 * avatar. A tap on the checkbox or anywhere on the row flips the checkbox. notifySelection then
 * sends the huid and the new state to the listener and writes that state back into the item.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_room_selection_member.view.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource

class SelectionMembersItemVH(
    itemView: View,
    private val clickListener: (String, Boolean) -> Unit,
    override val containerView: View?
) : RecyclerView.ViewHolder(itemView),
    LayoutContainer {

    companion object {
        fun create(parent: ViewGroup, clickListener: (String, Boolean) -> Unit): SelectionMembersItemVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_room_selection_member, parent, false)
            return SelectionMembersItemVH(view, clickListener, view)
        }
    }

    fun onBind(item: SelectionMembersItemVO) {
        itemView.tv_call_member.text = item.profile.name

        // The icon is chosen from the profile's kind, connType and isTrustedCtsUser together.
        itemView.iv_contact_type.setTaggedImageResource(
            MembersTypeInteractor.getConnTypeIcon(
                userKind = item.profile.kind,
                membersType = item.profile.connType,
                isTrustedCtsUsers = item.profile.isTrustedCtsUser
            )
        )

        itemView.cb_person.isChecked = item.isChecked

        // The checkbox has already toggled itself by the time its click listener runs, so this
        // path only needs to report the change.
        itemView.cb_person.setOnClickListener { notifySelection(item) }
        // A row tap toggles the checkbox by hand first, so both paths report the state after the
        // change.
        itemView.setOnClickListener {
            itemView.cb_person.toggle()
            notifySelection(item)
        }

        ImageLoader.loadCircleHashAvatar(
            itemView.iv_avatar,
            item.profile.avatar,
            item.profile.name,
            item.profile.huid
        )
    }

    /**
     * The listener reads the checkbox's current state. Copying that state into the item afterwards
     * means a later rebind of this row shows the same check.
     */
    internal fun notifySelection(vo: SelectionMembersItemVO) {
        clickListener.invoke(vo.profile.huid, itemView.cb_person.isChecked)
        vo.isChecked = itemView.cb_person.isChecked
    }
}
