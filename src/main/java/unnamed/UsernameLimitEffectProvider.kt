/*
 * Builds the create-profile name error effect that carries the username limit message as a string
 * resource id.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.R
import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

internal object UsernameLimitEffectProvider : () -> CreateProfileEffect {

    override fun invoke(): CreateProfileEffect {
        return CreateProfileEffect.ShowNameError(
            message = R.string.create_profile_error_username_limit
        )
    }

}
