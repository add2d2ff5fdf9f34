/*
 * Intents sent to KeysViewModel; KeysFragment emits DefineMode for DEFINE.
 */
package ru.fenmevio.express.feature_auth_keys.presentation

import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class KeysIntent: MviIntent() {

    object DefineMode: KeysIntent()
}
