/*
 * Single intent type for the personal profile screen, with no data.
 */
package ru.fenmevio.express.feature_user_profile.presentation.personal

import ru.fenmevio.express.core_presentation.mvi.MviIntent

object PersonalProfileIntent: MviIntent()
