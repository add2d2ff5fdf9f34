/*
 * Lambda that builds a new ScreenParams on each call, with a translucent status bar setting and a
 * second numeric argument.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import ru.fenmevio.express.core_presentation.base.ScreenParams
import ru.fenmevio.express.core_presentation.base.StatusBarState

val ScreenParamsProvider = {
    ScreenParams(
        StatusBarState.Translucent(
            2131364186,
            false
        ),
        32
    )
}
