/*
 * Builds, on every call, a name-error effect for the profile-creation screen carrying the
 * profile's empty-name message.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.R
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

object CreateProfileNameErrorProvider : Function0<CreateProfileEffect> {

    override fun invoke(): CreateProfileEffect =
        CreateProfileEffect.ShowNameError(R.string.create_profile_error_empty_name)

}
