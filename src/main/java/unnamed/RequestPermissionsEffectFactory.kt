/*
 * Deferred builder of the create-profile effect that requests permissions for saving the profile,
 * carrying the name captured at construction.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

class RequestPermissionsEffectFactory(
    private val profileName: String
) : () -> CreateProfileEffect {
    override fun invoke(): CreateProfileEffect {
        return CreateProfileEffect.RequestPermissionsForSavingProfile(profileName)
    }
}
