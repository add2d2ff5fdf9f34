/*
 * Single effect object with no data, used as this feature's effect type.
 */
package ru.fenmevio.express.feature_auth_cts_login.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object CtsAuthEffect : MviEffect()
