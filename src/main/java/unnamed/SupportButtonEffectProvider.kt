package unnamed

import ru.fenmevio.express.feature_auth_create_profile.presentation.CreateProfileEffect

class SupportButtonEffectProvider() : () -> Any {
    companion object {
        val instance = SupportButtonEffectProvider()
    }

    override fun invoke(): Any {
        // Returns the same ShowSupportButton object each call; no state is read.
        return CreateProfileEffect.ShowSupportButton
    }
}
