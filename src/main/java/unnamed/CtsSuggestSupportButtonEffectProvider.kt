/*
 * Returns CtsSuggestEffect.ShowSupportButton on every call, as a zero-argument function typed to
 * Any.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_suggest.presentation.CtsSuggestEffect

object CtsSuggestSupportButtonEffectProvider : Function0<Any> {
    override fun invoke(): Any = CtsSuggestEffect.ShowSupportButton
}
