package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

// kind 0 builds names and avatars for chat queries, kind 1 reloads the profiles of a query
class ChatProfileMapper : Function<Any, Any> {
    val kind: Int
    val firstArg: Any
    val secondArg: Any
    val isVoexCompatible: Boolean

    /**
     * Kind 0: apply expects a Map of chatId to name and returns a Single of merged name-avatar
     * entries.
     */
    constructor(queries: List<NameAvatarQuery>, interactor: GetNameAvatarInteractor, isVoexCompatible: Boolean) {
        kind = 0
        firstArg = queries
        secondArg = interactor
        this.isVoexCompatible = isVoexCompatible
    }

    /**
     * Kind 1: apply expects the profile list and returns a Single of profiles.
     */
    constructor(isVoexCompatible: Boolean, interactor: ProfilesInteractor, query: ProfileVoQuery) {
        kind = 1
        this.isVoexCompatible = isVoexCompatible
        firstArg = interactor
        secondArg = query
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        when (kind) {
            0 -> {
                val queries = firstArg as List<NameAvatarQuery>
                val interactor = secondArg as GetNameAvatarInteractor
                val namesAvatars = input as Map<String, String>
                // LinkedHashMap keeps query order; a repeated chatId keeps its first position but
                // takes the last value.
                val readyNameAvatar = LinkedHashMap<String, ChatListVO.NameAvatarMeta.NameAvatar>()
                val companionQueries = ArrayList<NameAvatarQuery>()
                for (query in queries) {
                    // these chat types are resolved through their companion members
                    if (interactor.supportedChatTypes.contains(query.chatType)) {
                        companionQueries.add(query)
                        continue
                    }
                    // When the map has no entry for chatId, the query's own name is used.
                    readyNameAvatar[query.chatId] = ChatListVO.NameAvatarMeta.NameAvatar(
                        query.chatId, null, query.myConnType, query.name, query.avatar,
                        namesAvatars[query.chatId] ?: query.name)
                }
                // associateBy keeps only the last query for a duplicate chatId.
                val queriesByChatId = companionQueries.associateBy { it.chatId }
                val single = interactor.chatMembersDao.getCompanionMembers(queriesByChatId.keys, interactor.userStateProvider.getUserHuid())
                    .flatMapSingle { ProfileQueryMapper(interactor, isVoexCompatible, queriesByChatId).apply(it) as Single<Map<String, ChatListVO.NameAvatarMeta>> }
                // Companion results are merged into the entries already built from plain queries;
                // on a duplicate chatId the entry built from the plain query wins.
                return single.map { it + readyNameAvatar }
            }
            else -> {
                val profilesInteractor = firstArg as ProfilesInteractor
                val query = secondArg as ProfileVoQuery
                val profiles = input as List<UserProfileDB>
                val single: Single<*>
                // Profiles are reloaded only when both checks pass; otherwise the input list is
                // returned unchanged.
                if (isVoexCompatible && profilesInteractor.hasMatchingConnType(query, profiles)) {
                    val loaded = profilesInteractor.load(query.huid)
                    val userProfiles = profilesInteractor.userProfilesDao
                    // The loaded profiles are stored, then replace the input list, as in
                    // ProfilesInteractor.loadUserProfiles.
                    val saved = loaded.flatMap { userProfiles.insertList(it).andThen(Single.just(it)) }
                    // Load errors go to profileLoadError, then the input list is returned, so this
                    // Single does not fail on them.
                    single = saved
                        .doOnError(ErrorHandlers.profileLoadError)
                        .onErrorReturnItem(profiles)
                } else {
                    single = Single.just(profiles)
                }
                return single
            }
        }
    }
}
