/*
 * An RxJava mapping step that builds one MultiProfileVo per queried huid from stored profiles
 * grouped by huid. Each query's group is merged into one profile and turned into view data for
 * that query's connection type. A missing or empty group yields placeholder data instead. The
 * result map is a LinkedHashMap, so its order follows the first appearance of each huid in
 * queries.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.phonebook.MultiProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class MultiProfileMapper(
    private val interactor: ProfilesInteractor,
    private val queries: Collection<ProfileVoQuery>,
    private val useProfileData: Boolean
) : Function<Map<String, List<@JvmSuppressWildcards UserProfileDB>>, Map<String, MultiProfileVo>> {

    override fun apply(map: Map<String, List<UserProfileDB>>): Map<String, MultiProfileVo> {
        val multiProfiles = linkedMapOf<String, MultiProfileVo>()

        queries.forEach { query ->
            val group = map[query.huid]
            val profile = if (group != null && group.isNotEmpty()) {
                interactor.profilesMapper.mapToMultiProfile(group)
            } else {
                null
            }

            val profileVo = if (profile != null) {
                // useProfileData only affects known profiles; the placeholder path does not take
                // it.
                interactor.profilesMapper.mapToUserViewData(profile, query.connType, useProfileData)
            } else {
                interactor.profilesMapper.buildUnknownUserViewData(query.huid, query.connType)
            }

            // Queries sharing a huid reuse one MultiProfileVo; for example, queries for huid h
            // with types A and B produce a single entry for h holding both.
            val multiProfile = multiProfiles[query.huid] ?: MultiProfileVo(query.huid)
            multiProfiles[query.huid] = multiProfile
            // The key is the connType on the produced view data, not read directly from the query.
            multiProfile.put(profileVo.connType, profileVo)
        }

        return multiProfiles
    }
}
