/*
 * Turns string pairs into chat member view objects by fetching each light profile in turn, then
 * puts the resulting list into the Join state.
 */
package unnamed

import kotlinx.coroutines.rx2.awaitSingleOrNull
import ru.fenmevio.express.ui.screens.join.JoinViewModel
import ru.fenmevio.express.ui.screens.join.info.JoinChatMemberVO

/**
 * Loads the light profiles of the chat members and updates Join state
 */
suspend fun JoinViewModel.loadJoinChatMembers(chatMembers: List<Pair<String,String>>?) {
    val fullChatMembers = mutableListOf<JoinChatMemberVO>()
    // Profiles are awaited one after another, not in parallel; a null list yields an empty member
    // list.
    chatMembers.orEmpty().forEach { profile ->
        val profileDto = profilesInteractor.getLightProfile(
            profile.first, profile.second, false
        ).awaitSingleOrNull()
        // A member whose profile comes back empty is dropped rather than kept as a placeholder.
        if (profileDto != null) {
            fullChatMembers.add(
                JoinChatMemberVO(
                    huid = profileDto.huid,
                    name = profileDto.name,
                    avatar = profileDto.avatar,
                    accessoryType = profile.second
                )
            )
        }
    }
    reduceState { copy(members = fullChatMembers) }
}
