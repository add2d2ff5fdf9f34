/*
 * Rx mapping step that turns an optional user profile into lightweight view data for a phonebook
 * query. Both the present and the empty case go through the interactor's profiles mapper.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class LightweightProfileMapper(
    private val profilesInteractor: ProfilesInteractor,
    private val query: ProfileVoQuery,
    private val isFull: Boolean
) : Function<Optional<*>, ProfileLiteVo> {

    override fun apply(profileOptional: Optional<*>): ProfileLiteVo {
        // A present value is cast to UserMultiProfile, so any other payload fails with
        // ClassCastException. The query's connection type and the isFull flag shape the mapped
        // result.
        return if (profileOptional.isPresent) {
            profilesInteractor.profilesMapper.mapToLightweightUserViewData(
                profileOptional.get() as UserMultiProfile,
                query.connType,
                isFull
            )
        } else {
            // An empty optional still yields view data: an unknown-user entry built from the
            // query's huid and connection type.
            profilesInteractor.profilesMapper.buildUnknownLightweightUserViewData(
                query.huid,
                query.connType
            )
        }
    }
}
