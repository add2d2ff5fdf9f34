/*
 * Builds the member tree of a group chat, and also serves as an analytics listener event. In
 * apply, each ChatMemberDB is paired with the profile found for its huid and connection type and
 * turned into a ChatMemberNodeVO, and the current user's node is then moved first. The nodes are
 * grouped under one server TreeNode per ServerDB, and the server nodes are ordered by
 * ServerNodeComparator, which receives the current user's server id. invoke instead reads owner
 * and chatMembers as an event time and an exception, so the types the constructor values must have
 * depend on which interface is called.
 */
package unnamed

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

import io.reactivex.functions.BiFunction

import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.screens.group_chat_info.data.ServerNodeVo
import ru.fenmevio.express.ui.views.tree_view.TreeNode

import timber.log.Timber

class MembersTreeBuilder(val owner: Any, val chatMembers: Any) : ListenerSet.Event<AnalyticsListener>, BiFunction<Any?, Any?, Any> {

    override fun apply(
            serverDbMap: Any,
            profileVoMap: Any
    ): Any {

        // server id of the current user, if they are among the members
        var lastOccurredServerID: String? = null

        // Each cast throws ClassCastException on a mismatch. The element and key types of the list
        // and the maps are not checked at runtime.
        owner as MembersToNodesMapper
        val chatMembers = this.chatMembers as List<ChatMemberDB>
        serverDbMap as Map<String?, ServerDB?>
        profileVoMap as Map<String?, MultiProfileVo?>

        val ownerHuid = owner.userStateProvider.getUserHuid()

        val chatMemberVos: MutableList<ChatMemberNodeVO> = ArrayList()
        chatMembers.forEach { chatMember: ChatMemberDB ->
            val profileVo = profileVoMap[chatMember.huid]?.get(chatMember.connectionType)
            // Members without a profile for their connection type are logged and skipped, so they
            // are absent from the tree and from the server member counts.
            if (profileVo == null) {
                Timber.e(
                        NullPointerException(
                                "profileVo is null with $chatMember"
                        )
                )
                return@forEach
            }
            val chatMemberVo = ChatMemberVO(
                    chatMember.huid,
                    chatMember.chatId,
                    profileVo.name,
                    profileVo.avatar,
                    profileVo.connType,
                    chatMember.serverId,
                    chatMember.userKind,
                    owner.presencesInteractor.getStatus(chatMember.huid),
                    profileVo.searchField,
                    with(owner) { profileVo.getCtsServerName() },
                    with(owner) { profileVo.getCtsServerName() }.let { ctsServerName ->
                        when {
                            // Example: moreInfo "Dept" with server name "Alpha" gives "Dept,
                            // Alpha". An empty server name leaves moreInfo as it is, even when
                            // moreInfo is null.
                            ctsServerName.isNullOrEmpty() -> profileVo.moreInfo

                            profileVo.moreInfo.isNullOrEmpty() -> ctsServerName

                            else -> "${profileVo.moreInfo}, $ctsServerName"
                        }
                    },
                    chatMember.isAdmin,
                    owner.userStateProvider.isMyHuid(chatMember.huid),
                    chatMember.chatType,
                    profileVo.isTrustedCtsUser
            )

            chatMemberVos.add(ChatMemberNodeVO(chatMemberVo))

            // If the current user occurs several times, the server id of the last such member is
            // kept.
            if (ownerHuid == chatMember.huid) {
                lastOccurredServerID = chatMember.serverId
            }
        }


        // Only the first node with the owner's huid moves to index 0 and the rest keep their
        // order, so the owner heads the member list of its server.
        val ownerNode = chatMemberVos.find { it.chatMemberVo.huid == ownerHuid }
        ownerNode?.let {
            chatMemberVos.remove(it)
            chatMemberVos.add(
                        0,
                        it
                )
        }


        /**
         * Members are grouped into one node per server
         */
        val userListOnServer = HashMap<ServerDB?, MutableList<TreeNode>>()
        chatMemberVos.forEach { vo ->
            val serverId = vo.chatMemberVo.serverId
            val serverConnType = vo.chatMemberVo.connectionType

            // Servers missing from serverDbMap get a default ServerDB built from the member's
            // server id and connection type. Grouping uses ServerDB equality, so default servers
            // merge only if they are equal.
            val memberServerDb =
                    serverDbMap[serverId] ?: owner.createDefaultServer(serverId,
                            serverConnType
                    )
            userListOnServer.getOrPut(memberServerDb) { ArrayList() }
                    .add(TreeNode(vo, false))
        }


        // HashMap iteration order is unspecified, so the final server order comes only from the
        // comparator. Each server node carries the number of its members.
        return userListOnServer.map { (serverDb, userList) ->
            val serverNode = ServerNodeVo(serverDb?.serverId,
                    serverDb?.kind,
                    serverDb?.name,
                    userList.size)

            val node = TreeNode(serverNode, true)
            node.childList = userList

            return@map node
        }.sortedWith(ServerNodeComparator(owner, lastOccurredServerID))
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onAudioSinkError(owner as AnalyticsListener.EventTime, chatMembers as Exception)
    }
}
