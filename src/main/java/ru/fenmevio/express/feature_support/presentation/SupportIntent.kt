/*
 * The support screen's only intent: request the administrator's contact info.
 */
package ru.fenmevio.express.feature_support.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class SupportIntent : MviIntent() {
    object LoadAdminInfo : SupportIntent()
}
