/*
 * Turns a chat's members into tree nodes and re-emits them as server and profile data arrives.
 * mapMembersToNodes combines a server map with the members' profiles. The server map starts from
 * stored rows and is then refreshed by GetServersInfoInteractor. Each combined pair goes to
 * MembersTreeBuilder along with this mapper.
 */
package ru.fenmevio.express.domain.mappers

import android.content.Context
import io.reactivex.Observable
import ru.fenmevio.express.R
import ru.fenmevio.express.data.database.dao.ServersDao
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.ServerDB
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.ui.views.tree_view.TreeNode
import unnamed.MembersTreeBuilder

class MembersToNodesMapper(
    private val context: Context,
    internal val userStateProvider: UserStateProvider,
    private val serversDao: ServersDao,
    internal val presencesInteractor: PresencesInteractor,
    internal val getServersInfoInteractor: GetServersInfoInteractor,
    private val profilesInteractor: ProfilesInteractor
) {

    /**
     * Returns the server name only for a non-null "cts" profile; otherwise it returns null.
     */
    fun ProfileVo?.getCtsServerName() = if (this != null && "cts" == connType) {
        this.serverName
    } else null

    /**
     * "rts" gets the global name filled in with the app name. Any other type, including null, gets
     * the corporate name.
     */
    fun createDefaultServer(rtsServerId: String?, connectionType: String?): ServerDB {
        val name = when {
            "rts" == connectionType -> {
                context.getString(R.string.group_chat_info_default_global_server_name,
                    context.getString(R.string.app_name))
            }
            else -> {
                context.getString(R.string.group_chat_info_default_corporate_server_name)
            }
        }
        return ServerDB(serverId = rtsServerId, kind = connectionType, name = name)
    }

    fun mapMembersToNodes(chatMembers: List<ChatMemberDB>): Observable<List<TreeNode>>{
        // Members without a serverId are skipped, and each id is requested once.
        val distinctServerIds = chatMembers.mapNotNull { it.serverId }.distinct()

        val serversObservable = serversDao.getByServerIds(distinctServerIds)
            .toObservable()
            .flatMap { serversFromDb ->
                getServersInfoInteractor.getServersInfo(distinctServerIds)
                    .let { serversInfo ->
                        if (serversFromDb.toList().isNotEmpty()) serversInfo.startWith(serversFromDb) else serversInfo
                    }
            }
            .map { servers -> servers.associateBy { it.serverId } }

        // The Set collapses members that share the same huid and connection type into one query.
        val profilesObservable = chatMembers.map { ProfileVoQuery(huid = it.huid, connType = it.connectionType) }
            .let {
                profilesInteractor.getMultiProfileVos(it.toSet(), false).toObservable()
            }

        // Nothing is emitted until both servers and profiles have produced at least one value.
        // The builder is untyped and always returns the node list.
        return Observable.combineLatest(serversObservable, profilesObservable, MembersTreeBuilder(this, chatMembers))
            .map { it as List<TreeNode> }
    }

    companion object
}
