/*
 * Single data-less intent object; this view model's handleIntent ignores it.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

object CtsAuthIntent : MviIntent()
