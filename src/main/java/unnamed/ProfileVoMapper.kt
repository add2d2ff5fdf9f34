/*
 * Serves as an RxJava mapper turning an optional multi-profile into a ProfileVo for one query.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.phonebook.ProfileVo
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class ProfileVoMapper(
    private val interactor: ProfilesInteractor,
    private val query: ProfileVoQuery,
    private val isMultiProfile: Boolean
) : Function<Any?, ProfileVo> {
    /**
     * The input must be an Optional of UserMultiProfile. A present value is mapped with the
     * query's connection type and the multi-profile flag, while an empty one yields placeholder
     * data from the query's huid and connection type, so a missing profile still produces a
     * ProfileVo.
     */
    override fun apply(dbProfileWithFields: Any): ProfileVo {
        @Suppress("UNCHECKED_CAST")
        val userProfileOpt = dbProfileWithFields as Optional<UserMultiProfile>

        return if (userProfileOpt.isPresent) {
            interactor.profilesMapper.mapToUserViewData(
                userProfileOpt.get(),
                query.connType,
                isMultiProfile
            )
        } else {
            interactor.profilesMapper.buildUnknownUserViewData(
                query.huid,
                query.connType
            )
        }
    }
}
