/*
 * RecyclerView list adapter for mention suggestions: lists given to it are diffed by
 * MentionDiffCallback, and each row is a MentionVH that is built with the shared pick callback and
 * bound to its MentionVo.
 */
package ru.fenmevio.express.ui.components.mentions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.fenmevio.express.data.model.chat.MentionVo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.ui.components.mentions.item.MentionVH

class MentionsAdapter(
    private val onMentionPick: (MentionVo) -> Unit,
) : ListAdapter<MentionVo, MentionVH>(MentionDiffCallback()) {

    override fun onBindViewHolder(holder: MentionVH, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MentionVH {
        return MentionVH.newInstance(parent, onMentionPick)
    }

    class MentionDiffCallback : DiffUtil.ItemCallback<MentionVo>() {
        override fun areContentsTheSame(oldItem: MentionVo, newItem: MentionVo): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity depends on the kind of mention: two chat mentions match on groupChatId and two
         * user mentions match on huid. A chat and a user never match, so a change of kind at a
         * position counts as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: MentionVo, newItem: MentionVo): Boolean {
            return when {
                oldItem.data is MentionVoData.Chat && newItem.data is MentionVoData.Chat -> oldItem.data.groupChatId == newItem.data.groupChatId
                oldItem.data is MentionVoData.User && newItem.data is MentionVoData.User -> oldItem.data.huid == newItem.data.huid
                else -> false
            }
        }
    }
}
