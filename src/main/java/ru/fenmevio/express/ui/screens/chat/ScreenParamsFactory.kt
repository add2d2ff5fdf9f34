/*
 * Builds chat screen parameters that leave keyboard visibility unchanged on entry and resize the
 * window when the keyboard appears.
 */
package ru.fenmevio.express.ui.screens.chat

import android.view.WindowManager
import ru.fenmevio.express.core_presentation.base.ScreenParams

object ScreenParamsFactory : () -> ScreenParams {

    override fun invoke(): ScreenParams {
        return ScreenParams(
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }
}
