/*
 * Loads the room joining screen's members in two stages. It takes the chat's first emission and
 * publishes the chat metadata, then resolves profiles for the chat's members and publishes the
 * avatar stack. An exception in either stage is logged and stops the rest, and any state already
 * reduced is kept.
 */
package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.ui.screens.voex_group_call.joining.JoiningChatMeta
import ru.fenmevio.express.ui.screens.voex_group_call.joining.Members
import ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningViewModel
import timber.log.Timber

class LoadRoomMembersJob(private val viewModel: RoomJoiningViewModel, private val chatId: String) {

    suspend fun loadMembers() {
        try {
            // awaitFirst takes only the first emission, so later chat updates are not seen by this
            // job.
            val chatData = viewModel.chatVoInteractor.getForChat(chatId)
                .awaitFirst()

            val membersHuids = chatData.members.map { it.huid }
            // With host chat meta present, group-call status comes from its chat type and this
            // chat's member count; without it, the current flag is kept.
            val isGroupCall = viewModel.currentState.hostChatMeta?.let {
                viewModel.isGroupCall(it.chatType, membersHuids.size)
            } ?: viewModel.currentState.groupCallState.isGroupCall

            // The first reduce clears members to an empty Members until the profiles below are
            // resolved.
            viewModel.reduceState {
                copy(
                    roomChatMeta = JoiningChatMeta(
                        chatId = chatData.chatId,
                        chatName = chatData.name,
                        chatAvatar = chatData.avatar,
                        myConnType = chatData.myConnType,
                        membersType = chatData.membersType,
                        membersHuids = membersHuids,
                        hasTrustedCtsUsers = chatData.isTrustedCtsUsers,
                        chatType = chatData.chatType
                    ),
                    groupCallState = groupCallState.copy(
                        members = Members(),
                        isGroupCall = isGroupCall
                    )
                )
            }

            // Stored member rows are filtered to huids in this chat's member list, and each is
            // resolved to a lite profile by huid and connection type. The profiles are collected
            // into a map keyed by huid, so a repeated huid keeps the last profile.
            val profiles = viewModel.chatMembersDao.getByChatId(chatId)
                .toObservable()
                .flatMap { Observable.fromIterable(it) }
                .filter { it.huid in membersHuids }
                .flatMapSingle { viewModel.profilesInteractor.getProfileLiteVo(ProfileVoQuery(it.huid, it.connectionType)) }
                .collect({ HashMap<String, ProfileLiteVo>() }, { map, profile -> map[profile.huid] = profile })
                .await()

            val members = viewModel.mergeMembersAndProfiles(membersHuids, profiles)
            // members shown in the avatar stack
            val membersForStack = members.take(5)
            // Example: 8 merged members give 5 visible profiles and restMembersCount 3; with 3
            // members, all 3 are visible and the rest count is 0.
            viewModel.reduceState {
                copy(
                    groupCallState = groupCallState.copy(
                        members = Members(
                            membersProfiles = profiles,
                            visibleProfiles = membersForStack,
                            restMembersCount = members.size - membersForStack.size
                        )
                    )
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
