/*
 * Clear-user progress; the fragment shows its progress bar only on entering PROCESS.
 */
package ru.fenmevio.express.feature_auth_cts_choose_host.presentation

enum class ClearUserState {
    IDLE,
    PROCESS
}
