/*
 * Stateless provider of the create-profile effect that shows the support button, shared through
 * its single companion instance.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

class SupportButtonEffectProvider() : () -> CreateProfileEffect {
    companion object {
        val instance = SupportButtonEffectProvider()
    }

    override fun invoke(): CreateProfileEffect {
        return CreateProfileEffect.ShowSupportButton
    }
}
