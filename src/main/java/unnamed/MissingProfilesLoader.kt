/*
 * Rx step that tops up profiles already loaded with ones fetched for selected queries. When
 * loading is disabled the input passes straight through. Otherwise queries are checked against the
 * loaded profiles grouped by huid, the huids of the kept queries are loaded, and the result is
 * mapped together with the original list.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class MissingProfilesLoader(
    private val loadMissing: Boolean,
    private val interactor: ProfilesInteractor,
    private val queries: Collection<ProfileVoQuery>
) : Function<List<UserProfileDB>, Single<List<UserProfileDB>>> {

    override fun apply(loadedProfiles: List<UserProfileDB>): Single<List<UserProfileDB>> {
        if (!loadMissing) return Single.just(loadedProfiles)

        // Several profiles may share one huid, so grouping keeps all of them for the conn type
        // check; a huid with no loaded profile gives null.
        val loadedByHuid = loadedProfiles.groupBy { it.userHuid }
        val missingQueries = queries.filter { query ->
            interactor.hasMatchingConnType(query, loadedByHuid[query.huid])
        }
        val missingHuids = missingQueries.map { it.huid }

        // Profiles that still have to be fetched; on failure nothing extra is added
        val missingProfiles = if (missingHuids.isEmpty()) {
            Single.just(emptyList<UserProfileDB>())
        } else {
            interactor.load(missingHuids)
                .flatMap(LoadMissingProfilesFunction(interactor.userProfiles))
                .doOnError(ErrorHandlers.errorConsumer)
                .onErrorReturn(ErrorReturnMappers.emptyListOnError)
        }
        return missingProfiles.map(ChatLoadMapper(loadedProfiles, 4))
    }
}
