/*
 * Base type for one-off effects of the keys restore screen, built on the shared MVI effect type.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_restore

import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class KeysRestoreEffect : MviEffect()
