/*
 * A single Rx Function class whose behaviour is picked by an integer type. It is exposed as three
 * shared instances: a message list to a syncId-to-insertedAt map, a phonebook profile to a CTS
 * profile, and a member list to a signaling update of their huids. Each branch casts its input to
 * the type it expects without checking.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.domain.interactors.voex.room.SignalingChatMembersUpdatedMsg
import ru.fenmevio.express.feature_user_profile.model.CtsProfileVo

class MapperFunction(private val type: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        return when (type) {
            // For duplicate syncIds the last message's insertedAt wins, because associate
            // overwrites earlier keys.
            CHAT_EVENTS_TYPE -> (value as List<MessageDB>).associate { it.syncId to it.insertedAt }
            PROFILE_VO_TYPE -> {
                val profile = value as ProfileVo
                // The name takes ctsName and falls back to rtsName when ctsName is null.
                CtsProfileVo(
                    name = profile.ctsName ?: profile.rtsName,
                    avatar = profile.avatar,
                    department = profile.department,
                    office = profile.office,
                    email = profile.email,
                    server = profile.serverName,
                    manager = profile.manager,
                    companyPosition = profile.companyPosition,
                    description = profile.description,
                    company = profile.company
                )
            }
            else -> {
                // Every type other than 0 and 1 reaches this branch, CHAT_MEMBERS_TYPE included.
                val list = value as List<ChatMemberDB>
                SignalingChatMembersUpdatedMsg(
                    list.map { it.huid }
                )
            }
        }
    }

    companion object {
        private val CHAT_EVENTS_TYPE = 0
        private val CHAT_MEMBERS_TYPE = 2
        private val PROFILE_VO_TYPE = 1
        val eventsToTimes = MapperFunction(CHAT_EVENTS_TYPE)
        val membersToMessage = MapperFunction(CHAT_MEMBERS_TYPE)
        val profileToCts = MapperFunction(PROFILE_VO_TYPE)
    }
}
