/*
 * Stateless factory returning the CtsSuggestEffect.ShowSupportButton object each time it is
 * invoked.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestEffect

object ShowSupportButtonEffectFactory : () -> CtsSuggestEffect {
    override fun invoke(): CtsSuggestEffect {
        return CtsSuggestEffect.ShowSupportButton
    }
}
