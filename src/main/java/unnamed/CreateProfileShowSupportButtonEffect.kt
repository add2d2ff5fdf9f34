/*
 * Produces the ShowSupportButton profile-creation effect as a no-argument function; the companion
 * holds one reusable instance.
 */
package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

internal class CreateProfileShowSupportButtonEffect : () -> CreateProfileEffect {
    override fun invoke(): CreateProfileEffect {
        return CreateProfileEffect.ShowSupportButton
    }

    companion object {
        val showSupportButtonEffect = CreateProfileShowSupportButtonEffect()
    }
}
