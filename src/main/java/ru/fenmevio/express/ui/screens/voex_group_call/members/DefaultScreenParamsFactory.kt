/*
 * Supplies the members screen parameters: the status bar is colored from the theme attribute for
 * the dialog toolbar background. Being a no-argument function object, it is passed straight to
 * lazy in the fragment.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState

internal object DefaultScreenParamsFactory : () -> ScreenParams {
    override fun invoke(): ScreenParams {
        return ScreenParams(
            statusBarState = StatusBarState.Colored(R.attr.AlterDialogToolbarBackgroundColor)
        )
    }
}
