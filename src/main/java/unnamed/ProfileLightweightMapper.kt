/*
 * Maps a loaded multi-profile to lightweight user view data through the interactor's profiles
 * mapper, passing the captured key and enabled flag. The Optional is unwrapped with get() without
 * any emptiness check.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.phonebook.UserMultiProfile
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor

class ProfileLightweightMapper(
    private val interactor: ProfilesInteractor,
    private val mappingKey : String?,
    private val enabled : Boolean
) : Function<Optional<UserMultiProfile>, Any> {

    override fun apply(optional: Optional<UserMultiProfile>): Any =
        interactor.profilesMapper.mapToLightweightUserViewData(optional.get(), mappingKey, enabled)
}
