package ru.fenmevio.express.feature_auth_create_profile.presentation

import ru.fenmevio.express.core_presentation.base.ScreenParams

/**
 * Used as the lazy initializer for screenParams, giving a top padding of 16.
 */
object ScreenParamsProvider : () -> ScreenParams {
    override fun invoke(): ScreenParams {
        return ScreenParams(
            topPadding = 16
        )
    }
}
