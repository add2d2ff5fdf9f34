/*
 * An RxJava Function whose work is picked by caseId. Each case casts the two values captured at
 * construction and the applied value t to the types that case expects, so a caseId paired with the
 * wrong arguments throws ClassCastException. Case 0 turns a mapped hangup message into one
 * Completable chain. Case 1 wraps a search hit into a FoundEvent. Every other caseId resolves a
 * name and avatar per chat from the loaded profiles.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.functions.Function

import ru.fenmevio.express.data.database.models.SearchMessageDB
import ru.fenmevio.express.data.model.chat.ChatListVO.NameAvatarMeta
import ru.fenmevio.express.data.model.chat.ChatListVO.NameAvatarMeta.NameAvatar
import ru.fenmevio.express.data.model.chat.FoundEvent
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.websocket.voex.CallHangupEvent
import ru.fenmevio.express.domain.handlers.common_handler.RoomSignalingEventHandler
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.voex.room.SignalingCallHangupMsg
import ru.fenmevio.express.domain.mappers.to_db.MapResult

class ChatLoadFunction(
    private val first: Any,
    private val second: Any,
    private val caseId: Int,
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when (caseId) {
            0 -> {
                val handler = first as RoomSignalingEventHandler
                val hangup = second as CallHangupEvent
                val mapResult = t as MapResult
                // concatArray subscribes to each step only after the previous one completes, and
                // an error stops the rest. So the message is saved before unread counting and the
                // timer, and the hangup message is accepted last.
                Completable.concatArray(
                    handler.putChatEventInteractor.save(mapResult.message),
                    handler.countUnreadForHangup(hangup.groupChatId, mapResult.message.payload),
                    handler.stealthModeInteractor.addTimer(mapResult.message),
                    handler.accept(SignalingCallHangupMsg(hangup.payload, hangup.senderUdid))
                )
            }
            1 -> {
                val message = first as SearchMessageDB
                val query = second as String
                val text = t as String
                FoundEvent(message.syncId, query)
            }
            else -> {
                val chatQueryMap = first as Map<String, NameAvatarQuery>
                val profilesQueryMap = second as Map<String, List<ProfileVoQuery>>
                val profilesMap = t as Map<String, MultiProfileLiteVo>
                // Keys stay the chat ids. Each of a chat's profile queries is looked up by huid,
                // then by connType. Misses are dropped, so two queries with one unknown huid yield
                // a single profile.
                chatQueryMap.mapValues { (chatId, query) ->

                    val profiles = profilesQueryMap[chatId].orEmpty()
                        .mapNotNull { profileQuery -> profilesMap[profileQuery.huid]?.get(profileQuery.connType) }

                    // Chats without profiles or with an unknown user stay unresolved
                    when {
                        // NotLoaded keeps the query's own name as the fallback.
                        profiles.any { it.isUnknownUser } || profiles.isEmpty() -> NameAvatarMeta.NotLoaded(query.name)
                        // Call chats list every matched profile's ProfileNameSelector text joined
                        // by a comma and a space, with no huid or avatar. Other chats take only
                        // the first profile's fields.
                        query.chatType == "voex_call" -> NameAvatar(chatId, null, query.myConnType, profiles.joinToString(", ", transform = ProfileNameSelector), null)
                        else -> profiles.first().run { NameAvatar(chatId, huid, connType, name, avatar) }
                    }
                }
            }
        }
    }
}
