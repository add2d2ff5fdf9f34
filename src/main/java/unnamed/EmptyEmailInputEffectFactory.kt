/*
 * Returns the ShowEmptyEmailInput suggest effect on every call, taking no input.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestEffect

object EmptyEmailInputEffectFactory : () -> Any {
    override fun invoke(): Any {
        return CtsSuggestEffect.ShowEmptyEmailInput
    }
}
