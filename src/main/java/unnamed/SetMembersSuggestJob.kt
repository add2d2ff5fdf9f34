/*
 * Handles a tap on a member suggestion while a conference is being created. Under the member
 * limit, it stores userIds as the members and sends an effect that adds a chip for the tapped
 * user. At the limit, it sends only a limit warning.
 */
package unnamed

import ru.fenmevio.express.core_presentation.views.chipflow.MemberChipInfo
import ru.fenmevio.express.data.model.chat.MentionVoData
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceEffect
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceIntent
import ru.fenmevio.express.ui.screens.create_conf.CreateConferenceViewModel

fun setMembersSuggestJob(
    userIds: List<String>,
    viewModel: CreateConferenceViewModel,
    clickEvent: CreateConferenceIntent.OnMembersSuggestItemClick
) {
    // With 29 ids the list is taken; with 30 or more the state keeps its old members and no chip
    // is added.
    if (userIds.size < 30) {
        viewModel.reduceState {
            copy(members = userIds)
        }
        // The cast expects the tapped mention to be a user; any other MentionVoData type throws a
        // ClassCastException.
        val huid = (clickEvent.mentionVo.data as MentionVoData.User).huid
        // A chip added this way is never marked as admin.
        val info = MemberChipInfo(
            huid = huid,
            name = clickEvent.mentionVo.name,
            avatar = clickEvent.mentionVo.nameAvatarMeta.avatar,
            type = clickEvent.mentionVo.membersType,
            isAdmin = false
        )
        viewModel.sendEffect { CreateConferenceEffect.AddMemberChip(info) }
    } else {
        viewModel.sendEffect { CreateConferenceEffect.ShowParticipantsLimitExceeded }
    }
}
