/*
 * Reducer that applies optional mappers to the members part and the member-search part of a group
 * chat info state. Only ChatMember and Thread states are rebuilt, and every other state is
 * returned as it is. The two mappers act independently: a null mapper keeps that part's previous
 * value, so a caller can update one part alone.
 */
package unnamed

import ru.fenmevio.express.ui.screens.group_chat_info.GroupChatInfoState
import ru.fenmevio.express.ui.screens.group_chat_info.MemberSearchState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersShowState
import ru.fenmevio.express.ui.screens.group_chat_info.MembersState

class MembersStateReducer(
    private val membersStateMapper: ((MembersShowState) -> MembersState)?,
    private val memberSearchStateMapper: ((MembersShowState) -> MemberSearchState)?
) :
    (GroupChatInfoState) -> GroupChatInfoState {

    override fun invoke(previous: GroupChatInfoState) =
        when (previous) {
            is GroupChatInfoState.ChatMember -> {
                // The state is cast to MembersShowState before mapping, so this subtype has to
                // implement it or the cast fails at runtime.
                val membersState =
                    membersStateMapper?.invoke(previous as MembersShowState) ?: previous.chatMembersState
                val searchState =
                    memberSearchStateMapper?.invoke(previous as MembersShowState) ?: previous.memberSearchState
                // copy keeps every other field of the state unchanged.
                previous.copy(chatMembersState = membersState, memberSearchState = searchState)
            }

            is GroupChatInfoState.Thread -> {
                // Same steps as the ChatMember branch, repeated because copy is called on each
                // smart-cast subtype.
                val membersState =
                    membersStateMapper?.invoke(previous as MembersShowState) ?: previous.chatMembersState
                val searchState =
                    memberSearchStateMapper?.invoke(previous as MembersShowState) ?: previous.memberSearchState
                previous.copy(chatMembersState = membersState, memberSearchState = searchState)
            }

            else -> previous
        }

}
