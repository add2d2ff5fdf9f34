/*
 * Builds the ScreenParams for RoomActiveFragment: a translucent status bar tied to the toolbar id,
 * with false passed as the second argument. The one shared instance serves as that fragment's lazy
 * initializer.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.active

import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState
import ru.fenmevio.express.feature_sessions.R

// Supplies the screen params of RoomActiveFragment on first access.
internal class ScreenParamsFactory private constructor() : () -> ScreenParams {

    override fun invoke(): ScreenParams {
        return ScreenParams(
            statusBarState = StatusBarState.Translucent(R.id.toolbar, false)
        )
    }

    companion object {
        val instance = ScreenParamsFactory()
    }
}
