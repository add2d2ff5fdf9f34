/*
 * Supplies the choose-host effect that shows the support button, through one shared instance.
 */
package unnamed

import ru.fenmevio.express.feature_auth_cts_choose_host.presentation.CtsChooseHostEffect

class ShowSupportButtonEffectLambda : () -> Any {

    override fun invoke(): Any = CtsChooseHostEffect.ShowSupportButton

    companion object {
        @JvmField
        val instance = ShowSupportButtonEffectLambda()
    }
}
