/*
 * Same two values as ActionState, kept as its own type for clearing user state.
 */
package ru.fenmevio.express.feature_auth_keys.presentation.keys_change

enum class ClearUserState {
    IDLE,
    PROCESS
}
