/*
 * RxJava mapper that turns chat members into profile lookups. It builds one query per member,
 * grouped by chat id and skipping the current user. It fetches profiles for the deduplicated
 * queries and hands them, with the grouping, to ChatLoadFunction.
 */
package unnamed

import io.reactivex.functions.Function
import java.util.LinkedHashMap
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor

/**
 * nameAvatarQueriesMap is passed on untouched to ChatLoadFunction.
 */
class ProfileQueryMapper(
    private val interactor: GetNameAvatarInteractor,
    private val useLite: Boolean,
    private val nameAvatarQueriesMap: Map<String, Any?>
) : Function<List<ChatMemberDB>, Any> {

    override fun apply(members: List<ChatMemberDB>): Any {
        // Group the queries of all members except the current user by chat
        val queriesMap = LinkedHashMap<String, MutableList<ProfileVoQuery>>()
                .apply {
                    // getUserHuid is called once per member. The LinkedHashMap keeps chats in
                    // first-seen order.
                    members.filter { it.huid != interactor.userStateProvider.getUserHuid() }
                        .forEach { member ->
                            getOrPut(member.chatId) { mutableListOf() }.add(
                                ProfileVoQuery(
                                    member.huid,
                                    member.connectionType
                                )
                            )
                        }
        }
        // distinct relies on ProfileVoQuery equality to drop a member shared across chats, while
        // queriesMap still lists that member under each chat.
        return interactor.profilesInteractor.getMultiProfileLiteVos(queriesMap.values.flatten().distinct(), false, useLite)
            .map(
                ChatLoadFunction(
                    nameAvatarQueriesMap,
                    queriesMap,
                    2
                )
            )
    }
}
