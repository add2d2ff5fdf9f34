/*
 * Single effect object for this screen, carrying no data.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object UserProfileEffect : MviEffect()
