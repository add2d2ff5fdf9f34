/*
 * Rx mapping step that turns profiles grouped by huid into one MultiProfileLiteVo per queried
 * huid, in the order the huids first appear in the queries. Each query adds a lightweight view
 * entry, built from its stored profiles when there are any and as an unknown-user placeholder
 * otherwise.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.phonebook.MultiProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class ProfileQueryGrouper(val interactor: ProfilesInteractor, val queries: Collection<ProfileVoQuery>, val connectedOnly: Boolean) : Function<Any, Any> {
  override fun apply(input: Any): Any = ((input as Map<String, List<UserProfileDB>>)).run {
    val dest = LinkedHashMap<String, MultiProfileLiteVo>()
    for (query in queries) {
      val filteredResult = get(query.huid)
      // A missing key and an empty list are treated alike, and both lead to the unknown
      // placeholder.
      val filteredProfile = if (filteredResult != null && filteredResult.isNotEmpty()) {
        interactor.profilesMapper.mapToMultiProfile(filteredResult)
      } else {
        null
      }
      val profileLiteVO = if (filteredProfile != null) {
        interactor.profilesMapper.mapToLightweightUserViewData(filteredProfile, query.connType, connectedOnly)
      } else {
        interactor.profilesMapper.buildUnknownLightweightUserViewData(query.huid, query.connType)
      }
      // Queries that share a huid reuse one MultiProfileLiteVo; for example, queries (A, x), (A,
      // y), (B, x) give entries A and B, and A gets two puts keyed by each result's connType.
      dest.getOrPut(query.huid) { MultiProfileLiteVo(query.huid) }.apply { put(profileLiteVO.connType, profileLiteVO) }
    }
    dest
  }
}
