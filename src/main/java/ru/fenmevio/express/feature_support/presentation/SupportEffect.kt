/*
 * The support screen's single effect, an object that carries no data.
 */
package ru.fenmevio.express.feature_support.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object SupportEffect : MviEffect()
