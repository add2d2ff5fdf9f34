package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.core_presentation.mvi.MviIntent

/**
 * A single object, so intents on this screen carry no data.
 */
object SmartAppsIntent : MviIntent()
