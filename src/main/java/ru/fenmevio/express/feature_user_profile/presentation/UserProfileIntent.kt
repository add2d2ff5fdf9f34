/*
 * Sealed base for this screen's intents, with no data of its own.
 */
package ru.fenmevio.express.feature_user_profile.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class UserProfileIntent: MviIntent()
