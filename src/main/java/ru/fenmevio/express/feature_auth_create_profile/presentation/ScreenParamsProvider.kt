package ru.fenmevio.express.feature_auth_create_profile.presentation

import android.view.WindowManager
import ru.fenmevio.express.core_presentation.base.ScreenParams

/**
 * Used as the lazy initializer for screenParams, giving a soft input mode of 16 (adjust resize).
 */
object ScreenParamsProvider : () -> ScreenParams {
    override fun invoke(): ScreenParams {
        return ScreenParams(
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }
}
