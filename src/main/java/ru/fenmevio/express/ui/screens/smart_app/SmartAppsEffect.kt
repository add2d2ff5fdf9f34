/*
 * Dataless effect; SmartAppsFragment.renderEffect ignores every effect it receives.
 */
package ru.fenmevio.express.ui.screens.smart_app

import ru.fenmevio.express.core_presentation.mvi.MviEffect

object SmartAppsEffect : MviEffect()
